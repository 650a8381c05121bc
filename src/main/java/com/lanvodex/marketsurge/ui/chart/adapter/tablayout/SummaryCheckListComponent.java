/*
 * Shows a two-tab list of guru screens and user screens for one instrument, and scores the chosen
 * screen against that instrument. Picking a screen asks InstrumentService for checklist results
 * and turns the first result into a passed-over-total rating. That rating is shown on the active
 * adapter and passed to the listener, and the screen id is stored in AppSettings. The user tab
 * works as a folder browser: opening a folder pushes its title at once and pushes its filtered
 * node list when ListService answers, and the back button pops them. The user list field is
 * cleared and refilled in place, and the user adapter is then notified.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.CheckListBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.UserInitResponseBean;
import com.lanvodex.marketsurge.databinding.FragmentSummaryListComponentBinding;
import com.lanvodex.marketsurge.ui.chart.adapter.SummaryCheckListAdapter;
import com.lanvodex.marketsurge.utils.extensions.ViewsExtensionsKt;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the tabs' radio listener and as the callback for both adapters, so row taps on either
 * tab come back here.
 */
public class SummaryCheckListComponent extends Fragment implements RadioGroup.OnCheckedChangeListener, SummaryCheckListAdapter.SummaryCheckListCallback {
    private final String TAG = "SummaryCheckListComponent";

    private FragmentSummaryListComponentBinding binding;
    /**
     * Starts empty and is replaced in onCreate by the guru screens from the last user
     * initialization data, before initView hands it to the guru adapter.
     */
    private List<UserInitResponseBean.GuruScreensBean> guruScreenList = new ArrayList<>();
    private final List<ListExplorerBean.ListExplorerNodeBean> userStockScreenList = new ArrayList<>();
    /**
     * Stack of user-tab levels, with index 0 as the first level loaded; a level is pushed only
     * when its ListService response arrives.
     */
    private final List<List<ListExplorerBean.ListExplorerNodeBean>> userStockScreenListArr = new ArrayList<>();
    /**
     * Stack of opened folder names, pushed as soon as a folder is tapped, so it can run one ahead
     * of the level stack while a load is pending.
     */
    private final List<String> userStockScreenTitle = new ArrayList<>();

    private InstrumentBean instrumentBean;
    /**
     * Subscription of the latest user-level load; a new load overwrites it, and back navigation
     * and the guru tab dispose it.
     */
    private Disposable mDisposable;
    /**
     * Subscription of the latest checklist load, disposed together with the view.
     */
    private Disposable mCheckListDisposable;
    private SummaryCheckListAdapter mGurusAdapter;
    private SummaryCheckListAdapter mUsersAdapter;

    private SummaryCheckListListener mListener;
    /**
     * Tab currently shown; loadByScreenerId reads it when the response arrives to choose which
     * adapter gets the rating.
     */
    private ScreenerType showScreenerType;

    enum ScreenerType {
        ScreenerTypeGuru,
        ScreenerTypeUser,
    }

    public interface SummaryCheckListListener {
        void summaryCheckListScreenerSelected(CheckListBean.ChecklistResultsBean checklist, float rating);
    }

    /**
     * Stores the instrument under the "itemData" key that onCreate reads back; without it,
     * loadByScreenerId does nothing.
     */
    public static SummaryCheckListComponent newInstance(InstrumentBean item) {
        Bundle itemData = new Bundle();
        itemData.putSerializable("itemData", item);
        SummaryCheckListComponent modal = new SummaryCheckListComponent();
        modal.setArguments(itemData);
        return modal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            instrumentBean = (InstrumentBean) getArguments().get("itemData");
        }

        // Keeps the empty default list unless both the init data and its guru screens are present.
        if (AppSettings.INSTANCE.getLastUserInitializationData() != null && AppSettings.INSTANCE.getLastUserInitializationData().getGuruScreens() != null) {
            this.guruScreenList = AppSettings.INSTANCE.getLastUserInitializationData().getGuruScreens();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSummaryListComponentBinding.inflate(inflater, container, false);
        // initView must run first: it creates the adapters and sets showScreenerType, which
        // initInitialData branches on.
        initView();
        initInitialData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing both pending loads keeps their callbacks from writing to this view's binding
        // after it is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mCheckListDisposable != null && !mCheckListDisposable.isDisposed()) {
            mCheckListDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        // The stored flag is true for user screens and false for gurus; initView reads it back to
        // pick the starting tab.
        if (selectedId == binding.rbSummaryListGurus.getId()) {
            AppSettings.INSTANCE.setUserOrGuruList(false);
            showScreenerType(ScreenerType.ScreenerTypeGuru);
        } else if (selectedId == binding.rbSummaryListScreens.getId()) {
            AppSettings.INSTANCE.setUserOrGuruList(true);
            showScreenerType(ScreenerType.ScreenerTypeUser);
        }

        ViewsExtensionsKt.updateSelectedTextAppearance(binding.rbSummaryListScreens, R.style.BodyInterSemiBold);
        ViewsExtensionsKt.updateSelectedTextAppearance(binding.rbSummaryListGurus, R.style.BodyInterSemiBold);
    }

    @Override
    public void summaryCheckListScreenerSelected(UserInitResponseBean.GuruScreensBean screensBean) {
        loadByScreenerId(screensBean);
    }

    @Override
    public void summaryCheckListUserFolderSelected(ListExplorerBean.ListExplorerNodeBean explorer) {
        // The title is pushed now, while the folder's level is pushed only when loadUserScreen's
        // response arrives; the back handler compares the two stack sizes because of this gap.
        loadUserScreen(explorer.getListId());
        binding.tvSummaryLisTitle.setText(explorer.getName());
        userStockScreenTitle.add(explorer.getName());
    }

    private void initView() {
        binding.rvSummaryList.setItemAnimator(new DefaultItemAnimator());
        binding.rvSummaryList.setHasFixedSize(true);

        mGurusAdapter = new SummaryCheckListAdapter<>(getActivity(), R.layout.recycleview_item_summary_list_gurus, guruScreenList);
        mUsersAdapter = new SummaryCheckListAdapter<ListExplorerBean.ListExplorerNodeBean>(getActivity(), R.layout.recycleview_item_summary_list_gurus, userStockScreenList);

        mGurusAdapter.setCallback(this);
        mUsersAdapter.setCallback(this);

        // The listener is set before the checks below, so a check that changes state also runs
        // onCheckedChanged; the stored type is then applied directly either way.
        binding.rgCheckList.setOnCheckedChangeListener(this);
        binding.rbSummaryListScreens.setChecked(AppSettings.INSTANCE.getUserOrGuruList());
        binding.rbSummaryListGurus.setChecked(!AppSettings.INSTANCE.getUserOrGuruList());

        showScreenerType = AppSettings.INSTANCE.getUserOrGuruList() ? ScreenerType.ScreenerTypeUser : ScreenerType.ScreenerTypeGuru;
        showScreenerType(showScreenerType);

        binding.imSummaryLisBack.setOnClickListener(view -> {
            // Any pending folder load is cancelled first, so its level cannot be pushed after the
            // title it belongs to is popped.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }

            // Pops the current title and, if its level has arrived, that level, then shows the
            // level now on top.
            if (userStockScreenListArr.size() > userStockScreenTitle.size()) {
                userStockScreenListArr.remove(userStockScreenListArr.size() - 1);
            }
            userStockScreenTitle.remove(userStockScreenTitle.size() - 1);

            binding.tvSummaryLisTitle.setText(!userStockScreenTitle.isEmpty() ? userStockScreenTitle.get(userStockScreenTitle.size() - 1) : "");

            // Example: with levels [first, A] and titles [A], back pops both to [first] and [],
            // sets an empty title and shows the first level; if A's load was still pending, levels
            // are already [first] and only the title is popped.
            showUserScreen(userStockScreenListArr.get(userStockScreenListArr.size() - 1));
        });
    }

    /**
     * Loads a checklist for the starting tab: on the guru tab, the guru at the stored index if the
     * list is long enough; on the user tab, the stored screen id wrapped in a bare GuruScreensBean
     * that carries only that id.
     */
    private void initInitialData() {
        if (showScreenerType == ScreenerType.ScreenerTypeGuru) {
            int index = AppSettings.INSTANCE.getCheckListLastGuru();
            if (guruScreenList.size() > index) {
                mGurusAdapter.setSelectItem(index);
                loadByScreenerId(guruScreenList.get(index));
            }
        } else {
            UserInitResponseBean.GuruScreensBean guruScreensBean = new UserInitResponseBean.GuruScreensBean();
            guruScreensBean.setScreenId(AppSettings.INSTANCE.getScreenerId());
            loadByScreenerId(guruScreensBean);
        }
    }

    /**
     * Switching to gurus cancels any folder load and hides the title bar. Switching to users drops
     * every folder level and title, keeping only the first level if one was loaded, or loading it
     * with target id -2 otherwise.
     */
    private void showScreenerType(ScreenerType type) {
        showScreenerType = type;
        if (showScreenerType == ScreenerType.ScreenerTypeGuru) {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }

            mGurusAdapter.resetSelectItem();
            binding.rvSummaryList.setAdapter(mGurusAdapter);

            binding.clSummaryListTitleBack.setVisibility(View.GONE);
        } else {
            userStockScreenList.clear();
            userStockScreenTitle.clear();
            if (!userStockScreenListArr.isEmpty()) {
                List<ListExplorerBean.ListExplorerNodeBean> usData = userStockScreenListArr.get(0);
                userStockScreenList.addAll(usData);

                userStockScreenListArr.clear();
                userStockScreenListArr.add(usData);
            } else {
                loadUserScreen(-2);
            }
            mUsersAdapter.resetSelectItem();
            binding.rvSummaryList.setAdapter(mUsersAdapter);
            mUsersAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(SummaryCheckListListener listener) {
        this.mListener = listener;
    }

    /**
     * Fetches one level of the user tree, keeps only nodes that are neither system nodes nor
     * funds, shows them, then pushes them as a new level.
     */
    private void loadUserScreen(int targetId) {
        ListService.INSTANCE.getListExplorerData(0, targetId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListExplorerBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void _onNext(ListExplorerBean listExplorerBean) {
                        try {
                            // This local list shadows the field; it becomes the pushed level,
                            // while showUserScreen copies its entries into the field.
                            List<ListExplorerBean.ListExplorerNodeBean> userStockScreenList = new ArrayList<>();
                            for (ListExplorerBean.ListExplorerNodeBean bean : listExplorerBean.getListExplorerNodes()) {
                                if (!bean.isSystemNode() && !bean.isFund()) {
                                    userStockScreenList.add(bean);
                                }
                            }
                            showUserScreen(userStockScreenList);
                            userStockScreenListArr.add(userStockScreenList);
                        } catch (Exception e) {
                            // A failure before the push is only logged, so no level is added and
                            // the title stack stays one ahead.
                            Log.e(TAG, "loadUserScreen Exception: " + e.getMessage());
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        Log.e(TAG, "loadUserScreen _onError: " + msg);
                    }
                });
    }

    /**
     * Copies the given level into the list behind the user adapter and shows the back bar only
     * when a folder title is on the stack, so the first level has no back button.
     */
    private void showUserScreen(List<ListExplorerBean.ListExplorerNodeBean> userStockScreen) {
        userStockScreenList.clear();
        userStockScreenList.addAll(userStockScreen);

        if (userStockScreenTitle.isEmpty()) {
            binding.clSummaryListTitleBack.setVisibility(View.GONE);
        } else {
            binding.clSummaryListTitleBack.setVisibility(View.VISIBLE);
        }

        // Marks the user tab as shown, including when reached from the back button.
        showScreenerType = ScreenerType.ScreenerTypeUser;
        mUsersAdapter.resetSelectItem();
        mUsersAdapter.notifyDataSetChanged();
    }

    private void loadByScreenerId(UserInitResponseBean.GuruScreensBean screensBean) {
        // Without an instrument there is nothing to score, so no request is made.
        if (instrumentBean == null) {
            return;
        }
        InstrumentService.INSTANCE.getCheckListData(screensBean.getScreenId(), instrumentBean.getInstrumentType(), instrumentBean.getInstrumentId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<CheckListBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        mCheckListDisposable = d;
                    }

                    @Override
                    public void _onNext(CheckListBean checkListBean) {
                        // Responses with no results change nothing, not even the stored screen id.
                        if (checkListBean != null && checkListBean.getChecklistResults() != null && !checkListBean.getChecklistResults().isEmpty()) {
                            float rating = 0.f;
                            CheckListBean.ChecklistResultsBean bean = checkListBean.getChecklistResults().get(0);
                            // Either count being zero leaves the rating at 0, which also avoids
                            // dividing by zero; for example, 3 passed of 5 criteria gives 0.6.
                            if (bean.getNumCriteriaPassed() != 0 && bean.getNumCriteria() != 0) {
                                rating = ((float) bean.getNumCriteriaPassed()) / bean.getNumCriteria();
                            }

                            // The tab is read when the response arrives, so a tab switch made
                            // while loading sends the rating to the other adapter.
                            if (showScreenerType == ScreenerType.ScreenerTypeGuru) {
                                mGurusAdapter.setScreenerRating(screensBean.getScreenId(), rating);
                            } else {
                                mUsersAdapter.setScreenerRating(screensBean.getScreenId(), rating);
                            }

                            if (mListener != null) {
                                mListener.summaryCheckListScreenerSelected(checkListBean.getChecklistResults().get(0), rating);
                            }

                            // The stored id comes from the result, not from the requested bean;
                            // initInitialData reloads it on the user tab.
                            AppSettings.INSTANCE.setScreenerId(bean.getScreenId());
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                    }
                });
    }
}
