/*
 * Shows one level of a folder tree of lists and lets the user open a subfolder or pick a list to
 * add an instrument to. On each resume and each pull-to-refresh it loads either the root folder (a
 * Retrofit callback) or the children of the current node (an Rx stream). It then sorts the nodes,
 * refills one shared backing list and notifies the adapter. Tapping a folder swaps in a new
 * instance of this fragment for that node, with the same handler and instrument, on the back
 * stack; tapping a list passes the instrument and node to the handler. The root view is inflated
 * once and reused when the view is recreated.
 */
package com.lanvodex.marketsurge.ui.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.list.adapter.ListExplorerNodesAdapter;
import com.lanvodex.marketsurge.utils.adapter.CommonAdapter;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListDialogFragment extends BaseFragment {
    public  View mRootView;
    /**
     * Backing list handed to the adapter; both loaders clear and refill this same instance, so the
     * adapter sees new contents after notifyDataSetChanged.
     */
    private List<ListExplorerBean.ListExplorerNodeBean> mListExplorerNodeBeans=new ArrayList<>();
    @BindView(R.id.lists_recycle_sub)
    RecyclerView mRecycleView;
    @BindView(R.id.lists_swipe_sub)
    SwipeRefreshLayout mLists_swipe_sub;

    private CommonAdapter<ListExplorerBean.ListExplorerNodeBean> mAdapter;
    /**
     * Node whose children are shown; getListExplorerData reads its list id, so it must be non-null
     * whenever isFirst is false.
     */
    ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean;
    private ListEventHandler listEventHandler;
    private InstrumentBean instrumentBean;
    /**
     * Picks the loader: true loads the root folder, false loads the children of
     * mListExplorerNodeBean.
     */
    private boolean isFirst =true;
    /**
     * Collects the Rx subscriptions from getListExplorerData so onDestroy can dispose them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * State goes into fields, not an arguments bundle; callers also set the instrument through
     * setInstrumentBean before showing the fragment.
     */
    public static ListDialogFragment newInstance(ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean, ListEventHandler listEventHandler, boolean IsFirst) {
        ListDialogFragment fragment=new ListDialogFragment();
        fragment.mListExplorerNodeBean=mListExplorerNodeBean;
        fragment.listEventHandler=listEventHandler;
        fragment.isFirst=IsFirst;
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListExplorerNodeBean != null) {
            String name = mListExplorerNodeBean.getName();
            TextView toolbar_title = getActivity().findViewById(R.id.toolbar_title);
            toolbar_title.setText(name);
        }
        // Runs on every resume, so a level reached again through the back stack reloads its
        // contents.
        if(isFirst){
            getRootListExplorerData();
        }else{
            getListExplorerData();
        }

    }

    @Override
    public void onDestroy() {
        // Disposing here stops pending child loads from touching the list and views after the
        // fragment is destroyed.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call; later calls detach the cached view from its
        // old parent, because a view can have one parent and adding it again would throw.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_lists_dialog, container, false);
            ButterKnife.bind(this, mRootView);
            mLists_swipe_sub.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            // The spinner stays on until a loader succeeds; failed or empty responses leave it on.
            mLists_swipe_sub.setRefreshing(true);
            initView();
            mLists_swipe_sub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if(isFirst){
                        getRootListExplorerData();
                    }else{
                        getListExplorerData();
                    }

                }
            });

        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    public void initView() {
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        // Item changes never resize the RecyclerView itself, so it can skip full relayout.
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setLayoutManager(myLayoutManager);

        mAdapter = new ListExplorerNodesAdapter(getActivity(), R.layout.recycleview_item_lists, mListExplorerNodeBeans
                , new ListExplorerNodesAdapter.ListExplorerNodeClickListener() {
            @Override
            public void onFolderClicked(ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                // The child gets the same handler and instrument, so a pick at any depth reaches
                // the same receiver.
                ListDialogFragment fragment = ListDialogFragment.newInstance(listExplorerNodeBean,listEventHandler,false);
                fragment.setInstrumentBean(instrumentBean);
                fragmentTransaction.replace(R.id.addList_fragment, fragment);
                // Back then returns to the parent folder level.
                fragmentTransaction.addToBackStack(null);
                // Allows the swap even after the activity has saved its state, at the cost of that
                // transaction not being restored.
                fragmentTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onItemClicked(ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
                // A list was chosen: the instrument and target node go to the handler, which
                // decides what adding means.
                listEventHandler.onInstrumentAddedToList(instrumentBean, listExplorerNodeBean);

            }
        });

        mRecycleView.setAdapter(mAdapter);
    }

    public void setInstrumentBean(InstrumentBean instrumentBean) {
        this.instrumentBean = instrumentBean;
    }
    private void getRootListExplorerData(){
        ListService.INSTANCE.getMyListsFolderData(new Callback<ListExplorerBean>() {
            @Override
            public void onResponse(Call<ListExplorerBean> call, Response<ListExplorerBean> response) {
                // A null body leaves the list unchanged and the spinner running.
                if(response.body()!=null){
                    mListExplorerNodeBeans.clear();
                    // Sorts the response list in place, so the node type must implement
                    // Comparable; its order decides the display order.
                    Collections.sort(response.body().getListExplorerNodes());
                    mListExplorerNodeBeans.addAll(response.body().getListExplorerNodes());
                    mAdapter.notifyDataSetChanged();
                    mLists_swipe_sub.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<ListExplorerBean> call, Throwable t)
            {
            }
        });
    }
    private void getListExplorerData() {
        ListService.INSTANCE.getListExplorerData(1, mListExplorerNodeBean.getListId())
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxOberverver<ListExplorerBean>(){

            @Override
            public void _onError(String message) {
                // Errors are only logged; the spinner keeps spinning and the old contents stay.
                Logger.i(message);
            }

            @Override
            public void _onNext(ListExplorerBean mListExplorerBean) {
                mListExplorerNodeBeans.clear();
                Collections.sort(mListExplorerBean.getListExplorerNodes());
                mListExplorerNodeBeans.addAll(mListExplorerBean.getListExplorerNodes());
                mAdapter.notifyDataSetChanged();
                mLists_swipe_sub.setRefreshing(false);

            }

            @Override
            public void _onSubscribe(Disposable d) {
                // Registering each subscription lets onDestroy cancel it.
                mDisposables.add(d);
            }
        });

    }

}
