/*
 * A chart tab that shows an instrument's overview: seven text values and two rank-history lists.
 * onCreateView binds the views with ButterKnife and sets up both RecyclerViews around lists this
 * fragment owns. It then calls setData, which requests the overview from InstrumentService by
 * instrument type and id. A response with a non-null overview rewrites the text views, refills
 * both lists in place and notifies the adapters. Every request goes into a CompositeDisposable,
 * which is cleared in onDestroyView. onInstrumentChanged swaps the instrument and requests again.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.OverViewBean;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.adapter.OverViewIndustryAdapter;
import com.lanvodex.marketsurge.ui.chart.adapter.OverViewRankAdapter;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OverViewFragment extends ChartChildFragment implements InstrumentHandler {

    @BindView(R.id.Overview_RsRating_value)
    TextView mRsRating;

    @BindView(R.id.Overview_IndustryGroupRank_value)
    TextView mIndustryGroup;

    @BindView(R.id.Overview_GroupMarket_value)
    TextView mGroupMarket;

    @BindView(R.id.Overview_Number_value)
    TextView mNumber;

    @BindView(R.id.Overview_High_value)
    TextView mHigh;

    @BindView(R.id.Overview_Low_value)
    TextView mLow;

    @BindView(R.id.Overview_Sector_value)
    TextView mSector;

    @BindView(R.id.Overview_Relative_Ry)
    RecyclerView mRelativeRy;

    @BindView(R.id.Overview_Rank_Ry)
    RecyclerView mRankRy;

    /**
     * The list object handed to mIndustryAdapter in initView. setData clears and refills it rather
     * than replacing it, so the adapter keeps reading the same instance.
     */
    private List<OverViewBean.OverviewBean.RsRankHistoryBean> mOverViewIndustryDates = new ArrayList<>();

    /**
     * The same arrangement for mRankAdapter, holding the industry rank history.
     */
    private List<OverViewBean.OverviewBean.IndustryRankHistoryBean> mOverViewRankDates = new ArrayList<>();

    private OverViewRankAdapter mRankAdapter;

    private OverViewIndustryAdapter mIndustryAdapter;

    private InstrumentBean mInstrumentBean;

    /**
     * Collects each overview request. clear, unlike dispose, leaves the container usable, so a
     * recreated view can add new requests to it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The instrument is stored directly; setData() loads nothing while it is null.
     */
    public static OverViewFragment newInstance(InstrumentBean instrumentBean) {
        OverViewFragment fragment = new OverViewFragment();
        fragment.mInstrumentBean = instrumentBean;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_overview, container, false);
        // Binding must come before initView and setData, since both use the bound views.
        ButterKnife.bind(this, view);
        initView();
        setData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing before super cancels pending requests, so _onNext does not write to views that
        // are gone.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Both lists get the same setup: a vertical LinearLayoutManager, the default animator, nested
     * scrolling off, fixed size, and the same item layout.
     */
    private void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRelativeRy.setItemAnimator(new DefaultItemAnimator());
        mRelativeRy.setNestedScrollingEnabled(false);
        mRelativeRy.setHasFixedSize(true);
        mRelativeRy.setLayoutManager(mLinearLayoutManager);
        mIndustryAdapter = new OverViewIndustryAdapter(getActivity(), R.layout.recycleview_item_industrysector, mOverViewIndustryDates);
        mRelativeRy.setAdapter(mIndustryAdapter);

        LinearLayoutManager rankLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRankRy.setItemAnimator(new DefaultItemAnimator());
        mRankRy.setNestedScrollingEnabled(false);
        mRankRy.setHasFixedSize(true);
        mRankRy.setLayoutManager(rankLinearLayoutManager);
        mRankAdapter = new OverViewRankAdapter(getActivity(), R.layout.recycleview_item_industrysector, mOverViewRankDates);
        mRankRy.setAdapter(mRankAdapter);
    }

    private void setData() {
        if (mInstrumentBean == null) {
            return;
        }
        // Errors are ignored, so the previously shown values stay on screen.
        InstrumentService.INSTANCE.getOverViewData(mInstrumentBean.getInstrumentType(), mInstrumentBean.getInstrumentId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxOberverver<OverViewBean>() {
            @Override
            public void _onError(String msg) {

            }

            @Override
            public void _onNext(OverViewBean overViewBean) {
                OverViewBean.OverviewBean overview = overViewBean.getOverview();
                // A response with no overview leaves the views and lists unchanged.
                if (overview != null) {
                    mOverViewIndustryDates.clear();
                    mOverViewRankDates.clear();
                    // Numbers are turned into strings with String.valueOf. An int passed straight
                    // to setText would be read as a string resource id.
                    mRsRating.setText(String.valueOf(overview.getRsRating()));
                    mIndustryGroup.setText(String.valueOf(overview.getGroupRank()));
                    mGroupMarket.setText(overview.getGroupMktVal());
                    mNumber.setText(String.valueOf(overview.getNumStocks()));
                    mHigh.setText(String.valueOf(overview.getNumNewHighStocks()));
                    mLow.setText(String.valueOf(overview.getNumNewLowStocks()));
                    mSector.setText(overview.getSectorName());
                    // Both history getters must return non-null lists here, since addAll throws on
                    // null.
                    mOverViewIndustryDates.addAll(overview.getRsRankHistory());
                    mOverViewRankDates.addAll(overview.getIndustryRankHistory());
                    mIndustryAdapter.notifyDataSetChanged();
                    mRankAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void _onSubscribe(Disposable disposable) {
                // Stored so that onDestroyView can cancel the request.
                mDisposables.add(disposable);
            }
        });
    }

    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        // periodicity is not used here; only the instrument changes before the refetch.
        mInstrumentBean = instrument;
        setData();
    }

    @Override
    public void trackState() {
        // Uses the current instrument's symbol, so mInstrumentBean must be set before this is
        // called.
        final String symbol = mInstrumentBean.getSymbol();
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Overview");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }};
        ADBManager.INSTANCE.trackState("msapp - Charts - Overview", params);
    }
}
