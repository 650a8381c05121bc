/*
 * Shows the children of one list-explorer node, either in the list-and-screen picker or in the
 * add-symbol-to-list flow, as chosen by isMyLists. onCreateView casts the host activity and sets
 * its back button, and onStart fetches the node's children through ListService. A normal adapter
 * and an edit adapter share one list, so each reload refreshes whichever is attached. Row and edit
 * clicks come back through the adapter callbacks and are passed on to the
 * PadSelectListRowListener. The pending fetch is disposed in onStop and before each new fetch.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.padSetting.PadBasePopActivity;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PadListAndScreenFragment extends BaseFragment implements PadListAndScreenAdapter.ListExplorerNodesCallback, PadListAndScreenEditAdapter.EditMyListsCallback {
    @BindView(R.id.pad_list_screen_recylcler)
    RecyclerView mRecyclerView;
    private PadBasePopActivity activity;
    private PadListAndScreenEditAdapter mEditAdapter;
    private boolean isEdit = false;
    private PadListAndScreenAdapter mAdapter;
    private ListExplorerNodeBean mListExplorerNodeBean;
    /**
     * Owned by this fragment and handed to both adapters. It is cleared and refilled in place,
     * never replaced, so both adapters keep seeing the current rows.
     */
    private List<ListExplorerNodeBean> mListExplorerNodeBeans = new ArrayList<>();
    private PadSelectListRowListener mSelectListener;
    /**
     * Copied from the node in onCreateView and used as the fetch arguments. They stay 0 if no node
     * was given.
     */
    private int mListType;
    private int mListId;
    private boolean isMyLists = false;
    private Disposable mDisposable;

    /**
     * Sets fields directly rather than through fragment arguments, so the node and flag exist only
     * on instances built here.
     */
    public static PadListAndScreenFragment newInstance(boolean isMyLists,ListExplorerNodeBean listExplorerNodeBean) {
        PadListAndScreenFragment fragment = new PadListAndScreenFragment();
        fragment.mListExplorerNodeBean = listExplorerNodeBean;
        fragment.isMyLists = isMyLists;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_list_screen_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        if (mListExplorerNodeBean != null) {
            mListType = mListExplorerNodeBean.getListType();
            mListId = mListExplorerNodeBean.getListId();
        }

        if (isMyLists) {
            // In the My Lists flow, the root, recognised by the name "My Lists", hides the back
            // button and deeper folders show it. mListExplorerNodeBean must be non-null on this
            // path.
            activity = (PadAddSymbolToListActivity) getActivity();
            if (mListExplorerNodeBean.getName().equals("My Lists")) {
                activity.hideBackImageView();
            }else {
                activity.showBackImageView();
            }

        }else {
            activity = (PadListAndScreenActivity) getActivity();
            // In the picker, listIds -1 and -2 hide the back button; any other id shows it.
            if (mListId != -1 && mListId != -2) {
                activity.showBackImageView();
            }else {
                activity.hideBackImageView();
            }
        }

        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so returning to the fragment fetches the children again.
        activity.showRefreshView();
        getListExplorerData();
    }

    @Override
    public void onStop() {
        // Cancels a fetch still in flight so that its callbacks do not touch the activity after
        // stop.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onStop();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new PadListAndScreenAdapter(getActivity(), R.layout.pad_list_screen_item_layout, mListExplorerNodeBeans, null);
        mAdapter.setCallback(this);
        mEditAdapter = new PadListAndScreenEditAdapter(getActivity(), R.layout.pad_list_screen_itemedit_layout, mListExplorerNodeBeans);
        mEditAdapter.setCallback(this);
        // isEdit is a field, so when the view is recreated, a fragment left in edit mode comes
        // back with the edit adapter attached.
        if (isEdit) {
            setEditAdapter();
        } else {
            setNormalAdapter();
        }
    }

    public void setNormalAdapter() {
        isEdit = false;
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setEditAdapter() {
        isEdit = true;
        mRecyclerView.setAdapter(mEditAdapter);
    }

    public void setmSelectListener(PadSelectListRowListener listener) {
        this.mSelectListener = listener;
    }

    public void getListExplorerData() {
        if (mListExplorerNodeBean != null) {
            activity.setTitle(mListExplorerNodeBean.getName());
        }
        activity.showRefreshView();
        // Drops any earlier request so that an older response cannot overwrite the newer list.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        ListService.INSTANCE.getListExplorerData(mListType, mListId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListExplorerBean>() {
                    @Override
                    public void _onNext(ListExplorerBean listExplorerBean) {
                        // A null result or a null node list keeps the current rows; in every case
                        // the spinner is hidden.
                        if (listExplorerBean != null && listExplorerBean.getListExplorerNodes()!=null){
                            mListExplorerNodeBeans.clear();
                            // Sorts the response's own list by the nodes' natural ordering before
                            // copying it in.
                            Collections.sort(listExplorerBean.getListExplorerNodes());
                            mListExplorerNodeBeans.addAll(listExplorerBean.getListExplorerNodes());
                            // Both adapters are notified because they share the list, whichever
                            // one is attached now.
                            mAdapter.notifyDataSetChanged();
                            mEditAdapter.notifyDataSetChanged();
                        }
                        activity.hideRefreshView();
                    }

                    @Override
                    public void _onError(String msg) {
                        Logger.i(msg);
                        activity.hideRefreshView();
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposable = d;
                    }
                });
    }

    @Override
    public void onListExplorerNodesItemClick(int position) {
        if (mSelectListener != null) {
            // position indexes mListExplorerNodeBeans, the same list the normal adapter shows.
            mSelectListener.selectRowAtIndexAndNodeData(mListExplorerNodeBeans.get(position));
        }
    }

    @Override
    public void onEditFolderClicked(ListExplorerNodeBean listExplorerNodeBean) {
        if (mSelectListener != null) {
            mSelectListener.onEditFolderClicked(listExplorerNodeBean);
        }
    }

    @Override
    public void onEditItemClicked(ListExplorerNodeBean listExplorerNodeBean) {
        if (mSelectListener != null) {
            mSelectListener.onEditItemClicked(listExplorerNodeBean);
        }
    }

    public interface PadSelectListRowListener {
        void selectRowAtIndexAndNodeData(ListExplorerNodeBean listExplorerNodeBean);
        void onEditFolderClicked(ListExplorerNodeBean listExplorerNodeBean);
        void onEditItemClicked(ListExplorerNodeBean listExplorerNodeBean);
    }

}
