/*
 * Runs a popup for choosing which list the last-viewed instrument is added to, by browsing the
 * list explorer tree. The path of open folders is stored as a history in AppSettings, and the
 * popup rebuilds its fragment stack from that history. Opening a folder pushes a
 * PadListAndScreenFragment and appends the node to the history; going back pops both. Picking a
 * list of type 1 fetches that list's instruments, stops if the symbol is already there, and
 * otherwise adds it, posts a change notification and closes the popup after a short delay. The add
 * icon opens PadAddListOrFolderFragment with the folder currently shown as the parent.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.ui.padSetting.PadBasePopActivity;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PadAddSymbolToListActivity extends PadBasePopActivity implements PadBasePopActivity.PadBaseListener, PadListAndScreenFragment.PadSelectListRowListener {

    @BindView(R.id.pad_arrow)
    ImageView mArrowImageView;
    @BindView(R.id.pad_edit)
    LinearLayout mEditLinear;
    @BindView(R.id.pad_add_tv)
    ImageView mAddTv;
    @BindView(R.id.pad_edit_tv)
    TextView mEditTextView;
    /**
     * Folder currently on top of the stack; it is kept equal to the last history entry and used as
     * the parent for new lists or folders.
     */
    private ListExplorerBean.ListExplorerNodeBean currentNodeBean;
    /**
     * Subscription for the root folder request, kept so onStop can cancel it.
     */
    private Disposable mRootDisposable;

    /**
     * Milliseconds to wait after the success toast before closing, so the toast can be seen before
     * the popup goes away.
     */
    private final int DELAY_TOAST = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad_add_symbol_to_list_layout);

        // These base-class views are looked up before ButterKnife binds the subclass fields, and
        // setmListener then routes the base class's stack events back into this activity.
        mRefresh = findViewById(R.id.pad_list_progress);
        mBackLinear = findViewById(R.id.pad_back_layout);
        mTitleTv = findViewById(R.id.pad_title);

        ButterKnife.bind(this);
        setmListener(this);
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Shows the header with the add icon and hides the edit label, so the only action offered
        // is adding.
        mEditLinear.setVisibility(View.VISIBLE);
        mEditTextView.setVisibility(View.GONE);
        mAddTv.setVisibility(View.VISIBLE);
    }

    private void initData() {

        List<ListExplorerBean.ListExplorerNodeBean> histrory = getHistory();
        // With an empty history the root is fetched from the server. Otherwise the stack is
        // rebuilt: for [My Lists, A, B], My Lists becomes the base fragment, A and B are pushed
        // with their list ids as tags, and currentNodeBean ends as B.
        if (histrory != null && histrory.size() == 0) {
            getMyListsFolderData();
        } else {
            for (int i = 0; i < histrory.size(); i++) {
                PadListAndScreenFragment padListScreenFragment = PadListAndScreenFragment.newInstance(true, histrory.get(i));
                padListScreenFragment.setmSelectListener(this);
                if (i == 0)
                    initWithFragment(padListScreenFragment, R.id.padList_screenFrameLayout);
                else
                    addFragmnetToStack(padListScreenFragment, "" + histrory.get(i).getListId(), "");
                currentNodeBean = histrory.get(i);
            }
        }

    }

    @Optional
    @OnClick(R.id.pad_back_layout)
    public void onClickBack() {
        // Brings back the add icon that onClickAdd hid when the add form opened.
        mAddTv.setVisibility(View.VISIBLE);
        backToStack();
    }

    @Optional
    @OnClick(R.id.pad_add_tv)
    public void onClickAdd() {
        // Does nothing until a folder is known, for example while the root request is still
        // running.
        if (currentNodeBean == null) return;
        // The tag "AddListOrFolder" lets backToStackCallback tell this form apart from folder
        // fragments, so closing it leaves the history as it is.
        addFragmnetToStack(PadAddListOrFolderFragment.newInstance(currentNodeBean.getListId()), "AddListOrFolder", "");
        showBackImageView();
        mAddTv.setVisibility(View.GONE);
    }

    /**
     * Both history helpers use the history of type 1, so the stored path persists between openings
     * of this popup.
     */
    private List<ListExplorerBean.ListExplorerNodeBean> getHistory() {
        return AppSettings.INSTANCE.getListHistory(Constants.ListHistoryType.ListHistoryTypeHistoryType1);
    }

    private void saveHistory(List<ListExplorerBean.ListExplorerNodeBean> history) {
        AppSettings.INSTANCE.setListHistory(history, Constants.ListHistoryType.ListHistoryTypeHistoryType1);
    }

    public void getMyListsFolderData() {
        showRefreshView();
        ListService.INSTANCE.getRootListExplorerData(1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListExplorerBean>() {
                    @Override
                    public void _onNext(ListExplorerBean listsBean) {
                        // Only a root node whose name is exactly "My Lists" is shown and appended
                        // to the history; if no node has that name, nothing is displayed.
                        for (ListExplorerBean.ListExplorerNodeBean listRootData : listsBean.getListExplorerNodes()) {
                            if (listRootData.getName().equals("My Lists")) {
                                currentNodeBean = listRootData;
                                List<ListExplorerBean.ListExplorerNodeBean> histrory = getHistory();
                                PadListAndScreenFragment myListPadListScreenFragment = PadListAndScreenFragment.newInstance(true, listRootData);
                                myListPadListScreenFragment.setmSelectListener(PadAddSymbolToListActivity.this);
                                initWithFragment(myListPadListScreenFragment, R.id.padList_screenFrameLayout);
                                histrory.add(listRootData);
                                saveHistory(histrory);
                            }
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        Logger.i(msg);
                        // Hides the progress view so the popup does not keep spinning after the
                        // request fails.
                        mRefresh.setVisibility(View.GONE);
                        Toast.makeText(PadAddSymbolToListActivity.this, "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        mRootDisposable = d;
                    }
                });
    }

    /**
     * Reads the list's current instruments first, so a symbol already in the list is reported and
     * not added again.
     */
    private void checkInstrumentInList(final InstrumentBean instrumentBean, final ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        ListService.INSTANCE.getListInstrumentsDataCallback(listExplorerNodeBean.getListType(), listExplorerNodeBean.getListId(), new Callback<ListInstrumentsBean>() {
            @Override
            public void onResponse(Call<ListInstrumentsBean> call, Response<ListInstrumentsBean> response) {
                // An unsuccessful reply or an empty body is treated like a lost connection.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(PadAddSymbolToListActivity.this, "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<ListInstrumentBean> list = response.body().getListInstrumentResults().getListInstrumentResults();

                for (ListInstrumentBean listInstrumentBean : list) {
                    // The match is an exact string comparison of symbols; the first match stops
                    // the check.
                    if (listInstrumentBean.getInstrumentBasic().getSymbol().equals(instrumentBean.getSymbol())) {
                        ToastUtils.showNeutralToast(getString(R.string.symbol_is_already_in_list, instrumentBean.getSymbol(), listExplorerNodeBean.getName()));
                        return;
                    }
                }
                addInstrumentInList(instrumentBean, listExplorerNodeBean);
            }

            @Override
            public void onFailure(Call<ListInstrumentsBean> call, Throwable t) {
                Toast.makeText(PadAddSymbolToListActivity.this, "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds the instrument to the chosen list; a non-success HTTP reply shows the connection toast
     * and leaves the popup open.
     */
    private void addInstrumentInList(final InstrumentBean instrumentBean, final ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        ListService.INSTANCE.addInstrumentToList(listExplorerNodeBean.getListType(), listExplorerNodeBean.getListId(), instrumentBean.getInstrumentId(), instrumentBean.getInstrumentType(), new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(PadAddSymbolToListActivity.this, "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Posts "TABLET_INSTRUMENT_LIST_CHANGE" through NotificationCenter before closing,
                // for any observers of that name.
                NotificationCenter.INSTANCE.pushNotification("TABLET_INSTRUMENT_LIST_CHANGE");
                ToastUtils.showNeutralToast(getString(R.string.symbol_has_been_added, instrumentBean.getSymbol(), listExplorerNodeBean.getName()));
                // The Handler is created on the thread that runs this callback, which is the main
                // thread for Retrofit on Android, so finish runs there DELAY_TOAST milliseconds
                // later.
                new Handler().postDelayed(PadAddSymbolToListActivity.this::finish, DELAY_TOAST);
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                Toast.makeText(PadAddSymbolToListActivity.this, "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void addFragmnetToStackCallback(String fragmentTag, String title) {

    }

    @Override
    public void backToStackCallback(String stackName) {
        // Closing the add form leaves the history untouched, and the back arrow is hidden only
        // when the folder underneath is the root named "My Lists".
        if (stackName.equals("AddListOrFolder")) {
            if (currentNodeBean.getName().equals("My Lists")) {
                hideBackImageView();
            }
        } else {
            // Any other pop drops the last history node and makes the new last node current; for
            // example [My Lists, A] becomes [My Lists], and the back arrow is hidden because only
            // the root remains.
            List<ListExplorerBean.ListExplorerNodeBean> histrory = getHistory();
            histrory.remove(histrory.size() - 1);
            currentNodeBean = histrory.get(histrory.size() - 1);
            saveHistory(histrory);
            if (histrory.size() == 1) {
                hideBackImageView();
            }
        }
    }

    @Override
    public void selectRowAtIndexAndNodeData(ListExplorerBean.ListExplorerNodeBean nodesBean) {
        if (nodesBean == null) return;
        List<ListExplorerBean.ListExplorerNodeBean> histrory = getHistory();
        // A folder is opened deeper: its fragment is pushed and the node is appended to the
        // history.
        if (nodesBean.isFolder()) {
            PadListAndScreenFragment padListScreenFragment = PadListAndScreenFragment.newInstance(true, nodesBean);
            padListScreenFragment.setmSelectListener(this);
            addFragmnetToStack(padListScreenFragment, "" + nodesBean.getListId(), "");
            currentNodeBean = nodesBean;
            histrory.add(nodesBean);
            saveHistory(histrory);
        } else {
            // Only lists of type 1 can receive the instrument; other types do nothing. The chosen
            // list is recorded as the last list, with the list and panel indexes reset to 0,
            // before the check-and-add request starts.
            if (nodesBean.getListType() == 1) {
                saveHistory(histrory);
                AppSettings.INSTANCE.setLastListId(nodesBean.getListId(), Constants.ListHistoryType.ListHistoryTypeHistoryType1);
                AppSettings.INSTANCE.setLastListsOrScreens(1);
                AppSettings.INSTANCE.setLastListSelectedIndex(0);
                AppSettings.INSTANCE.setLastChartPanelSearchSelectedIndex(0);
                // The instrument added is the last one stored in AppSettings.
                checkInstrumentInList(AppSettings.INSTANCE.getLastInstrument(), nodesBean);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Intent intent = getIntent();
        // Both coordinates default to 0 when the starting intent does not carry them.
        int x = intent.getIntExtra("x", 0);
        int y = intent.getIntExtra("y", 0);

        View decorView = getWindow().getDecorView();

        WindowManager.LayoutParams windowManager = (WindowManager.LayoutParams) decorView.getLayoutParams();
        // Pins the popup's top-left corner at the given point, shifted 10dp to the left. The arrow
        // then gets a 10dp left margin, which puts it back over the given x.
        windowManager.gravity = Gravity.TOP | Gravity.LEFT;
        windowManager.x = x - SystemUtil.dp2px(10);
        windowManager.y = y;
        getWindowManager().updateViewLayout(decorView, windowManager);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mArrowImageView.getLayoutParams();
        layoutParams.setMargins(SystemUtil.dp2px(10), 0, 0, 0);
        mArrowImageView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the root request if it is still running, then closes the popup, so it never
        // stays open in the background.
        if (mRootDisposable != null && !mRootDisposable.isDisposed()) {
            mRootDisposable.dispose();
        }
        finish();
    }

    /**
     * Left empty; edit clicks on folders or items have no effect in this popup.
     */
    @Override
    public void onEditFolderClicked(ListExplorerBean.ListExplorerNodeBean nodesBean) {

    }

    @Override
    public void onEditItemClicked(ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {

    }
}
