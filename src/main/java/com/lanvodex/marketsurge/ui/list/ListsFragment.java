/*
 * Shows the root list explorer nodes and opens the tapped node in the details container.
 * getListExplorerData requests the root nodes with argument 1, sorts them and refreshes the
 * adapter. It runs once when the view is created and again on each swipe refresh. Subscriptions
 * collect in a CompositeDisposable that is cleared when the view is destroyed. A folder opens
 * ListFragmentPage; any other node opens ListRichListFragment with an empty switcher list, added
 * to the back stack.
 */
package com.lanvodex.marketsurge.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.list.adapter.ListExplorerNodesAdapter;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListsFragment extends BaseFragment implements ListExplorerNodesAdapter.ListExplorerNodesCallback {

    @BindView(R.id.lists_recycle)
    RecyclerView mRecycleView;
    @BindView(R.id.lists_swipe)
    SwipeRefreshLayout mLists_swipe;
    /**
     * Cleared and refilled in place by each load. Item clicks index into it, so it must match what
     * the adapter shows.
     */
    private List<ListExplorerBean.ListExplorerNodeBean> mListExplorerNodeBeans = new ArrayList<>();
    private ListExplorerNodesAdapter mAdapter;
    /**
     * Cleared rather than disposed in onDestroyView, so the same container still accepts
     * subscriptions when the view is recreated.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which uses mRecycleView.
        ButterKnife.bind(this, view);
        initView();
        mLists_swipe.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // The spinner starts before the first load and is stopped in _onNext or _onError.
        mLists_swipe.setRefreshing(true);
        mLists_swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListExplorerData();
            }
        });
        // The first load. Later loads come only from swipe refresh.
        getListExplorerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mToolbar.setTitle("Lists");
    }

    @Override
    public void onDestroyView() {
        // Drops pending loads before the view goes away so no callback touches unbound views.
        mDisposables.clear();
        super.onDestroyView();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(layoutManager);
        mAdapter = new ListExplorerNodesAdapter(getActivity(), R.layout.recycleview_item_lists, mListExplorerNodeBeans, null);
        mAdapter.setCallback(this);
        mRecycleView.setAdapter(mAdapter);
    }


    private void getListExplorerData() {
        ListService.INSTANCE
                .getRootListExplorerData(1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListExplorerBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void _onNext(ListExplorerBean listExplorerBean) {
                        mListExplorerNodeBeans.clear();
                        // Sorts the response's own list in place by the nodes' natural ordering,
                        // before it is copied into the adapter's list.
                        Collections.sort(listExplorerBean.getListExplorerNodes());
                        mListExplorerNodeBeans.addAll(listExplorerBean.getListExplorerNodes());
                        mAdapter.notifyDataSetChanged();
                        mLists_swipe.setRefreshing(false);

                    }

                    @Override
                    public void _onError(String msg) {
                        // On error the spinner stops and the previously shown nodes stay.
                        Logger.i(msg);
                        mLists_swipe.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onListExplorerNodesItemClick(int position) {
        FragmentTransaction beginTransaction = getParentFragmentManager().beginTransaction();
        // position must index the current mListExplorerNodeBeans.
        if (mListExplorerNodeBeans.get(position).isFolder()) {
            //文件夹
            beginTransaction.replace(R.id.detailsFragment, ListFragmentPage.newInstance(mListExplorerNodeBeans.get(position),  ListFragmentPage.ListInstanceType.LISTS));
        } else {
            //文件  Smart Alerts - BETA  写死--（seqNum==1）
            if (mListExplorerNodeBeans.get(position).getSeqNum() == 1 && "Smart Alerts - BETA".equals(mListExplorerNodeBeans.get(position).getName())) {
                // The empty list gives the opened fragment no lists to switch between.
                beginTransaction.replace(R.id.detailsFragment, ListRichListFragment.newInstance(mListExplorerNodeBeans.get(position), new ArrayList<>(), true,  ListFragmentPage.ListInstanceType.LISTS));
            } else {
                beginTransaction.replace(R.id.detailsFragment, ListRichListFragment.newInstance(mListExplorerNodeBeans.get(position), new ArrayList<>(), false,  ListFragmentPage.ListInstanceType.LISTS));
            }
        }
        beginTransaction.addToBackStack(null);
        // Commits even after state has been saved, avoiding an exception at the cost that the
        // change may be lost if the activity is restored.
        beginTransaction.commitAllowingStateLoss();
    }
}
