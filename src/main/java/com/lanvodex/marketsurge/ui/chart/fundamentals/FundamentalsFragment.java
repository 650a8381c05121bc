/*
 * Loads the fundamentals of one instrument and fills a screen of text fields and five lists with
 * them, plus a sixth list of estimates. getInstance stores the instrument and a click handler in
 * fields. onCreateView binds the views, and onViewCreated finds the progress view, starts
 * observing ChartViewModel and then calls setData. setData fetches the fundamentals from
 * InstrumentService, fills the views from each section that is present and asks the view model for
 * chart elements; those come back through the observer into updateEstimates. onInstrumentChanged
 * reloads for a new instrument, and onDestroyView cancels pending requests and unbinds the views.
 */
package com.lanvodex.marketsurge.ui.chart.fundamentals;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse;
import com.lanvodex.marketsurge.data.model.chart.EstimateItem;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.adapter.CharEstimatesAdapter;
import com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel;
import com.lanvodex.marketsurge.ui.model.State;
import com.lanvodex.marketsurge.utils.FundamentalsUtils;
import com.lanvodex.marketsurge.utils.SalesPercentageFormat;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Implements InstrumentHandler so the host can switch the shown instrument without recreating the
 * fragment; most views are injected fields that are valid only between onCreateView and
 * onDestroyView.
 */
@AndroidEntryPoint
public class FundamentalsFragment extends Hilt_FundamentalsFragment implements InstrumentHandler {

    @BindView(R.id.listQuaterlyReport)
    RecyclerView listQuarterlyReport;
    @BindView(R.id.listFunds)
    RecyclerView listFunds;
    @BindView(R.id.listTopRsGroup)
    RecyclerView listTopRsGroup;
    @BindView(R.id.listCompanyYearlyEarningHistory)
    RecyclerView listCompanyYearlyEarningHistory;
    @BindView(R.id.listCompanyYearlyEarningEstimation)
    RecyclerView listCompanyYearlyEarningEstimation;
    @BindView(R.id.exchangeName)
    TextView exchangeName;
    @BindView(R.id.exchangeDescription)
    TextView exchangeDescription;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.url)
    TextView url;
    @BindView(R.id.companyDescription)
    TextView companyDescription;
    @BindView(R.id.marketCap)
    TextView marketCap;
    @BindView(R.id.sharesFloat)
    TextView sharesFloat;
    @BindView(R.id.sharesOutstanding)
    TextView sharesOutstanding;
    @BindView(R.id.shortInterest)
    TextView shortInterest;
    @BindView(R.id.marketCapValue)
    TextView marketCapValue;
    @BindView(R.id.sharesFloatValue)
    TextView sharesFloatValue;
    @BindView(R.id.sharesOutstandingValue)
    TextView sharesOutstandingValue;
    @BindView(R.id.shortInterestValue)
    TextView shortInterestValue;
    @BindView(R.id.yieldValue)
    TextView yield;
    @BindView(R.id.bookValue)
    TextView bookValue;
    @BindView(R.id.invTOValue)
    TextView inventoryTO;
    @BindView(R.id.volRatioValue)
    TextView volRatio;
    @BindView(R.id.divider)
    TextView divider;
    @BindView(R.id.exDivValue)
    TextView EXDiv;
    @BindView(R.id.ceoDateValue)
    TextView newCEO;
    @BindView(R.id.accRating)
    TextView accDisRating;
    @BindView(R.id.groupRating)
    TextView groupRating;
    @BindView(R.id.smrRating)
    TextView smrRating;
    @BindView(R.id.compRating)
    TextView compRating;
    @BindView(R.id.timelinessRating)
    TextView timelinessRating;
    @BindView(R.id.sponsorRating)
    TextView sponsorshipRating;
    @BindView(R.id.epsRating)
    TextView epsRating;
    @BindView(R.id.txtListMonth)
    TextView txtListMonth;
    @BindView(R.id.txtCurrencySymbol)
    TextView txtCurrencySymbol;
    @BindView(R.id.epsGrowth)
    TextView epsGrowthRate;
    @BindView(R.id.earningStability)
    TextView earningStability;
    @BindView(R.id.peRatio)
    TextView peRatio;
    @BindView(R.id.fiveYearRange)
    TextView peRange5year;
    @BindView(R.id.returnEquity)
    TextView returnOnEquity;
    @BindView(R.id.cashFlow)
    TextView cashFlow;
    @BindView(R.id.debtValue)
    TextView debt;
    @BindView(R.id.rd_value)
    TextView rAndD;
    @BindView(R.id.alphaValue)
    TextView alpha;
    @BindView(R.id.betaValue)
    TextView beta;

    @BindView(R.id.mgmtValue)
    TextView mgmtGrowth;
    @BindView(R.id.banksValue)
    TextView banksGrowth;
    @BindView(R.id.fundsValue)
    TextView fundsGrowth;

    @BindView(R.id.titleDividerNoCustom)
    TextView titleDividerNoCustom;

    @BindView(R.id.rvEstimates)
    RecyclerView rvEstimates;

    /**
     * Unlike the bound views, this one is looked up by id in onViewCreated; setData makes it
     * visible straight away, so it must be assigned before setData first runs.
     */
    private View progress;

    @BindView(R.id.textView_sales_format)
    TextView textViewSalesFormat;

    /**
     * Holds the fundamentals from the most recent response whose fundamentals were non-null; a
     * null response leaves the previous value in place.
     */
    FundamentalsDataBean fundamentals;


    /**
     * Given only to the adapter of the top RS group list, so only rows in that list report clicks
     * back to the host.
     */
    private FundamentalListAdapter.InstrumentClickHandler mListener;
    /**
     * Set by getInstance or onInstrumentChanged; while it is null setData does nothing and the
     * screen stays empty.
     */
    private InstrumentBean instrumentBean;
    /**
     * Stays -1 until a response carries a ratings summary; updateEstimates reads it to mark the
     * current quarter, so estimates loaded before any ratings get -1.
     */
    private int quarterEndMonth = -1;
    /**
     * Final and emptied with clear rather than dispose, so the same container keeps accepting
     * subscriptions when the view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Unbinder unbinder;

    private ChartViewModel chartViewModel;

    /**
     * Values are stored straight into fields rather than in an arguments Bundle; both may be null,
     * and a null instrument turns setData into a no-op.
     */
    public static FundamentalsFragment getInstance(InstrumentBean instrumentBean,
                                                   FundamentalListAdapter.InstrumentClickHandler listener) {
        FundamentalsFragment fundamentalsFragment = new FundamentalsFragment();
        fundamentalsFragment.instrumentBean = instrumentBean;
        fundamentalsFragment.mListener = listener;
        return fundamentalsFragment;
    }

    /**
     * Fetches fundamentals for the current instrument's id and type, and fills each screen section
     * only when its summary object is non-null. Sections missing from a response keep their
     * previous text. Every successful response also triggers a chart element request, and the
     * estimates list is filled from that later result.
     */
    private void setData() {

        if (instrumentBean == null) return;
        // Shown here and hidden in both _onNext and _onError, so the spinner clears whether the
        // request succeeds or fails.
        progress.setVisibility(View.VISIBLE);
        InstrumentService.INSTANCE.getFundamentalsData(instrumentBean.getInstrumentId(), instrumentBean.getInstrumentType())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<FundamentalsDataResposeBean>() {
                    @Override
                    public void _onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription lets onDestroyView cancel it, so no
                        // callback writes to views after they are unbound.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(@NonNull FundamentalsDataResposeBean fundamentalsDataResposeBean) {
                        // Hidden before the null check, so an empty response still removes the
                        // spinner even though nothing else changes.
                        progress.setVisibility(View.GONE);
                        if (fundamentalsDataResposeBean == null ||
                        fundamentalsDataResposeBean.fundamentals == null) {
                            return;
                        }
                        fundamentals = fundamentalsDataResposeBean.fundamentals;
                        Log.d("ResponseFun", fundamentals.toString());
                        //Set Company Summary values
                        FundamentalsDataBean.CompanySummary companySummary = fundamentals.getCompanySummary();
                        if (companySummary != null) {
                            exchangeName.setText(companySummary.getPrimaryExchangeName());
                            exchangeDescription.setText(companySummary.getIndustryGroupName());
                            address.setText(companySummary.getHeadQuarterLocation());
                            contact.setText(companySummary.getContactPhone());
                            // The IPO date is appended only when it is non-empty: a description
                            // "D" with date "X" yields "D IPO X".
                            String companySummaryString = companySummary.getShortStoryDesc();
                            String date = companySummary.getNewIPODate();
                            if (date != null && date.length() > 0) {
                                companySummaryString = companySummaryString + " IPO " + companySummary.getNewIPODate();
                            }
                            companyDescription.setText(companySummaryString);
                            url.setText(companySummary.getUrl());
                            // The listener captures the companySummary of this response, so a tap
                            // opens the URL received with that response.
                            url.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    SystemUtil.openUrl(getActivity(), companySummary.getUrl());
                                }
                            });
                        }
                        FundamentalsDataBean.CompanyInfo companyInfo = fundamentals.getCompanyInfo();
                        if (companyInfo != null) {
                            // The secondary cap is shown in parentheses only when it is positive,
                            // giving "$<primary> ($<secondary>)"; zero or negative gives
                            // "$<primary>" alone.
                            if (companyInfo.getMktCapSecondary() > 0) {
                                //Processing MktCapValue
                                marketCapValue.setText(String.valueOf("$" + StringUtils.processNumberFromLong(companyInfo.getMktCapPrimary()) + " ($" + StringUtils.processNumberFromLong(companyInfo.getMktCapSecondary()) + ")"));
                            } else {
                                marketCapValue.setText(String.valueOf("$" + StringUtils.processNumberFromLong(companyInfo.getMktCapPrimary())));
                            }
                            //Processing SharesFloat
                            sharesFloatValue.setText(StringUtils.processNumberFromLong(companyInfo.getSharesInFloat()));
                            //Processing SharesOutstanding
                            if (companyInfo.getSharesOutstandingSecondary() > 0) {
                                // Same rule as the market cap but without the dollar signs:
                                // "<primary> (<secondary>)" when the secondary count is positive.
                                sharesOutstandingValue.setText(String.valueOf(StringUtils.processNumberFromLong(companyInfo.getSharesOutstandingPrimary()) + " (" + StringUtils.processNumberFromLong(companyInfo.getSharesOutstandingSecondary()) + ")"));
                            } else {
                                sharesOutstandingValue.setText(StringUtils.processNumberFromLong(companyInfo.getSharesOutstandingPrimary()));
                            }
                            //Processing shortInterestValue
                            shortInterestValue.setText(StringUtils.round(companyInfo.getShortInterestDays(), 2) + " days " +
                                    StringUtils.showPositiveValue((int) Math.round(companyInfo.getShortInterestRatio())) + "%");
                        }
                        FundamentalsDataBean.YieldSummary yieldSummary = fundamentals.getYieldSummary();
                        if (yieldSummary != null) {
                            yield.setText(StringUtils.toSafeStringNAPercent(yieldSummary.getYield()));
                            EXDiv.setText(StringUtils.processDate(yieldSummary.getExDivDate()));
                            bookValue.setText(StringUtils.toSafeStringXPercentValue(StringUtils.round(yieldSummary.getBookValue(), 2)));
                            inventoryTO.setText(StringUtils.toSafeStringXValue(StringUtils.round(yieldSummary.getInventoryTurnOver(), 2)));
                            volRatio.setText(String.valueOf(StringUtils.round(yieldSummary.getUpDownVolRatio(), 1)));
                            newCEO.setText(StringUtils.processDate(yieldSummary.getNewCEODate()));
                        }
                        FundamentalsDataBean.RatingsSummary ratingsSummary = fundamentals.getRatingsSummary();
                        if (ratingsSummary != null) {
                            epsRating.setText(String.valueOf(ratingsSummary.getEpsRating()));
                            groupRating.setText(String.valueOf(ratingsSummary.getGroupRsRating()));
                            smrRating.setText(StringUtils.showNAForString(ratingsSummary.getSmrRating()));
                            accDisRating.setText(ratingsSummary.getAccDisRating() + "");
                            compRating.setText(StringUtils.toSafeString(ratingsSummary.getCompositeRating()));
                            timelinessRating.setText(ratingsSummary.getTimelinessRating() + "");
                            sponsorshipRating.setText(ratingsSummary.getSponsorshipRating() + "");
                            // The month is both shown in brackets and saved in quarterEndMonth,
                            // because the estimates adapter is built later in updateEstimates and
                            // needs it.
                            txtListMonth.setText("(" + StringUtils.getMonthFromInt(ratingsSummary.getQuarterEndMonth()) + ")");
                            quarterEndMonth = ratingsSummary.getQuarterEndMonth();
                        }
                        // The chart element request goes out only after fundamentals arrive, and
                        // on every successful response, even one without ratings; its result
                        // reaches updateEstimates through the observer set up in onViewCreated.
                        chartViewModel.getChartElement(instrumentBean.getSymbol(), AppSettings.INSTANCE.getLastPeriodicity());
                        FundamentalsDataBean.GrowthSummary growthSummary = fundamentals.getGrowthSummary();
                        if (growthSummary != null) {
                            epsGrowthRate.setText(StringUtils.toSafeStringPercentage(growthSummary.getEpsGrowthRate()));
                            earningStability.setText(StringUtils.toSafeString(growthSummary.getEarningsStability()));
                            // Both ratios must be nonzero, otherwise "N/A". The PE is cast to int,
                            // which truncates: a PE of 23.8 with relative 1.25 and label L gives
                            // "23(<1.25 rounded to one place>X L)", with no space before the
                            // bracket.
                            if (growthSummary.getPeRatio() != 0.0 && growthSummary.getRelativePeRatio() != 0.0) {
                                peRatio.setText(StringUtils.toSafeString((int) growthSummary.getPeRatio()) + "(" + StringUtils.round(growthSummary.getRelativePeRatio(), 1) + "X "
                                        + growthSummary.getRelativePeLabel() + ")");
                            } else {
                                peRatio.setText("N/A");
                            }

                            // The range shows "low-high" only when both bounds are nonzero; if
                            // either is 0.0 it reads "N/A".
                            if (growthSummary.getPe5YearLow() != 0.0 && growthSummary.getPe5YearHigh() != 0.0) {
                                peRange5year.setText(StringUtils.toSafeString(growthSummary.getPe5YearLow()) + "-" + StringUtils.toSafeString(growthSummary.getPe5YearHigh()));
                            } else {
                                peRange5year.setText("N/A");
                            }
                            // Math.round on the double ROE returns a long before percentage
                            // formatting, so 17.5 becomes 18.
                            returnOnEquity.setText(StringUtils.toSafeStringPercentage(Math.round(growthSummary.getRoe())));
                            cashFlow.setText("$" + StringUtils.round(growthSummary.getCashFlow(), 2));
                            // The int cast truncates toward zero, so 45.9 shows "45%"; the three
                            // ownership values below are handled the same way.
                            debt.setText((int) growthSummary.getDebtPercent() + "%");
                            rAndD.setText(StringUtils.toSafeStringDoublePercent(StringUtils.round(growthSummary.getRndPercent(), 1)));
                            alpha.setText(growthSummary.getAlpha() + "");
                            beta.setText(growthSummary.getBeta() + "");
                            mgmtGrowth.setText((int) (growthSummary.getMgmtOwnershipPercent()) + "%");
                            banksGrowth.setText((int) (growthSummary.getBanksOwnershipPercent()) + "%");
                            fundsGrowth.setText((int) (growthSummary.getFundsOwnershipPercent()) + "%");
                        }

                        // The quarterly list and the sales format header both come from the same
                        // quarterly data, so the unit symbol in the header matches the one the
                        // adapter formats with.
                        FundamentalListAdapter adapter = new FundamentalListAdapter(getContext(), fundamentals.getQuarterlySalesAndEarnings());

                        SalesPercentageFormat percentageFormat = FundamentalsUtils.INSTANCE.processSalesFormat(fundamentals.getQuarterlySalesAndEarnings());
                        adapter.setSalesFormat(percentageFormat);
                        textViewSalesFormat.setText(String.format(getString(R.string.chart_fundamentals_sales_format), percentageFormat.getSymbol()));

                        // Without a ratings summary, the quarterly adapter gets no current month
                        // set.
                        if (ratingsSummary != null) {
                            adapter.setCurrentMonthForQuarterlyEarnings(ratingsSummary.getQuarterEndMonth());
                        }
                        listQuarterlyReport.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // New adapters are built on every response, replacing any earlier ones,
                        // and only adapter2 receives the click handler.
                        FundamentalListAdapter adapter1 = new FundamentalListAdapter(getContext(), fundamentals.getFundHoldings());
                        listFunds.setAdapter(adapter1);
                        adapter1.notifyDataSetChanged();
                        FundamentalListAdapter adapter2 = new FundamentalListAdapter(getContext(), fundamentals.getTopRsInGroupElements());
                        adapter2.setInstrumentClickHandler(mListener);
                        listTopRsGroup.setAdapter(adapter2);
                        adapter2.notifyDataSetChanged();
                        FundamentalListAdapter adapter3 = new FundamentalListAdapter(getContext(), fundamentals.getYearlyEarningsHistory());
                        listCompanyYearlyEarningHistory.setAdapter(adapter3);
                        adapter3.notifyDataSetChanged();
                        FundamentalListAdapter adapter4 = new FundamentalListAdapter(getContext(), fundamentals.getYearlyEarningsEstimates());
                        listCompanyYearlyEarningEstimation.setAdapter(adapter4);
                        adapter4.notifyDataSetChanged();
                    }

                    @Override
                    public void _onError(@NonNull String msg) {
                        progress.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Unbinder returned by bind is kept so onDestroyView can release the injected views.
        View root = inflater.inflate(R.layout.fundamentals_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden at first; setData shows it only when an instrument is present.
        progress = view.findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
        // Scoped to this fragment, so the chart element data observed here is separate from any
        // view model the host holds.
        chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);

        // Observing with the view lifecycle owner stops updates once the view is destroyed; states
        // other than Success are ignored, so loading or error leaves the estimates list unchanged.
        chartViewModel.getChartElement().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof State.Success) {
                State.Success<ChartElementResponse> chartState = (State.Success<ChartElementResponse>) state;
                updateEstimates(chartState.getData().getEstimates());
            }
        });
        // Called after the observer is registered, so the chart element request made inside
        // _onNext always has a listener for its result.
        setData();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before unbinding, so no _onNext can run against views
        // that have already been released.
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        // The instrument is stored even when there is no view; onViewCreated calls setData later
        // and picks it up then.
        instrumentBean = instrument;
        if (getView() != null) setData();
    }

    /**
     * Reads the symbol without a null check, so it expects instrumentBean to be set; the
     * double-brace block builds an anonymous HashMap subclass holding five fixed keys.
     */
    @Override
    public void trackState() {
        String symbol = instrumentBean.getSymbol();
        ADBManager.INSTANCE.trackState("msapp - Charts - Fundamentals", new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Fundamentals");
            put("contentType", "Utility");
            put("stockSymbol", symbol);
        }});
    }

    /**
     * Null or empty input returns early and leaves the previous estimates list showing. Otherwise
     * a fresh adapter is built each time, with its sales format derived from the values and its
     * current month taken from quarterEndMonth, which is -1 if no ratings summary has arrived yet.
     */
    private void updateEstimates(List<EstimateItem> values) {
        if (values == null || values.isEmpty()) {
            return;
        }

        CharEstimatesAdapter charEstimatesAdapter = new CharEstimatesAdapter();
        charEstimatesAdapter.setSalesFormat(FundamentalsUtils.INSTANCE.processEstimatesFormat(values));
        charEstimatesAdapter.setCurrentMonthForQuarterlyEarnings(quarterEndMonth);
        // The adapter is attached before submitList, so the RecyclerView is already connected when
        // the list is handed over.
        rvEstimates.setAdapter(charEstimatesAdapter);
        charEstimatesAdapter.submitList(values);
    }
}
