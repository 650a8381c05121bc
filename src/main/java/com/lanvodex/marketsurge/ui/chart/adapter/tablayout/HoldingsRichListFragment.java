/*
 * Fills a rich list with a fund's holdings in two requests. loadData asks for the holdings of the
 * instrument's msid, which returns a cache id and the instruments for the rows; once the adapter
 * has them, loadListContent asks for the column values under the same cache id and hands them to
 * setColumnContentForVisibleCells. The pull-down indicator is switched on in initView and off
 * after the first request succeeds, comes back empty or fails.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.RichListBean;
import com.lanvodex.marketsurge.ui.list.BaseRichListFragment;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

public class HoldingsRichListFragment extends BaseRichListFragment {

    private static final String HOLDINGS_LIST_INSTRUMENT_BEAN = "holdings_list_instrument_bean";
    private InstrumentBean mInstrumentBean;

    /**
     * The instrument goes into both the field and the arguments, so initView can restore it after
     * the system recreates the fragment.
     */
    public static HoldingsRichListFragment newInstance(InstrumentBean instrument) {
        HoldingsRichListFragment fragment = new HoldingsRichListFragment();
        fragment.mInstrumentBean = instrument;
        fragment.setArguments(new Intent().putExtra(HOLDINGS_LIST_INSTRUMENT_BEAN, instrument).getExtras());
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(HOLDINGS_LIST_INSTRUMENT_BEAN);
        }
        mSrRichPullDown.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        mSrRichPullDown.setRefreshing(true);
        // Pulling down reruns the whole chain, holdings first and column values after.
        mSrRichPullDown.setOnRefreshListener(this::loadData);
    }

    @Override
    public void loadData() {
        getHoldingsListInstruments();
    }

    //获取ListInstruments数据
    private void getHoldingsListInstruments() {
        // mInstrumentBean must be set here; initView restores it from the arguments when the field
        // is empty.
        int msid = mInstrumentBean.getMsid();
        ListService.INSTANCE.getHoldingsListData(msid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListInstrumentsBean>() {
                    @Override
                    public void _onNext(ListInstrumentsBean data) {

                        if (data == null || data.getListInstrumentResults() == null) {
                            mSrRichPullDown.setRefreshing(false);
                            return;
                        }
                        // mCacheId is stored before loadListContent runs, since getRichListData
                        // sends it to fetch values for these same rows.
                        mCacheId = data.getListInstrumentResults().getCacheId();

                        // The old rows are cleared even when the new list is null, so a response
                        // without instruments shows the empty layout.
                        mListInstrumentResultsBean.clear();
                        if (data.getListInstrumentResults().getListInstrumentResults() != null) {
                            mListInstrumentResultsBean.addAll(
                                    data.getListInstrumentResults().getListInstrumentResults());
                        }
                        setEmptyLayoutVisibility(mListInstrumentResultsBean.isEmpty());
                        mAdapter.notifyDataSetChanged();
                        mAdapter.update(mListInstrumentResultsBean);
                        // Posting defers the column request until after this callback returns, so
                        // it follows the adapter update just made.
                        mRecycleView.post(() -> loadListContent());
                        mSrRichPullDown.setRefreshing(false);
                    }

                    @Override
                    public void _onError(String e) {
                        mSrRichPullDown.setRefreshing(false);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void loadListContent() {
        super.loadListContent();
        getRichListData();
    }

    private void getRichListData() {
        // Each id list from the base class is joined into one string by StringUtils.combine before
        // being sent with the cache id.
        ListService.INSTANCE.getRichListData(1, 0, mCacheId,
                StringUtils.combine(mInstrumentTypeList),
                StringUtils.combine(mInstrumentIdList),
                StringUtils.combine(mColumnIdList),
                StringUtils.combine(mOptionId))
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<RichListBean>() {
                    @Override
                    public void _onNext(RichListBean richListBean) {
                        setColumnContentForVisibleCells(richListBean);
                    }

                    @Override
                    public void _onError(String e) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void trackState(int position) {

    }
}
