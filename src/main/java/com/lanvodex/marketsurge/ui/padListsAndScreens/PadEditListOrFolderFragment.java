/*
 * Shows an edit page for one list-explorer node: a name field prefilled from the node and, for a
 * node that is not a folder, its instruments sorted by symbol plus a button that opens a symbol
 * search. The node comes from newInstance or, if the field is empty, from the arguments. initView
 * then decides whether the instrument section is shown and loaded. Fetched instruments replace the
 * contents of the one list the adapter holds. A keyboard send, done or Enter with a non-blank name
 * posts the rename, and on success the page pops off the stack and hides the keyboard. Every call
 * into the host casts it to PadListAndScreenActivity, so only that activity can host this
 * fragment.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Registers itself as the name field's editor-action listener, so the keyboard action on that
 * field is what triggers saving.
 */
public class PadEditListOrFolderFragment extends BaseFragment implements TextView.OnEditorActionListener {

    @BindView(R.id.pad_list_folder_edittext)
    EditText mListOrFolderNameEdit;
    @BindView(R.id.pad_edit_list_line)
    LinearLayout mListEditLinear;
    @BindView(R.id.pad_list_edit_recycler)
    RecyclerView mListRecyleView;

    /**
     * Argument key written by newInstance and read back in onCreateView.
     */
    private static final String EDIT_NODE_BEAN = "edit_node_bean";
    private ListExplorerNodeBean mNodeData;
    private PadEditListOrFolderAdapter mEditAdapter;
    /**
     * The adapter is built over this same list instance. The fetch therefore clears and refills it
     * in place, because assigning a new list here would leave the adapter showing the old one.
     */
    private List<ListInstrumentBean> ListInstrumentResultsBeans = new ArrayList<>();

    /**
     * The node is kept in a field and also in the arguments, from which a recreated fragment reads
     * it back. It must be non-null, because onStart reads its name unconditionally.
     */
    public static PadEditListOrFolderFragment newInstance(ListExplorerNodeBean mNode) {
        PadEditListOrFolderFragment padEditListOrFolderFragment = new PadEditListOrFolderFragment();
        padEditListOrFolderFragment.mNodeData = mNode;
        padEditListOrFolderFragment.setArguments(new Intent().putExtra(EDIT_NODE_BEAN, mNode).getExtras());
        return padEditListOrFolderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_edit_list_folder_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        // The field set by newInstance takes priority. The arguments are read only when the field
        // is null, as on a fragment instance created without newInstance.
        if (mNodeData == null && getArguments() != null) {
            mNodeData = (ListExplorerNodeBean) getArguments().get(EDIT_NODE_BEAN);
        }
        initView();
        return view;
    }

    private void initView() {

        // Folders hold no instruments, so their list section stays hidden and nothing is fetched.
        // Any other node shows the section and starts the instrument request.
        if (mNodeData != null && mNodeData.isFolder()) {
            mListEditLinear.setVisibility(View.GONE);
        } else {
            ((PadListAndScreenActivity) getActivity()).showRefreshView();
            mListEditLinear.setVisibility(View.VISIBLE);
            initListView();
        }

        mListOrFolderNameEdit.setOnEditorActionListener(this);
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mListRecyleView.setItemAnimator(new DefaultItemAnimator());
        mListRecyleView.setHasFixedSize(true);
        mListRecyleView.setLayoutManager(layoutManager);
        // Besides the shared result list, the adapter gets the node's list id.
        mEditAdapter = new PadEditListOrFolderAdapter(getActivity(), R.layout.pad_list_screen_itemedit_layout, ListInstrumentResultsBeans, mNodeData.getListId());
        mListRecyleView.setAdapter(mEditAdapter);
        getListExplorerData();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((PadListAndScreenActivity) getActivity()).setTitle(mNodeData.getName());
        mListOrFolderNameEdit.setText(mNodeData.getName());
    }

    @OnClick(R.id.pad_search_list_edit)
    @Optional
    public void onClickSearch() {

        // The search page is pushed with the tag "SearchSymbolName", which the activity's back
        // callback leaves out of its history handling.
        PadSearchSymbolNameFragment searchSymbolNameFragment = PadSearchSymbolNameFragment.newInstance(mNodeData.getListId());
        ((PadListAndScreenActivity) getActivity()).addFragmnetToStack(searchSymbolNameFragment, "SearchSymbolName", "");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // && binds tighter than ||, so the key-event test applies only when actionId is neither
        // SEND nor DONE. The null check covers IME actions that arrive without an event. A
        // hardware Enter press triggers on key down only, not again on key up.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Names that are empty or only whitespace are ignored. Otherwise the text is sent
            // exactly as typed, untrimmed.
            if (StringUtils.isNotTrimBlank(mListOrFolderNameEdit.getEditableText().toString())) {
                updateListExplorerData(mListOrFolderNameEdit.getEditableText().toString(), mNodeData);
            }
        }
        // The action is never reported as consumed, so the system's default handling of it still
        // runs.
        return false;
    }

    private void getListExplorerData() {

        ListService.INSTANCE.getListInstrumentsData(mNodeData)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListInstrumentsBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(ListInstrumentsBean listExplorerBeanBaseDataModel) {
                        // Each response replaces the whole list, so repeated fetches never
                        // duplicate rows.
                        ListInstrumentResultsBeans.clear();
                        ListInstrumentResultsBeans.addAll(listExplorerBeanBaseDataModel.getListInstrumentResults().getListInstrumentResults());
                        // Rows are ordered ascending by the natural ordering of each instrument's
                        // symbol before the adapter is notified.
                        Collections.sort(ListInstrumentResultsBeans, new Comparator<ListInstrumentBean>() {
                            @Override
                            public int compare(ListInstrumentBean o1, ListInstrumentBean o2) {
                                return o1.getInstrumentBasic().getSymbol().compareTo(o2.getInstrumentBasic().getSymbol());
                            }
                        });
                        mEditAdapter.notifyDataSetChanged();
                        // The response arrives asynchronously, so the fragment may already be
                        // detached. The null check stops the host cast from failing in that case.
                        if (getActivity() != null) {
                            ((PadListAndScreenActivity) getActivity()).hideRefreshView();
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        Logger.i(message);
                        if (getActivity() != null) {
                            ((PadListAndScreenActivity) getActivity()).hideRefreshView();
                        }
                    }
                });
    }

    private void updateListExplorerData(String listOrFolderName, ListExplorerNodeBean nodeData) {

        // The parent id is turned into a string by concatenation, and the folder flag is sent as
        // "1" or "0". The first argument is always 1.
        ListService.INSTANCE.updateListExplorerData(1, nodeData.getListId(), listOrFolderName, nodeData.getParentListId() + "", nodeData.isFolder() ? "1" : "0")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListExplorerBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {

                    }

                    @Override
                    public void _onNext(ListExplorerBean listExplorerBean) {

                        // The page is left only after the update succeeds. On error the user stays
                        // on the page with the typed name and sees a toast instead.
                        closeKeyboardAndBack();
                    }

                    @Override
                    public void _onError(String message) {
                        Logger.i(message);
                        ToastUtils.showShortToastSafe("Could not save. Please try again.");
                    }
                });

    }

    /**
     * 关闭键盘以及返回上个页面
     */
    private void closeKeyboardAndBack() {

        // Called from an asynchronous response, so the fragment may have lost its activity by
        // then.
        if (getActivity() == null) {
            return;
        }
        ((PadListAndScreenActivity) getActivity()).backToStack();
        View view = getActivity().getWindow().peekDecorView();
        // peekDecorView returns null when the window has no decor view yet, and in that case there
        // is no window token to hide the keyboard from.
        if (null != view) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
