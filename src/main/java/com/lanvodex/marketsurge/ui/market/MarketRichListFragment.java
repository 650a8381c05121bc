/*
 * Shows a pull-to-refresh list of instruments, filled from one of three sources chosen by the
 * fragment arguments. If a stock-ideas detail is present, the ViewModel's LiveData is used.
 * Request types "breakouttoday" and "nearpivot" call the list service directly, and any other type
 * calls the market service. Each source works in two steps: it first fills the shared row list and
 * adapter, then posts loadListContent, which fetches or reuses the rich-list column values for the
 * visible cells. The cache id from the first step is sent with the second. trackState reports
 * chart taps using the row's symbol and an action name taken from the request type.
 */
package com.lanvodex.marketsurge.ui.market;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.RichListBean;
import com.lanvodex.marketsurge.ui.list.viewmodel.InstrumentListViewModel;
import com.lanvodex.marketsurge.ui.model.State;
import com.lanvodex.marketsurge.ui.model.StockIdeasDetailUI;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row list, adapter, cache id, column lists and the pull-down layout are inherited, so every
 * loader here writes into state the base class also reads.
 */
@AndroidEntryPoint
public class MarketRichListFragment extends Hilt_MarketRichListFragment {
    /**
     * Read from "itemData" in onCreate. It chooses the loader in loadData and loadListContent and
     * the action name in trackState. It stays null when no arguments are set.
     */
    String mMarketsDataRequestType;
    /**
     * Read from "itemParcelableData". When non-null, the ViewModel path is used and the request
     * type is not checked.
     */
    private StockIdeasDetailUI stockIdeasDetailUI;
    private InstrumentListViewModel instrumentListViewModel;

    public MarketRichListFragment() {
    }

    /**
     * Only the request type string is stored, so a fragment built here has no stock-ideas detail
     * and uses one of the two service paths.
     */
    public static MarketRichListFragment newInstance(String itemData) {
        Bundle args = new Bundle();
        args.putString("itemData", itemData);

        MarketRichListFragment fragment = new MarketRichListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, both fields stay null, so loadData takes the market-service
        // path with a null request type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMarketsDataRequestType = bundle.getString("itemData");
            stockIdeasDetailUI = bundle.getParcelable("itemParcelableData");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The ViewModel is scoped to this fragment, so repeated loadData calls share one instance
        // and its LiveData.
        instrumentListViewModel = new ViewModelProvider(this).get(InstrumentListViewModel.class);
        mSrRichPullDown.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        // The spinner starts on before the first load; the success and error paths below turn it off.
        mSrRichPullDown.setRefreshing(true);
        // A user swipe shows the spinner by itself, so the refresh path only needs to reload.
        mSrRichPullDown.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        if (stockIdeasDetailUI != null) {
            // The cache id and the three id lists are sent as empty strings, because no cache id
            // exists until the instrument list has answered.
            instrumentListViewModel.getInstrumentList(stockIdeasDetailUI.getListType(), stockIdeasDetailUI.getListId(), "", "", "");
            // Observers are attached only once, so each refresh reuses them instead of stacking
            // duplicates that would run every handler again on each emission.
            if (!instrumentListViewModel.getInstrumentListLiveData().hasObservers()) observeInstrumentList();
            if (!instrumentListViewModel.getRichListLiveData().hasObservers()) observeRichList();
        } else {
            // The constant is written first so a null request type does not throw and falls
            // through to getMarketListInstruments.
            if ("breakouttoday".equals(mMarketsDataRequestType) || "nearpivot".equals(mMarketsDataRequestType))
                getListInstruments();
            else getMarketListInstruments();
        }
    }

    /**
     * Loading states are ignored. The spinner is turned off only on success, inside
     * onSuccessInstrumentList, or on error.
     */
    private void observeInstrumentList() {
        instrumentListViewModel.getInstrumentListLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof State.Loading) {
            } else if (state instanceof State.Success) {
                State.Success<ListInstrumentsBean> data = (State.Success<ListInstrumentsBean>) state;
                // The cache id is stored before onSuccessInstrumentList runs, because that method
                // immediately requests the rich list with mCacheId.
                this.mCacheId = data.getData().getListInstrumentResults().getCacheId();
                onSuccessInstrumentList(data.getData().getListInstrumentResults().getListInstrumentResults());
            } else if (state instanceof State.Error) {
                mSrRichPullDown.setRefreshing(false);
                showError(((State.Error) state).getMessage());
            }
        });


    }

    /**
     * Replaces all rows, updates the empty layout, and then asks for column content twice: once
     * immediately, and once after the posted loadListContent, which on this path calls
     * loadListContentFromStockIdeas again.
     */
    private void onSuccessInstrumentList(List<ListInstrumentBean> listInstrumentResults) {
        mListInstrumentResultsBean.clear();
        mListInstrumentResultsBean.addAll(listInstrumentResults);
        setEmptyLayoutVisibility(mListInstrumentResultsBean.isEmpty());
        mAdapter.notifyDataSetChanged();
        mAdapter.update(mListInstrumentResultsBean);
        mSrRichPullDown.setRefreshing(false);
        loadListContentFromStockIdeas();
        // Posting queues loadListContent behind the work already on the view's message queue, so
        // it runs after the adapter update has been handled.
        mRecycleView.post(MarketRichListFragment.this::loadListContent);
    }

    /**
     * Errors here only show a toast and leave the spinner alone, since the instrument-list step
     * has already turned it off.
     */
    private void observeRichList() {
        instrumentListViewModel.getRichListLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof State.Loading) {
            } else if (state instanceof State.Success) {
                State.Success<RichListBean> data = (State.Success<RichListBean>) state;
                setColumnContentForVisibleCells(data.getData());
            } else if (state instanceof State.Error) {
                showError(((State.Error) state).getMessage());
            }
        });


    }


    private void showError(String message) {
        // The application context is used, so an error that arrives after the fragment has left
        // its activity still shows without throwing.
        ToastUtils.showShortToast(message);
    }

    /***
     * 从markets获取列表数据
     */
    @SuppressLint("CheckResult")
    private void getMarketListInstruments() {
        // Market path: one request by request type, with the answer delivered through
        // RxOberverver's _onNext and _onError.
        MarketService.INSTANCE.getMarketsData(mMarketsDataRequestType)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<RichListBean>() {
                    @Override
                    public void _onNext(RichListBean result) {
                        // The result is kept so loadListContent can later fill the columns from it
                        // without another request.
                        mRichListBean = result;
                        mListInstrumentResultsBean.clear();
                        // A null result list leaves the rows empty instead of failing.
                        if (mRichListBean.getListResults() != null) {
                            for (RichListBean.ListResultsBean listResultsBean : mRichListBean.getListResults()) {
                                // Each list result carries one instrument, and only that
                                // instrument becomes a row.
                                mListInstrumentResultsBean.add(listResultsBean.getListInstrument());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mAdapter.update(mListInstrumentResultsBean);
                        // On this path the posted loadListContent takes its last branch and
                        // applies the mRichListBean just stored.
                        mRecycleView.post(MarketRichListFragment.this::loadListContent);
                        mSrRichPullDown.setRefreshing(false);
                    }

                    @Override
                    public void _onError(String msg) {
                        mSrRichPullDown.setRefreshing(false);
                        showError(msg);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Chooses where column content comes from, after the base class's own step. For example, with
     * type "upvolume" it applies mRichListBean directly, which is still null until the market data
     * has arrived.
     */
    @Override
    public void loadListContent() {
        super.loadListContent();
        if (stockIdeasDetailUI != null) {
            loadListContentFromStockIdeas();
        } else {
            // Uses the same null-safe test as loadData, so the column source always matches the
            // row source.
            if ("breakouttoday".equals(mMarketsDataRequestType) || "nearpivot".equals(mMarketsDataRequestType))
                getRichListData();
            else setColumnContentForVisibleCells(mRichListBean);
        }
    }

    /**
     * The four id lists are joined by StringUtils.combine and sent with the cache id. The answer
     * comes back through observeRichList.
     */
    private void loadListContentFromStockIdeas() {
        instrumentListViewModel.getRichList(stockIdeasDetailUI.getListType(),
                stockIdeasDetailUI.getListId(), mCacheId, StringUtils.combine(mInstrumentTypeList), StringUtils.combine(mInstrumentIdList),
                StringUtils.combine(mColumnIdList), StringUtils.combine(mOptionId));
    }

    @SuppressLint("CheckResult")
    private void getListInstruments() {
        // Uses list type 1 and the list id from stockIdeasDetailUI, with empty strings for the
        // remaining arguments.
        ListService.INSTANCE.getListInstrumentsData(1,
                stockIdeasDetailUI.getListId(), "", "", "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<ListInstrumentsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ListInstrumentsBean result) {
                        // A null result or null results object leaves the current rows untouched,
                        // but the spinner is still stopped below.
                        if (result != null && result.getListInstrumentResults() != null) {
                            // Stored before loadListContent is posted, because getRichListData
                            // sends this cache id.
                            MarketRichListFragment.this.mCacheId = result.getListInstrumentResults().getCacheId();
                            mListInstrumentResultsBean.clear();
                            if (result.getListInstrumentResults().getListInstrumentResults() != null) {
                                mListInstrumentResultsBean.addAll(result.getListInstrumentResults().getListInstrumentResults());
                            }
                            setEmptyLayoutVisibility(mListInstrumentResultsBean.isEmpty());
                            mAdapter.notifyDataSetChanged();
                            mAdapter.update(mListInstrumentResultsBean);
                            mRecycleView.post(MarketRichListFragment.this::loadListContent);
                        }
                        mSrRichPullDown.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSrRichPullDown.setRefreshing(false);
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @SuppressLint("CheckResult")
    private void getRichListData() {
        // Same arguments as loadListContentFromStockIdeas, but with list type fixed at 1. Success
        // fills the columns, and an error only shows a toast.
        ListService.INSTANCE.getRichListData(1,
                stockIdeasDetailUI.getListId(), mCacheId, StringUtils.combine(mInstrumentTypeList), StringUtils.combine(mInstrumentIdList),
                StringUtils.combine(mColumnIdList), StringUtils.combine(mOptionId))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<RichListBean>() {
                    @Override
                    public void _onNext(RichListBean result) {
                        setColumnContentForVisibleCells(result);
                    }

                    @Override
                    public void _onError(String msg) {
                        showError(msg);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });

    }


    /**
     * Null until the first market-data success. It is read by loadListContent on the market path.
     */
    RichListBean mRichListBean;

    /**
     * 打点
     */
    @Override
    public void trackState(int position) {
        // The check guards the String switch, which would throw on null. Position must be a valid
        // index into the row list.
        if (mMarketsDataRequestType != null) {
            String symbol = mListInstrumentResultsBean.get(position).getInstrumentBasic().getSymbol();
            Map<String, String> map = new HashMap<>();
            map.put("stockSymbol", symbol);
            String action = "";
            switch (mMarketsDataRequestType) {
                case "mktindices":
                    action = "selectIndicesChartTaps";
                    break;
                case "upvolume":
                    action = "selectUpVolChartTaps";
                    break;
                // Both list-service request types share one action name.
                case "nearpivot":
                case "breakouttoday":
                    action = "selectWorstPerformChartTaps";
                    break;
                case "downvolume":
                    action = "selectDownVolChartTaps";
                    break;
            }
            if (action.equals("selectIndicesChartTaps")) {

            }
            // Sent for any non-null type. Unlisted types, such as a type not named in the switch,
            // send an empty action string.
            ADBManager.INSTANCE.trackAction(action, map);
        }
    }
}
