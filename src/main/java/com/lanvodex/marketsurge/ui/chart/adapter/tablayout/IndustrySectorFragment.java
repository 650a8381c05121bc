/*
 * Shows the industry and sector overview for the current instrument: a header of industry figures
 * and rank lines, and a RecyclerView of the sector's industry RS ratings. onCreateView restores
 * the instrument, sets up the list and calls setData, which fetches by instrument type and id and
 * binds the response in _onNext; onInstrumentChanged fetches again for a new instrument. Every
 * subscription goes into mDisposables, cleared when the view is destroyed. Tapping the industry
 * name opens that industry as an instrument, directly on tablets and through
 * ChartIndustryClickHandler on phones, and trackState reports the tab to ADBManager.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.IndustrySectorBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.adapter.IndustrySectorAdapter;
import com.lanvodex.marketsurge.ui.tablet.common.ExtentionsKt;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class IndustrySectorFragment extends ChartChildFragment implements InstrumentHandler {

    private static final String INDUSTRY_INSTRUMENT_BEAN = "industry_instrument_bean";
    private InstrumentBean mInstrumentBean;
    @BindView(R.id.industry_name)
    TextView mIndustryName;
    @BindView(R.id.industry_chg)
    TextView mIndustryChg;
    @BindView(R.id.industry_ytd_value)
    TextView mIndustryYTD;
    @BindView(R.id.industry_Mkt_value)
    TextView mIndustryMkt;
    @BindView(R.id.industry_Rank_value)
    TextView mIndustryRank;
    @BindView(R.id.number_stocks_value)
    TextView mNumberStocks;
    @BindView(R.id.High_stocks_value)
    TextView mHighStocks;
    @BindView(R.id.Low_stocks_value)
    TextView mLowStocks;
    @BindView(R.id.EpsRating_value)
    TextView mEpsRating;
    @BindView(R.id.RsRating_value)
    TextView mRsRating;
    @BindView(R.id.AccRating_value)
    TextView mAccRating;
    @BindView(R.id.SmrRating_value)
    TextView mSmrRating;
    @BindView(R.id.CompRating_value)
    TextView mCompRating;
    @BindView(R.id.Sector_title)
    TextView mSectorTitle;
    @BindView(R.id.Industry_Sector_Ry)
    RecyclerView mIndustrySectorRy;

    private IndustrySectorAdapter mAdapter;
    /**
     * Backing list for mAdapter, built on it in initView; each response refills it in place rather
     * than replacing it.
     */
    private List<IndustrySectorBean.IndustryAndSectorOverviewBean.SectorOverviewBean.IndustryRsRatingsBean> mIndustrySectorDatas = new ArrayList<>();
    /**
     * Last industry overview received, read by selectIndustry; null until a response with one
     * arrives, and selectIndustry does nothing while it is null.
     */
    private IndustrySectorBean.IndustryAndSectorOverviewBean.StockIndustryOverviewBean lastStockIndustryOverviewData;
    /**
     * Set by the host; on phones selectIndustry reports the tapped industry through it and does
     * nothing if it is unset.
     */
    private ChartIndustryClickHandler mListener;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void setChartIndustryClickHandler(ChartIndustryClickHandler listener) {
        this.mListener = listener;
    }

    public static IndustrySectorFragment newInstance(InstrumentBean instrument) {
        IndustrySectorFragment fragment = new IndustrySectorFragment();
        fragment.mInstrumentBean = instrument;
        fragment.setArguments(new Intent().putExtra(INDUSTRY_INSTRUMENT_BEAN, instrument).getExtras());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_industry_sector, container, false);
        ButterKnife.bind(this, view);
        // Restores the instrument from the arguments after recreation; setData returns early if it
        // is still null.
        if (mInstrumentBean == null && getArguments() != null) {
            mInstrumentBean = (InstrumentBean) getArguments().get(INDUSTRY_INSTRUMENT_BEAN);
        }
        initView();
        setData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // clear disposes the running requests but leaves the composite usable, which matters
        // because the field is final and the fragment may create its view again; after dispose,
        // any later add would be disposed at once.
        mDisposables.clear();
        super.onDestroyView();
    }

    private void initView() {
        mIndustrySectorRy.setItemAnimator(new DefaultItemAnimator());

        mIndustrySectorRy.setNestedScrollingEnabled(false);
        mIndustrySectorRy.setHasFixedSize(true);
        mAdapter = new IndustrySectorAdapter(getActivity(), R.layout.recycleview_item_industrysector, mIndustrySectorDatas);
        mIndustrySectorRy.setAdapter(mAdapter);
    }

    private void setData() {
        // Without an instrument there is nothing to request, so the views keep whatever they show.
        if (mInstrumentBean == null) {
            return;
        }
        InstrumentService.INSTANCE.getIndustryData(
                mInstrumentBean.getInstrumentType(), mInstrumentBean.getInstrumentId()
        ).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<IndustrySectorBean>() {
                    @SuppressLint("ResourceType")
                    @Override
                    public void _onNext(IndustrySectorBean industrySectorBean) {
                        try {

                            // Stored before any view is touched, so the industry name stays
                            // tappable even if the binding below throws.
                            lastStockIndustryOverviewData = industrySectorBean.getIndustryAndSectorOverview().getStockIndustryOverview();

                            IndustrySectorBean.IndustryAndSectorOverviewBean.StockIndustryOverviewBean stockIndustryOverview = industrySectorBean.getIndustryAndSectorOverview().getStockIndustryOverview();

                            // Cleared early. The refill happens only if every header field binds
                            // without throwing; the adapter is notified either way.
                            mIndustrySectorDatas.clear();

                            // An exception from any field, such as a null part of the response or
                            // a failed conversion, jumps to the catch with the later fields
                            // unchanged.
                            mIndustryName.setText(stockIndustryOverview.getIndustryName());
                            // Change values are printed as they come with a percent sign added, so
                            // 1.25 becomes "1.25%", and SystemUtil picks the colour from the same
                            // value.
                            mIndustryChg.setText(String.format(Locale.ENGLISH, "%s%%", stockIndustryOverview.getIndustryChangePercent()));
                            mIndustryChg.setTextColor(SystemUtil.getTextColor(stockIndustryOverview.getIndustryChangePercent()));
                            mIndustryYTD.setText(String.format(Locale.ENGLISH, "%s%%", stockIndustryOverview.getIndustryYTDChangePercent()));
                            mIndustryYTD.setTextColor(SystemUtil.getTextColor(stockIndustryOverview.getIndustryYTDChangePercent()));
                            mIndustryRank.setText(String.valueOf(stockIndustryOverview.getIndustryRank()));
                            mIndustryMkt.setText(StringUtils.processNumberFromLong(Double.valueOf(stockIndustryOverview.getIndustryMktVal())));
                            mNumberStocks.setText(String.valueOf(stockIndustryOverview.getNumStocks()));
                            mHighStocks.setText(String.valueOf(stockIndustryOverview.getNumNewHighStocks()));
                            mLowStocks.setText(String.valueOf(stockIndustryOverview.getNumNewLowStocks()));
                            // The five rank lines fill the rich_list_page_number string with the
                            // stock's rank in the industry and the industry's stock count.
                            mEpsRating.setText(String.format(MSApplication.getInstance().getResources().getString(R.string.rich_list_page_number),
                                    stockIndustryOverview.getStockEpsRankInIndustry(), stockIndustryOverview.getNumStocks()));
                            mRsRating.setText(String.format(MSApplication.getInstance().getResources().getString(R.string.rich_list_page_number),
                                    stockIndustryOverview.getStockRsRankInIndustry(), stockIndustryOverview.getNumStocks()));
                            mAccRating.setText(String.format(MSApplication.getInstance().getResources().getString(R.string.rich_list_page_number),
                                    stockIndustryOverview.getStockAccDisRankInIndustry(), stockIndustryOverview.getNumStocks()));
                            mSmrRating.setText(String.format(MSApplication.getInstance().getResources().getString(R.string.rich_list_page_number),
                                    stockIndustryOverview.getStockSmrRankInIndustry(), stockIndustryOverview.getNumStocks()));
                            mCompRating.setText(String.format(MSApplication.getInstance().getResources().getString(R.string.rich_list_page_number),
                                    stockIndustryOverview.getStockCompRankInIndustry(), stockIndustryOverview.getNumStocks()));

                            mSectorTitle.setText(industrySectorBean.getIndustryAndSectorOverview().getSectorOverview().getSectorName());
                            mIndustrySectorDatas.addAll(
                                    industrySectorBean.getIndustryAndSectorOverview().getSectorOverview().getIndustryRsRatings()
                            );
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void _onError(String e) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Each request is added to the composite, so onDestroyView cancels every
                        // one still running.
                        mDisposables.add(d);
                    }
                });
    }



    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        // Refetches for the new instrument; the header keeps showing the old values until the new
        // response binds.
        mInstrumentBean = instrument;
        setData();
    }

    @OnClick(R.id.industry_name)
    public void selectIndustry() {
        InstrumentBean extra = new InstrumentBean();

        // A tap before any overview has loaded is ignored.
        if (lastStockIndustryOverviewData == null) {
            return;
        }

        extra.setSymbol(lastStockIndustryOverviewData.getIndustrySymbol());
        extra.setName(lastStockIndustryOverviewData.getIndustryName());
        extra.setInstrumentId(lastStockIndustryOverviewData.getIndustryId());
        // The industry is opened as a new instrument built from the overview's symbol, name and
        // id, with instrument type 3.
        extra.setInstrumentType(3);

        // Tablets open the full chart page here; phones leave navigation to the host through
        // mListener, and nothing happens if none is set.
        if (SystemUtil.isTabletDevice(getContext())) {
            ExtentionsKt.navToFullChartPage(this, extra, 0, 0);
        } else {
            if (mListener != null) {
                mListener.onInstrumentSelected(extra);
            }
        }
    }

    /*****
     * ChartIndustryClickHandler接口的子类重写
     */
    public interface ChartIndustryClickHandler {
        void onInstrumentSelected(InstrumentBean instrument);
    }

    @Override
    public void trackState() {
        // Copies the symbol into a final local so the anonymous map can use it; mInstrumentBean
        // must be set before this is called.
        final String symbol = mInstrumentBean.getSymbol();
        // The double-brace initialiser creates an anonymous HashMap subclass holding the five
        // tracking values sent with the page name.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Industry and Sector");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }};
        ADBManager.INSTANCE.trackState("msapp - Charts - Industry and Sector", params);
    }
}
