/*
 * Shows one instrument's chart on the tablet full-chart screen. It builds a native chart widget,
 * fetches the price history through InstrumentService, and then adds patterns, annotations,
 * earnings, alerts, chart elements, the volume ratio and a blue-dot flag to it. onCreateView binds
 * the views and then sets up, in this order, the widget, the period picker, the header listeners,
 * the first chart load and the LiveData observers. loadChart is the single reload path: instrument
 * changes, periodicity changes, app resume and flag notifications all call it. Realtime ticks,
 * market info and quotes drive the header price and an extended-hours block, and they all share
 * instrumentBean, periodicityType, lastMarketInfo and currentPrice. Notification observers are
 * added in onStart and removed in onStop, and symbol picks from search are passed to the parent
 * ContainerPanel to load.
 */
package com.lanvodex.marketsurge.ui.padFullChart.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ChartSettingsWrapper;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.Listener;
import com.lanvodex.marketsurge.data.MSChartData;
import com.lanvodex.marketsurge.data.MSData;
import com.lanvodex.marketsurge.data.MarketInfoService;
import com.lanvodex.marketsurge.data.MarketQuoteService;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.ChartAnnotationResponseBean;
import com.lanvodex.marketsurge.data.model.ChartDataBean;
import com.lanvodex.marketsurge.data.model.ChartPatternResponseBean;
import com.lanvodex.marketsurge.data.model.ChartResponseBean;
import com.lanvodex.marketsurge.data.model.EarningsDataBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListAlertsBean;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.MarketInfoBean;
import com.lanvodex.marketsurge.data.model.MarketQuoteBean;
import com.lanvodex.marketsurge.data.model.MarketTime;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.data.model.PriceDataBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse;
import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataBean;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataManager;
import com.lanvodex.marketsurge.databinding.FragmentFullchartContainerPanelBinding;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfo;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfoBean;
import com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel;
import com.lanvodex.marketsurge.ui.model.State;
import com.lanvodex.marketsurge.ui.padFullChart.ContainerPanel;
import com.lanvodex.marketsurge.ui.padFullChart.alert.PadAddAlertActivity;
import com.lanvodex.marketsurge.ui.padListsAndScreens.PadAddSymbolToListActivity;
import com.lanvodex.marketsurge.ui.tablet.Resource;
import com.lanvodex.marketsurge.ui.tablet.Status;
import com.lanvodex.marketsurge.ui.tablet.common.ExtentionsKt;
import com.lanvodex.marketsurge.ui.tablet.common.PeriodPopWindow;
import com.lanvodex.marketsurge.ui.tablet.common.SearchPopWindow;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel;
import com.lanvodex.marketsurge.ui.tablet.model.ListParentsInfoItem;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.KeyboardHeightProvider;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.extensions.DatesExtKt;
import com.lanvodex.marketsurge.utils.format.MSIDNumber;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.lanvodex.marketsurge.utils.ui.ChartHeaderForTablet;
import com.peldavex.charts.WidgetContainer;
import com.peldavex.charts.jni.ChartSettings;
import com.peldavex.charts.jni.ChartWidget;
import com.peldavex.charts.jni.EdgeInsets;
import com.peldavex.charts.jni.MSAlertsData;
import com.peldavex.charts.jni.MSAnnotationData;
import com.peldavex.charts.jni.MSChartElementData;
import com.peldavex.charts.jni.MSEarningsData;
import com.peldavex.charts.jni.MSInstrumentData;
import com.peldavex.charts.jni.MSPatternsData;
import com.peldavex.charts.jni.MSRealtimePriceData;
import com.peldavex.charts.jni.MSVolumeRatioData;
import com.peldavex.charts.jni.PatternBubblePosition;
import com.peldavex.charts.jni.TrackToolConfig;
import com.peldavex.charts.jni.UserInterfaceIdiom;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt generates the Hilt_ChartPanel base class, so the fragment can receive injection. As a
 * KeyboardHeightListener it gets keyboard height changes only between onResume and onPause, where
 * the listener is set and then cleared.
 */
@AndroidEntryPoint
public class ChartPanel extends Hilt_ChartPanel implements InstrumentHandler,
        KeyboardHeightProvider.KeyboardHeightListener {

    /**
     * The instrument being shown. It is set by newInstance, by search picks and by
     * onInstrumentChanged, and nearly every loader reads its id, symbol, msid and type from it.
     * While it is null, loadChart returns before anything is fetched.
     */
    private InstrumentBean instrumentBean;
    /**
     * Periodicity index passed to every data request and checked by isValidPeriodicity.
     * onInstrumentChanged and the periodicity notification replace it, and that notification's
     * payload must be an Integer.
     */
    private int periodicityType;
    /**
     * Scoped to the activity, so search results, recent symbols and list info are shared with
     * other fragments of the same activity.
     */
    private MarketsViewModel viewModel;

    /**
     * Holds the native ChartWidget. It is hidden, with mErrorGroup shown in its place, when the
     * periodicity is rejected or the price list comes back empty.
     */
    @BindView(R.id.chart_container)
    public WidgetContainer mChartContainer;
    @BindView(R.id.chart_header_tablet)
    ChartHeaderForTablet mChartHeaderForTablet;
    //Entry error group
    @BindView(R.id.error_layout)
    LinearLayout mErrorGroup;
    /**
     * Spinner shown while chart data loads. loadChart returns early while this is still null,
     * which is the case until ButterKnife has bound the layout.
     */
    @BindView(R.id.progress)
    View progress;

    /**
     * Root view given to KeyboardHeightProvider so it can measure the keyboard against this
     * layout.
     */
    @BindView(R.id.lyParent)
    FrameLayout lyParent;
    @BindView(R.id.chart_container_area)
    public RelativeLayout chartContainerArea;
    /**
     * Symbol search box. Pressing Done, Send or Enter opens the first result of the latest search.
     */
    @BindView(R.id.etChartHeadSearch)
    EditText etSearch;
    @BindView(R.id.chk_chart_flag)
    ImageView chkFlag;
    /**
     * Created in setPeriodicity with the options allowed for the last instrument type saved in
     * AppSettings. onTouch dismisses it when a press lands outside the period label.
     */
    private PeriodPopWindow periodPopWindow;
    /**
     * Created in initView and set to null in onDestroyView. It opens only while the keyboard is up
     * in landscape and the search box has focus.
     */
    private SearchPopWindow searchPopWindow;
    /**
     * Created lazily on the first onResume and reused after that. onDestroyView dismisses and
     * clears it, so the next onResume builds a new one.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    private static final String TAG = ChartPanel.class.getName();
    private ChartViewModel chartViewModel;
    /**
     * The parent fragment, cast in initView. Its binding supplies the drawer and the related-panel
     * widths, and it reloads the chart when search or the period popup picks something.
     */
    private ContainerPanel containerPanel;
    @BindView(R.id.period)
    TextView period;
    /**
     * Period labels offered by the popup. They come from the instrument type saved in AppSettings,
     * not from instrumentBean.
     */
    private List<String> availablePeriodicity;
    @BindView(R.id.chart_header_title)
    ConstraintLayout mChartHeaderTitle;
    @BindView(R.id.header_right_container)
    LinearLayout headerRightContainer;

    /**
     * Writes the instrument and periodicity straight into fields rather than into an arguments
     * Bundle, so they exist only on this instance.
     */
    public static ChartPanel newInstance(InstrumentBean jsonString, int periodicity) {

        ChartPanel chartPanel = new ChartPanel();
        chartPanel.instrumentBean = jsonString;
        chartPanel.periodicityType = periodicity;
        return chartPanel;
    }

    /**
     * Native chart widget built in initChartView. Each data setter is given a JNI data object that
     * the caller deletes right after the call.
     */
    private ChartWidget mChart;

    /**
     * Each observer is created once in setupNotifications and then reused, so the instance added
     * in onStart is the same one removed in onStop on every start/stop cycle.
     */
    private NotificationCenter.Observer mExtendedHourObserver;
    private NotificationCenter.Observer mRealtimeChangedObserver;
    private NotificationCenter.Observer mPeriodicityChangedObserver;
    private NotificationCenter.Observer mTabletInstrumentFlagChangeObserver;

    /**
     * Shared settings from ChartSettingsWrapper. They are given to the widget builder and also
     * read for the pattern and annotation switches.
     */
    private ChartSettings mChartSettings;

    /**
     * Track-tool config kept on the fragment and created once. initChartView sets the bubble
     * position and bubble count on it before giving it to the widget.
     */
    private TrackToolConfig mTrackToolConfig;
    private NotificationCenter.Observer mAlertChangeObserver;
    private NotificationCenter.Observer mApplicationDidResumeObserver;
    FirebaseCrashlytics crashlytics;
    /**
     * Latest market info. Its marketPeriod decides between in-session handling and extended-hours
     * handling. It is fetched again when null or invalid, and updateMarketPeriod runs on it before
     * each use.
     */
    MarketInfoBean lastMarketInfo;
    /**
     * Chart's last price, used as the base for extended-hours changes. loadChart resets it to 0,
     * and it is set from the widget once data arrives. While it is 0, both extended-hours paths
     * keep their block hidden, so the percent change never divides by zero.
     */
    private double currentPrice = 0;

    /**
     * Gets the Crashlytics instance at construction so that onCreateView and onDestroyView can log
     * to it.
     */
    public ChartPanel() {
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings are fetched here, before onCreateView, because initChartView passes them to the
        // widget builder and loadPatternData and loadAnnotations read them.
        mChartSettings = ChartSettingsWrapper.getInstance();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observers are added on every start and removed in onStop, so notifications reach this
        // panel only while it is started.
        setupNotifications();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops realtime updates for the current symbol. A later subscribeSymbol, run from
        // loadChart or the realtime notification, subscribes again.
        if (instrumentBean != null) {
            RealtimeDataManager.INSTANCE.unsubscribe(instrumentBean.getSymbol());
        }

        NotificationCenter.INSTANCE.removeObserver(mRealtimeChangedObserver);
        NotificationCenter.INSTANCE.removeObserver(mPeriodicityChangedObserver);
        NotificationCenter.INSTANCE.removeObserver(mAlertChangeObserver);
        NotificationCenter.INSTANCE.removeObserver(mExtendedHourObserver);
        NotificationCenter.INSTANCE.removeObserver(mApplicationDidResumeObserver);
        NotificationCenter.INSTANCE.removeObserver(mTabletInstrumentFlagChangeObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The provider must exist before the listener can be attached, so it is created first.
        setupKeyboardProvider();
        keyboardHeightProvider.setKeyboardHeightListener(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the search popup and detaches the keyboard listener set in onResume, so no
        // keyboard events arrive while paused.
        searchPopWindow.dismiss();
        keyboardHeightProvider.setKeyboardHeightListener(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // ButterKnife must bind before any init step, because each step touches bound views.
        // initView must also run before initChartView, which reads containerPanel, and before
        // observeSearchData, which uses both view models.
        View view = inflater.inflate(R.layout.fragment_fullchart_chart_panel, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        initChartView();
        setPeriodicity();
        bindChartHeaderListener();
        initChartData();
        observeSearchData();
        crashlytics.log(this.getClass().getSimpleName() + " onCreateView");
        return view;
    }

    private void initView(View view) {
        // The markets view model is shared at activity scope, while the chart view model belongs
        // to this fragment alone.
        viewModel = new ViewModelProvider(requireActivity()).get(MarketsViewModel.class);
        chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // Takes four callbacks. The first and third open the picked instrument through
        // clickSearchItem. The second copies a recent symbol's identity into the current bean. The
        // fourth opens the lists page titled Recent Symbols.
        searchPopWindow = new SearchPopWindow(getContext(),
                view,
                bean -> {
                    clickSearchItem(bean);
                    return null;
                },
                instrument -> {
                    ExtentionsKt.hideKeyboard(mChartHeaderForTablet, getActivity());
                    viewModel.saveRecentClickSymbol(instrument);
                    // Copies the picked symbol, name, msid and id onto the existing bean instead
                    // of replacing it. The picked instrument's type code is stored as the
                    // instrument type.
                    instrumentBean.setSymbol(instrument.getSymbol());
                    instrumentBean.setName(instrument.getName());
                    instrumentBean.setMsid(instrument.getMsid());
                    instrumentBean.setInstrumentId(instrument.getInstrumentId());
                    instrumentBean.setInstrumentType(instrument.getInstrumentTypeCode());
                    loadSymbolData();
                    return null;
                },
                instrumentBean -> {
                    clickSearchItem(instrumentBean);
                    return null;
                },
                () -> {
                    ExtentionsKt.hideKeyboard(mChartHeaderForTablet, getActivity());
                    searchPopWindow.dismiss();
                    //跳转到RecentSymbols
                    Resource<List<ListParentsInfoItem>> resource = viewModel.getListParentsInfoResult().getValue();
                    // Navigates only when list info has already loaded and the fragment has a
                    // parent. Otherwise the tap just closes the popup.
                    if (resource != null) {
                        if (getParentFragment() != null) {
                            List<ListParentsInfoItem> data = resource.getData();
                            ExtentionsKt.navToListsPage(getParentFragment(), data, "Recent Symbols");
                        }
                    }
                    return null;
                });
        // This cast requires the parent fragment to be a ContainerPanel. loadSymbolData,
        // initChartView and translationChartHeader all depend on it.
        containerPanel = (ContainerPanel) getParentFragment();
    }

    /**
     * Replaces instrumentBean with the picked bean, saves the pick in the view model, and then
     * asks the parent to load it.
     */
    private void clickSearchItem(InstrumentBean bean) {
        ExtentionsKt.hideKeyboard(mChartHeaderForTablet, getActivity());
        viewModel.saveClickSymbol(bean);
        instrumentBean = bean;
        loadSymbolData();
    }

    /**
     * Clears the header's symbol-search flag and hands the current instrument to the parent's
     * loadChart. This panel's own loadChart is not called here.
     */
    private void loadSymbolData() {
        mChartHeaderForTablet.setNeedChangeSymbolSearch(false);
        containerPanel.loadChart(instrumentBean);
    }

    private void bindChartHeaderListener() {
        mChartHeaderForTablet.setmPopListener(new ChartHeaderForTablet.ChartHeaderPopListener() {
            @Override
            public void searchEditTextChange(String charSequence) {
                // Sends a search only while the popup is open, so typing with it closed makes no
                // request. Results come back through the searchResult observer in
                // observeSearchData.
                if (searchPopWindow != null && searchPopWindow.isShowing()) {
                    charSequence = charSequence.trim();
                    viewModel.getSearchData(charSequence);
                }
            }

            @Override
            public void addSymbolToListPopWindow(View view) {
                // Passes the screen x of the tapped view's left edge, its horizontal centre and
                // its top y as extras. For example, a view 100 px wide at x 400 gives a center of
                // 450.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int center = x + view.getWidth() / 2;
                int y = location[1];
                Intent intent = new Intent(getActivity(), PadAddSymbolToListActivity.class);
                intent.putExtra("x", x);
                intent.putExtra("center", center);
                intent.putExtra("y", y);
                startActivity(intent);
            }

            @Override
            public void onPriceChangeStateChanged(int state) {
                // Header states 0, 1 and 2 map to absolute, relative and no price change. Any
                // other value leaves the widget as it is.
                switch (state) {
                    case 0:
                        mChart.setPriceChangeState(ChartWidget.PriceChangeState.Absolute);
                        break;
                    case 1:
                        mChart.setPriceChangeState(ChartWidget.PriceChangeState.Relative);
                        break;
                    case 2:
                        mChart.setPriceChangeState(ChartWidget.PriceChangeState.Off);
                        break;
                }
            }

            @Override
            public void addAlertOnClickListener() {
                addAlert();
            }
        });
        // On dismiss the search box loses focus and the results are cleared, so an old list does
        // not reappear the next time the popup opens.
        searchPopWindow.setOnDismissListener(() -> {
            etSearch.clearFocus();
            searchPopWindow.submitSearchData(null);
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the Done or Send IME action, or a hardware Enter key-down. The event can
                // be null, so it is checked before its key code is read.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        event != null
                                && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && event.getAction() == KeyEvent.ACTION_DOWN
                ) {
                    // Opens the first result of the latest search, if there is one. Returning
                    // false leaves the default editor handling in place.
                    Resource<SearchBean> value = viewModel.searchResult.getValue();
                    if (value != null) {
                        if (value.getData() != null) {
                            if (value.getData().getResults() != null && !value.getData().getResults().isEmpty()) {
                                InstrumentBean instrumentBean = value.getData().getResults().get(0);
                                clickSearchItem(instrumentBean);
                            }
                        }
                    }
                }
                return false;
            }
        });
    }

    private void addAlert() {
        Intent intent = new Intent(getActivity(), PadAddAlertActivity.class);
        intent.putExtra("itemData", Constants.AddAlertType.AddAlert);
        startActivity(intent);
    }

    /**
     * When the view model's comesFromOwnShip flag is set, successful results are matched against
     * getSearchingFromOwnShip and the match is opened directly. Otherwise the results fill the
     * popup. Error and loading states are ignored.
     */
    private void observeSearchData() {
        viewModel.searchResult.observe(getViewLifecycleOwner(), listResource -> {
            if (listResource.getStatus() == Status.SUCCESS) {
                if (listResource.getData() != null) {
                    if (viewModel.getComesFromOwnShip()) {
                        searchFromOwnShip(listResource.getData().getResults(), viewModel.getSearchingFromOwnShip());
                    } else {
                        searchPopWindow.submitSearchData(listResource.getData().getResults());
                    }
                }
            }
        });
        viewModel.recentSearchResult.observe(getViewLifecycleOwner(), list -> searchPopWindow.submitRecentSearchData(list));
        // Chart element data is passed to the widget only on success. Other states are ignored.
        chartViewModel.getChartElement().observe(getViewLifecycleOwner(), listState -> {
            if (listState instanceof State.Success) {
                ChartElementResponse data = ((State.Success<ChartElementResponse>) listState).getData();
                updateChartElements(data);
            }
        });
        // setChartData requests the volume ratio for the daily case when the market is not fully
        // closed. handlerVolRation then finishes loading the instrument data.
        chartViewModel.getVolumeRatio().observe(getViewLifecycleOwner(), this::handlerVolRation);
    }

    /**
     * The flag and the saved search text are cleared only when a match is found. An unmatched
     * result leaves the pending lookup in place for the next search.
     */
    private void searchFromOwnShip(List<InstrumentBean> results, String searchingFromOwnShip) {
        InstrumentBean matchingValue = viewModel.getMatchingValue(results, searchingFromOwnShip);
        if (matchingValue != null) {
            viewModel.setComesFromOwnShip(false);
            viewModel.setSearchingFromOwnShip("");
            clickSearchItem(matchingValue);
        }
    }

    private void setupKeyboardProvider() {
        // Built once and reused on later resumes, until onDestroyView clears it.
        if (keyboardHeightProvider == null) {
            WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
            keyboardHeightProvider = new KeyboardHeightProvider(requireActivity(), windowManager, lyParent);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onKeyboardHeightChanged(int height, boolean isOpen, boolean isLandscape) {
        // The popup is placed using the keyboard height, but only in landscape, only when it is
        // not already showing, and only while the search box has focus. In portrait an opening
        // keyboard shows nothing.
        if (isOpen && isLandscape) {
            if (!searchPopWindow.isShowing()) {
                if (etSearch.isFocused()) {
                    searchPopWindow.showPopWindow(etSearch, height);
                }
            }
        }

        //隐藏键盘时 关闭弹窗
        if (!isOpen) searchPopWindow.dismiss();
    }

    /**
     * The label and the highlighted option come from the last periodicity saved in AppSettings,
     * not from periodicityType.
     */
    private void setPeriodicity() {
        int periodicity = AppSettings.INSTANCE.getLastPeriodicity();
        period.setText(Constants.Periodicity.getPeriodicityByIndex(periodicity));
        availablePeriodicity =
                Constants.getPeriodicityOptionsForInstrument(AppSettings.INSTANCE.getLastInstrument().getInstrumentType());
        periodPopWindow = new PeriodPopWindow(getContext(), availablePeriodicity, periodicity,
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String p) {
                        // The choice is saved to AppSettings before loadSymbolData asks the parent
                        // to reload. Then the label is updated and the popup closed.
                        int periodicityByText = Constants.Periodicity.getPeriodicityByText(p);
                        setPeriodicitySpinner(periodicityByText);
                        loadSymbolData();
                        period.setText(p);
                        periodPopWindow.dismiss();
                        //adb埋点
                        Map<String, String> params = new HashMap<>();
                        // Analytics action recording the chosen period label and the page name.
                        params.put("LinkName", p);
                        params.put("pageName", "msapp - Charts");
                        ADBManager.INSTANCE.trackAction("chartTabPeriodicitySelect", params);
                        return null;
                    }
                });
        // Reads the saved periodicity on each tap, so the popup highlights the current choice even
        // if it was changed somewhere else.
        period.setOnClickListener(v -> {
            int periodicity1 = AppSettings.INSTANCE.getLastPeriodicity();
            periodPopWindow.showPopWindow(period, periodicity1);
        });
    }

    /**
     * Updates only the label. It does not reload and does not change AppSettings.
     */
    public void setPeriodText(int periodicity) {
        period.setText(Constants.Periodicity.getPeriodicityByIndex(periodicity));

    }

    /**
     * Saves the periodicity index that the period label, the popup and the volume-ratio branch
     * read later.
     */
    private void setPeriodicitySpinner(int position) {
        AppSettings.INSTANCE.setLastPeriodicity((position));
    }

    /**
     * Unsubscribes the old symbol before the bean is replaced, because the unsubscribe needs the
     * old symbol. It then clears any error view, stores the new pair and reloads.
     */
    @Override
    public void onInstrumentChanged(InstrumentBean instrument, int periodicity) {
        Log.d("MarketSmith", "-- ChartFragment::onInstrumentChanged [" + instrument.getName() + "] --");

        if (instrumentBean != null) {
            RealtimeDataManager.INSTANCE.unsubscribe(instrumentBean.getSymbol());
        }

        hideUnSupportedPeriodicityError();
        mChartContainer.setVisibility(View.VISIBLE);
        mErrorGroup.setVisibility(View.GONE);

        instrumentBean = instrument;
        periodicityType = periodicity;

        Log.d("Chart", "-- Chart data Instrument: [" + instrument.getName() + "] for period: [" + periodicity + "] --");
        loadChart();
    }

    /**
     * Last drawer state reported by the listener. The layout listener moves the header only when
     * the drawer is idle, so it does not compete with onDrawerSlide during a drag.
     */
    private int drawerState;

    private void initChartView() {
        // Drawer wiring is skipped when the parent has no binding yet. The widget is built in
        // either case.
        FragmentFullchartContainerPanelBinding binding = containerPanel.getBinding();
        if (binding != null) {
            headerRightContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // When the drawer is idle, the header is placed fully shifted (offset 1) if
                    // the drawer is open, or unshifted (offset 0) if it is closed.
                    if (drawerState == DrawerLayout.STATE_IDLE) {
                        translationChartHeader(binding.drawerLayout.isOpen() ? 1f : 0f);
                    }
                }
            });

            // While the drawer is dragged, the header follows the slide offset from 0 to 1. The
            // state callback records whether the drawer is idle for the layout listener above.
            binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                    translationChartHeader(slideOffset);
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                    drawerState = newState;
                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                }
            });

            // If the drawer starts open, the chart is narrowed two seconds later, once the views
            // are measured. For example, a 2048 x 1536 panel with a 400 px related panel gives a
            // width of max(2048, 1536) - 400 = 1648, shifted right by 400.
            if (binding.drawerLayout.isOpen()) {
                binding.flChartPanel.postDelayed(() -> {
                    int maxWidth = Math.max(binding.flChartPanel.getMeasuredWidth(),
                            binding.flChartPanel.getMeasuredHeight());
                    int relatedPanelContentMaxWidth = binding.relatedPanelContent.getMeasuredWidth();
                    updateChartWidth(maxWidth - relatedPanelContentMaxWidth,
                            relatedPanelContentMaxWidth);
                }, 2000);
            }
        }
        // The widget is built in tablet mode from the shared settings and then placed in the
        // container with the pad interface idiom.
        ChartWidget.Builder builder = ChartWidget.Builder.MakeDefault();
        builder.setSettings(mChartSettings);
        builder.setMode(ChartWidget.Mode.Tablet);
        mChart = builder.build();
        // The track tool shows pattern bubbles below, includes two top bubbles, and gets a top
        // inset of -53 with 0 on the other sides, as passed to MakeTLBR.
        if (mTrackToolConfig == null) {
            mTrackToolConfig = new TrackToolConfig();
        }
        mTrackToolConfig.setPatternBubblePosition(PatternBubblePosition.Below);
        mTrackToolConfig.setIncludedTopBubblesCount(2);
        mChart.setTrackToolInsets(EdgeInsets.MakeTLBR(-53, 0, 0, 0));
        mChart.setTrackToolConfig(mTrackToolConfig);
        mChartContainer.setContent(mChart);
        mChartContainer.setInterfaceIdiom(UserInterfaceIdiom.Pad);
    }

    private void setupNotifications() {

        if (mRealtimeChangedObserver == null) {
            mRealtimeChangedObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object object) {
                    subscribeSymbol();
                }
            };
        }

        if (mPeriodicityChangedObserver == null) {
            mPeriodicityChangedObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object object) {
                    // The payload is cast to Integer, so any other type would throw here. The
                    // reload runs only while the fragment is added, because loadChart touches
                    // views.
                    periodicityType = (Integer) object;
                    if (ChartPanel.this.isAdded()) {
                        loadChart();
                    }
                }
            };
        }

        if (mAlertChangeObserver == null) {
            mAlertChangeObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object object) {
                    loadAlertNum();
                }
            };
        }
        if (mExtendedHourObserver == null) {
            mExtendedHourObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object object) {
                    // Shows the block only when extended-hours pricing is on and the known market
                    // period is outside regular session. Otherwise it is hidden. Its figures are
                    // filled in by the quote path or the realtime path.
                    if (AppSettings.INSTANCE.getExtendedHourPricingEnabled() && lastMarketInfo != null &&
                            lastMarketInfo.marketPeriod != MarketTime.MarketTimeInMarket) {
                        mChartHeaderForTablet.showAfterHourView();
                    } else {
                        mChartHeaderForTablet.hideAfterHourView();
                    }
                }
            };
        }
        if (mApplicationDidResumeObserver == null) {
            mApplicationDidResumeObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object object) {
                    // Reloads the whole chart when the app resumes, which also resets currentPrice
                    // and the widget.
                    loadChart();
                }
            };
        }

        if (mTabletInstrumentFlagChangeObserver == null) {
            mTabletInstrumentFlagChangeObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object object) {
                    // Reloads only when the notified instrument id equals the one being shown.
                    // Other ids, and payloads that are not Integers, are ignored.
                    if (object instanceof Integer) {
                        Integer instrumentID = (Integer) object;
                        if (instrumentID == instrumentBean.getInstrumentId()) {
                            loadChart();
                        }
                    }

                }
            };
        }

        // Each observer is registered under its notification name here and removed with the same
        // instance in onStop.
        NotificationCenter.INSTANCE.addObserver("UPDATE_ALERT_CHANGED_NOTIFICATION", mAlertChangeObserver);
        NotificationCenter.INSTANCE.addObserver("REALTIME_ENABLED_NOTIFICATION", mRealtimeChangedObserver);
        NotificationCenter.INSTANCE.addObserver("PERIODICITY_CHANGED_NOTIFICATION", mPeriodicityChangedObserver);
        NotificationCenter.INSTANCE.addObserver("EXTENDED_HOURS_PRICING_CHANGED_NOTIFICATION", mExtendedHourObserver);
        NotificationCenter.INSTANCE.addObserver("APPLICATION_DID_RESUME_NOTIFICATION", mApplicationDidResumeObserver);
        NotificationCenter.INSTANCE.addObserver("TABLET_INSTRUMENT_FLAG_CHANGE", mTabletInstrumentFlagChangeObserver);
    }

    /**
     * Each tick reaches the widget only once a valid market info is available. A missing or
     * invalid one triggers a fetch first, and if that fetch fails or is invalid the tick is
     * dropped. updateMarketQuoteData runs once per call, separately from the subscription.
     */
    private void subscribeSymbol() {
        if (instrumentBean != null) {
            RealtimeDataManager.INSTANCE.subscribe(instrumentBean.getSymbol(), new Listener<RealtimeDataBean>() {
                @Override
                public void onResponse(final RealtimeDataBean response) {
                    Log.d(TAG, "success");
                    // Market info is fetched only when none is cached or the cached one is
                    // invalid. Otherwise the cached one is used immediately.
                    if (lastMarketInfo == null || !lastMarketInfo.isValid()) {
                        //请求marketInfo
                        MarketInfoService.INSTANCE.getMarketInfo(new Callback<MarketInfoBean>() {
                            @Override
                            public void onResponse(Call<MarketInfoBean> call, Response<MarketInfoBean> infoResponse) {

                                lastMarketInfo = infoResponse.body();

                                if (lastMarketInfo == null || !lastMarketInfo.isValid())
                                    return;

                                // updateMarketPeriod runs before updateData reads marketPeriod.
                                lastMarketInfo.updateMarketPeriod();
                                updateData(response);

                            }

                            @Override
                            public void onFailure(Call<MarketInfoBean> call, Throwable t) {
                            }
                        });
                    } else {
                        lastMarketInfo.updateMarketPeriod();
                        updateData(response);
                    }
                }
            });
        }

        //请求MarketInfo
        updateMarketQuoteData();
    }

    /**
     * Refreshes market info, then the quote. The after-hours block is shown only when the market
     * is not in session, extended-hours pricing is on, the saved periodicity is not 2, and the
     * quote's trade time is later than the last market close, and the chart's price is known. In
     * every other case it is hidden.
     */
    void updateMarketQuoteData() {

        // Fetched again on every call, even when lastMarketInfo is already valid. The result
        // overwrites the shared field that the realtime path also reads.
        MarketInfoService.INSTANCE.getMarketInfo(new Callback<MarketInfoBean>() {
            @Override
            public void onResponse(Call<MarketInfoBean> call, Response<MarketInfoBean> infoResponse) {

                lastMarketInfo = infoResponse.body();

                if (lastMarketInfo == null || !lastMarketInfo.isValid())
                    return;

                lastMarketInfo.updateMarketPeriod();

                MarketQuoteService.INSTANCE.getMarketQuoteData(instrumentBean.getSymbol(), new Callback<MarketQuoteBean>() {
                    @Override
                    public void onResponse(Call<MarketQuoteBean> call, Response<MarketQuoteBean> quoteResponse) {
                        // A null quote body changes nothing, and the after-hours block keeps
                        // whatever state it had.
                        MarketQuoteBean response = quoteResponse.body();

                        if (response != null) {
                            if (lastMarketInfo.marketPeriod != MarketTime.MarketTimeInMarket && AppSettings.INSTANCE.getExtendedHourPricingEnabled() && AppSettings.INSTANCE.getLastPeriodicity() != 2) {
                                if (response.tradeTimeMills != null && currentPrice != 0 && Long.parseLong(response.tradeTimeMills) > lastMarketInfo.getLastMarketClose()) {

                                    mChartHeaderForTablet.showAfterHourView();
                                    double last = response.last;
                                    MSIDNumber lastPrice = new MSIDNumber(last, 61);
                                    String price = "N/A";

                                    if (last > 0) {
                                        price = lastPrice.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
                                    }

                                    mChartHeaderForTablet.setAftrHourPrice(price);

                                    String marketTitle = "Pre Market";
                                    if (lastMarketInfo.marketPeriod == MarketTime.MarketTimePostMarket) {
                                        marketTitle = "After Hours";
                                    }

                                    mChartHeaderForTablet.setAftrHourMarketStateTitle(marketTitle);

                                    // The change is measured against the chart's last price. For
                                    // example, a last of 105.5 against 100 gives 5.5, and 5.5 /
                                    // 100 * 100 gives 5.5 percent.
                                    double afterHourDifferenceNum = response.last - Double.valueOf(currentPrice);
                                    MSIDNumber difference = new MSIDNumber(afterHourDifferenceNum, 62);
                                    String differenceStr = difference.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
                                    mChartHeaderForTablet.setAftrHourPriceChange(differenceStr);

                                    double afterHourDifferencePcntNum = (afterHourDifferenceNum / Double.valueOf(currentPrice)) * 100;
                                    MSIDNumber differencePcnt = new MSIDNumber(afterHourDifferencePcntNum, 64);
                                    String differencePcntStr = differencePcnt.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
                                    mChartHeaderForTablet.setAftrHourPricePcntChange(differencePcntStr);

                                    if (response.tradeTimeMills != null) {
                                        Date date = new Date(Long.valueOf(response.tradeTimeMills));
                                        // The trade time is shown in US Eastern time, as
                                        // hour:minute AM/PM followed by ET and then
                                        // month/day/two-digit year.
                                        DateFormat df = new java.text.SimpleDateFormat("h:mm a 'ET' MM/dd/yy", Locale.US);
                                        df.setTimeZone(TimeZone.getTimeZone("America/New_York"));
                                        String time = df.format(date);
                                        mChartHeaderForTablet.setAftrHourTime(time);
                                    }

                                    mChartHeaderForTablet.updateAfterHourtextColor(afterHourDifferenceNum);
                                } else {
                                    mChartHeaderForTablet.hideAfterHourView();
                                }
                            } else {
                                mChartHeaderForTablet.hideAfterHourView();
                            }

                            Log.d(TAG, response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<MarketQuoteBean> call, Throwable t) {
                        // Shown only when the quote request fails. A failed market-info request
                        // above is silent.
                        ToastUtils.showLongToastSafe("Please connect to internet for market updates");
                    }
                });

            }

            @Override
            public void onFailure(Call<MarketInfoBean> call, Throwable t2) {
            }
        });

    }

    /**
     * Ticks whose symbol differs from the one shown are ignored. The tick goes to the widget
     * first, then marketPeriod chooses between the in-session header update and the extended-hours
     * block.
     */
    private void updateData(RealtimeDataBean response) {
        if (instrumentBean != null && instrumentBean.getSymbol().equals(response.Symbol)) {

            Log.d(TAG, "setRealtimeData <- " + response.Symbol + ": " + String.valueOf(response.Last));
            final MSRealtimePriceData realtimeData = MSChartData.getRealtimePriceData(response);
            mChart.setRealtimeData(realtimeData, instrumentBean.getInstrumentId());
            realtimeData.delete(); // !!! That is important
            //如果是盘中
            if (lastMarketInfo.marketPeriod == MarketTime.MarketTimeInMarket)
            {
                // handleInstrumentRealtimeResponse repeats the symbol check and gives the tick to
                // the widget again before reading the header figures back from it.
                handleInstrumentRealtimeResponse(response);
                if (mChartHeaderForTablet != null) {
                    mChartHeaderForTablet.hideAfterHourView();
                }
            }
            //盘后时间 需要进一步判断 当前状态
            else {
                if (AppSettings.INSTANCE.getExtendedHourPricingEnabled()) {
                    // Uses the stored chart price as the base, so the block stays hidden until
                    // loadChart or updateChartHeader has set currentPrice.
                    updateAfterHourPriceAndVolume(response, lastMarketInfo.marketPeriod,this.currentPrice);
                } else {
                    if (mChartHeaderForTablet != null) {
                        mChartHeaderForTablet.hideAfterHourView();
                    }
                }
            }
        }
    }

    /**
     * Same display as the quote path in updateMarketQuoteData, but fed by a realtime tick. It has
     * no trade-time check and also sets the background colour. The block is hidden when the market
     * is in session, the saved periodicity is 2, or the base price is 0.
     */
    private void updateAfterHourPriceAndVolume(RealtimeDataBean response, MarketTime marketStatus, double lastClosePrice) {
        if (lastMarketInfo.marketPeriod != MarketTime.MarketTimeInMarket && AppSettings.INSTANCE.getLastPeriodicity() != 2 && lastClosePrice != 0) {
            mChartHeaderForTablet.showAfterHourView();
            double last = response.Last;
            MSIDNumber lastPrice = new MSIDNumber(last, 61);
            String price = "N/A";

            if (last > 0) {
                price = lastPrice.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
            }

            mChartHeaderForTablet.setAftrHourPrice(price);

            String marketTitle = "Pre Market";
            if (marketStatus == MarketTime.MarketTimePostMarket) {
                marketTitle = "After Hours";
            }

            mChartHeaderForTablet.setAftrHourMarketStateTitle(marketTitle);

            // For example, a last of 98 against a base of 100 gives -2, and -2 / 100 * 100 gives
            // -2 percent.
            double afterHourDifferenceNum = response.Last - lastClosePrice;
            MSIDNumber difference = new MSIDNumber(afterHourDifferenceNum, 62);
            String differenceStr = difference.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
            mChartHeaderForTablet.setAftrHourPriceChange(differenceStr);

            double afterHourDifferencePcntNum = (afterHourDifferenceNum / lastClosePrice) * 100;
            MSIDNumber differencePcnt = new MSIDNumber(afterHourDifferencePcntNum, 64);
            String differencePcntStr = differencePcnt.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
            mChartHeaderForTablet.setAftrHourPricePcntChange(differencePcntStr);

            // The tick's trade time is read as epoch milliseconds and formatted the same way as on
            // the quote path.
            Date date = new Date(Long.valueOf(response.getTradeTime()));
            DateFormat df = new java.text.SimpleDateFormat("h:mm a 'ET' MM/dd/yy", Locale.US);
            df.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            String time = df.format(date);
            mChartHeaderForTablet.setAftrHourTime(time);

            mChartHeaderForTablet.updateAfterHourtextColor(afterHourDifferenceNum);
            mChartHeaderForTablet.updateAfterHourDataBackgroundColor();
        } else {
            mChartHeaderForTablet.hideAfterHourView();
        }
    }

    /**
     * The change figures come from the widget after the tick is applied, so they match the chart.
     * Only the price is taken from the tick itself.
     */
    private void handleInstrumentRealtimeResponse(RealtimeDataBean response) {
        if (instrumentBean != null && instrumentBean.getSymbol().equals(response.Symbol)) {

            Log.d(TAG, "setRealtimeData <- " + response.Symbol + ": " + String.valueOf(response.Last));
            final MSRealtimePriceData realtimeData = MSChartData.getRealtimePriceData(response);
            mChart.setRealtimeData(realtimeData, instrumentBean.getInstrumentId());
            realtimeData.delete(); // !!! That is important

            double chartPriceChange = StringUtils.round(mChart.priceDollarChangeForChartHeader(), 2);
            double chartPricePcntChange = StringUtils.round((double) mChart.pricePercentChangeForChartHeader(), 2);
            // This local variable shadows the field, so the extended-hours base price is not
            // changed by in-session ticks.
            double currentPrice = StringUtils.round(response.Last, 2);
            mChartHeaderForTablet.setPrice(currentPrice);
            mChartHeaderForTablet.setPriceDifference(chartPriceChange);
            mChartHeaderForTablet.setPricePercentDifference(chartPricePcntChange);
            mChartHeaderForTablet.updateRealtimeDataBackgroundColor();
            mChartHeaderForTablet.setUpdatedTime(response.getTradeTime());
        }
    }

    /**
     * Last chart payload. handlerVolRation reuses it to finish loading once the volume ratio
     * arrives.
     */
    private ChartDataBean mChartData;

    /**
     * Runs once from onCreateView. It drops any subscription for the preset instrument, resets the
     * error views and performs the first load.
     */
    private void initChartData() {
        if (instrumentBean != null) {
            RealtimeDataManager.INSTANCE.unsubscribe(instrumentBean.getSymbol());
        }

        hideUnSupportedPeriodicityError();
        mChartContainer.setVisibility(View.VISIBLE);
        mErrorGroup.setVisibility(View.GONE);

        loadChart();
    }

    /**
     * Key of the last annotation request. An instrument id of -1 forces the next request, and
     * setChartData resets the id to -1 for every new chart.
     */
    private int annotationPeriodicity = 10;
    private int annotationInstumentId = -1;

    private void loadChart() {

        // Cleared first so that no extended-hours figure is computed against the previous chart's
        // price while new data loads.
        currentPrice = 0;

        if (instrumentBean == null) {
            return;
        }

        // progress is a bound view, so null means the layout has not been bound yet. In that case
        // nothing is loaded.
        if (progress == null) {
            return;
        }

        Log.d(TAG, "-- loadChart [" + instrumentBean.getName() + "] --");

        try {
            progress.setVisibility(View.VISIBLE);
        } catch (Exception exec) {
            exec.printStackTrace();
        }

        // Rejected pairs skip the request and show the error group instead.
        if (isValidPeriodicity()) {

            hideUnSupportedPeriodicityError();

            // The header shows the instrument's basic data while the request is running.
            mChartHeaderForTablet.setPreloadDisplayData(instrumentBean);
            InstrumentService.INSTANCE.getChartData(instrumentBean.getInstrumentId(), instrumentBean.getInstrumentType(), periodicityType, new Callback<ChartResponseBean>() {
                @Override
                public void onResponse(@NotNull Call<ChartResponseBean> call, @NotNull Response<ChartResponseBean> response) {
                    try {
                        progress.setVisibility(View.GONE);
                    } catch (Exception exec) {
                        exec.printStackTrace();
                    }

                    try {
                        // An empty price list is handled like an unsupported periodicity. Any
                        // exception while applying the data, including a null body, shows the same
                        // error.
                        if (response.body().getChart().prices.size() == 0) {
                            showUnsupportedPeriodicityError();
                        } else {
                            mChartHeaderForTablet.hideAfterHourView();
                            // setChartData runs first so the widget is reset before any extras are
                            // added. The blue-dot request uses the date of the first price bar.
                            setChartData(response.body().getChart());
                            loadPatternData();
                            loadAnnotations();
                            loadBlueDot(response.body().getChart().prices.get(0));
                            loadEarningsEvents();
                            chartViewModel.getChartElement(instrumentBean.getSymbol(), periodicityType);
                            loadAlerts();
                            loadAlertNum();

                            // Captured after setChartData so the extended-hours paths have a base.
                            // updateChartHeader sets it again whenever instrument data is applied.
                            ChartPanel.this.currentPrice = mChart.currentPrice();

                            // The realtime subscription starts only when getNASDAQClientTurnOn in
                            // AppSettings is true.
                            if (AppSettings.INSTANCE.getNASDAQClientTurnOn()) {
                                subscribeSymbol();
                            }
                        }
                    } catch (Exception ex) {
                        showUnsupportedPeriodicityError();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ChartResponseBean> call, @NotNull Throwable t) {
                    // On a network failure the spinner is hidden, but the chart container keeps
                    // whatever it last showed.
                    progress.setVisibility(View.GONE);
                    ToastUtils.showShortToast("Error while loading Chart data");
                }
            });
        } else {
            showUnsupportedPeriodicityError();
        }
    }

    /**
     * For instrument types 3 and 1, periodicities 4 through 15 are rejected. Every other pair
     * passes, and so does a null instrument. For example, type 1 with 6 is rejected, while type 2
     * with 6 is accepted.
     */
    boolean isValidPeriodicity() {
        if (instrumentBean == null) return true;

        if (instrumentBean.getInstrumentType() == 3 || instrumentBean.getInstrumentType() == 1) {

            switch (periodicityType) {
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    return false;
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Hides the spinner and the chart and shows the error group. hideUnSupportedPeriodicityError
     * reverses the last two steps.
     */
    void showUnsupportedPeriodicityError() {
        progress.setVisibility(View.GONE);
        mChartContainer.setVisibility(View.GONE);
        mErrorGroup.setVisibility(View.VISIBLE);
    }

    void hideUnSupportedPeriodicityError() {
        mChartContainer.setVisibility(View.VISIBLE);
        mErrorGroup.setVisibility(View.GONE);
    }

    /**
     * Resets the widget to the new periodicity and clears the annotation key, so loadAnnotations
     * fetches again for this chart.
     */
    private void setChartData(ChartDataBean chartDataBean) {
        Log.d(TAG, "-- setChartData[" + instrumentBean.getName() + "] --");
        this.mChartData = chartDataBean;
        mChart.reset(MSData.convertChartPeriodicity(periodicityType));
        annotationInstumentId = -1;

        // Peripheral periodicity 0 while market hours are not fully closed takes the volume-ratio
        // path, and the instrument data is then applied in handlerVolRation. Every other case
        // applies it right away.
        int periodicity = mChartData.peripheralData.getPeriodicity(); // 0 - daily view
        Calendar calendar1 = Calendar.getInstance();
        if (periodicity == 0) {
            if (!DatesExtKt.isMarketHoursCompletlyClosed()) {
                // if market is open show now
                if (AppSettings.INSTANCE.getCurrentDate() == 0) {
                    AppSettings.INSTANCE.setCurrentDate(calendar1.getTimeInMillis());
                }
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(AppSettings.INSTANCE.getCurrentDate());
                // The ratio is requested for the last instrument saved in AppSettings, not for
                // instrumentBean.
                chartViewModel.getVolumeRation(AppSettings.INSTANCE.getLastInstrument().getSymbol());
            } else {
                // if market is closed
                updateChartInstrumentData(chartDataBean);
            }
        } else {
            updateChartInstrumentData(chartDataBean);
        }
    }

    /**
     * Converts the payload for the widget, frees the JNI object after the call, and then refreshes
     * the header from the same payload.
     */
    private void updateChartInstrumentData(ChartDataBean chartDataBean) {
        final MSInstrumentData instrumentData = MSChartData.getInstrumentData(chartDataBean);
        mChart.setInstrumentData(instrumentData);
        instrumentData.delete(); // !!! That is important
        updateChartHeader(chartDataBean);
    }

    /**
     * Every state delivered, not only success, ends by applying the saved mChartData. A failed
     * ratio request therefore still shows the chart without a ratio.
     */
    private void handlerVolRation(State<VolumeRatioResponse> state) {
        if (state.isSuccessful()) {
            final MSVolumeRatioData msVolumeRatioData = MSChartData.getVolumeRatio(((State.Success<VolumeRatioResponse>) state).getData());
            mChart.setVolumeRatio(msVolumeRatioData);
            msVolumeRatioData.delete();
        }
        updateChartInstrumentData(mChartData);
    }

    /**
     * 更新chart header
     *
     * @param chartDataBean
     */
    private void updateChartHeader(ChartDataBean chartDataBean) {
        Log.d(TAG, "-- updateChartHeader --");

        // Errors while filling the header fields are swallowed so that the price figures below are
        // still set.
        try {
            mChartHeaderForTablet.setChartHeadData(chartDataBean);
        } catch (Exception exc) {
        }

        // The change figures come from the widget and are rounded to two places. currentPrice is
        // refreshed here too, so it serves as the extended-hours base.
        double chartPriceChange = StringUtils.round(mChart.priceDollarChangeForChartHeader(), 2);
        double chartPricePcntChange = StringUtils.round((double) mChart.pricePercentChangeForChartHeader(), 2);
        currentPrice = mChart.currentPrice();
        double currentPrice1 = StringUtils.round(currentPrice, 2);
        mChartHeaderForTablet.setPrice(currentPrice1);
        mChartHeaderForTablet.setPriceDifference(chartPriceChange);
        mChartHeaderForTablet.setPricePercentDifference(chartPricePcntChange);
        mChartHeaderForTablet.setUpdatedTime(chartDataBean.peripheralData.getAsOfDate());
    }

    private void loadPatternData() {
        // Patterns data
        boolean intraDayData = periodicityType == 0 || periodicityType == 1;
        // Patterns load only for periodicity 0 or 1, with the pattern setting on and hasMSPR true
        // in AppSettings. Otherwise no request is made.
        boolean patternsEnabled = mChartSettings.showPatterns() && intraDayData;
        boolean mspr = AppSettings.INSTANCE.hasMSPR();
        if (!patternsEnabled || !mspr) {
            return;
        }

        InstrumentService.INSTANCE.getPatternData(instrumentBean.getSymbol(), periodicityType, new Callback<ChartPatternResponseBean>() {
            @Override
            public void onResponse(@NotNull Call<ChartPatternResponseBean> call, @NotNull Response<ChartPatternResponseBean> response) {
                try {
                    // A null body throws inside the try block and is only logged. The widget keeps
                    // its earlier pattern data.
                    final MSPatternsData patternData = MSData.convert(response.body().patterns);
                    mChart.setPatternsData(patternData);
                    patternData.delete(); // !!! That is important
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ChartPatternResponseBean> call, @NotNull Throwable t) {
            }
        });
    }

    private void loadAnnotations() {

        boolean showAnnotations = mChartSettings.showAnnotations();
        if (showAnnotations) {
            // A repeat request for the same instrument and periodicity is skipped until the
            // chart is reset.
            if (annotationPeriodicity == periodicityType && annotationInstumentId == instrumentBean.getInstrumentId()) {
                return;
            }

            // The key is recorded before the request, so a failed request is not retried for the
            // same pair until the chart is reset.
            annotationInstumentId = instrumentBean.getInstrumentId();
            annotationPeriodicity = periodicityType;
            InstrumentService.INSTANCE.getAnnotations(instrumentBean.getMsid(), periodicityType, new Callback<ChartAnnotationResponseBean>() {
                @Override
                public void onResponse(@NotNull Call<ChartAnnotationResponseBean> call, @NotNull Response<ChartAnnotationResponseBean> response) {
                    // Each response sets or clears the widget's annotation data and then calls
                    // notifyChartDataLoaded. A null body also shows a connection toast.
                    if (response.body() != null) {
                        if (response.body().annotationResults != null) {
                            final MSAnnotationData annotationData = MSChartData.getAnnotationData(response.body().annotationResults);
                            mChart.setAnnotationData(annotationData);
                            annotationData.delete(); // !!! That is important
                            notifyChartDataLoaded();
                        } else {
                            mChart.setAnnotationData(null);
                            notifyChartDataLoaded();
                            Log.d("MS", "Annotations not available for selected Instrument/Periodicity");
                        }
                    } else {
                        mChart.setAnnotationData(null);
                        notifyChartDataLoaded();
                        ToastUtils.showShortToastSafe("Please connect to Internet for Market Updates");
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ChartAnnotationResponseBean> call, @NotNull Throwable t) {
                    Log.d("Failure", "sd");
                    // A failed request leaves the widget's annotation data unchanged.
                    notifyChartDataLoaded();
                }
            });
        } else {
            // With annotations turned off in settings, no request is made and nothing is cleared
            // in the widget.
            notifyChartDataLoaded();
        }
    }

    /**
     * Formats the bar date as MM/dd/yyyy in English for the request. The dot is shown when the
     * returned periodicity list contains the current periodicityType.
     */
    private void loadBlueDot(PriceDataBean priceDataBean) {
        long priceDate = priceDataBean.getPriceDate();
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        String chartDate = formatter.format((priceDate));

        BlueInfo blueInfo = new BlueInfo(instrumentBean.getSymbol(), chartDate);

        InstrumentService.INSTANCE.getBlueDot(blueInfo).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<BlueInfoBean>() {

                    @Override
                    public void _onNext(BlueInfoBean blueInfoBean) {

                        boolean b = blueInfoBean.getPeriodicityType().contains(periodicityType);
                        mChart.setShouldShowRSBlueDot(b);


                    }

                    @Override
                    public void _onError(String error) {

                    }

                    @Override
                    public void _onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * A null body leaves the widget's earnings data as it was. Failures are only logged.
     */
    private void loadEarningsEvents() {
        InstrumentService.INSTANCE.getEarningsData(instrumentBean.getInstrumentId(), instrumentBean.getSymbol(), periodicityType, new Callback<EarningsDataBean>() {
            @Override
            public void onResponse(@NotNull Call<EarningsDataBean> call, @NotNull Response<EarningsDataBean> response) {
                EarningsDataBean earningsResponseBean = response.body();
                if (earningsResponseBean != null) {
                    final MSEarningsData earningsData = MSChartData.getEarningsData(earningsResponseBean);
                    mChart.setEarningsData(earningsData);
                    earningsData.delete(); // !!! That is important
                }
            }

            @Override
            public void onFailure(@NotNull Call<EarningsDataBean> call, @NotNull Throwable t) {
                Log.d(TAG, "error");
            }
        });
    }

    //更新chart element data
    private void updateChartElements(ChartElementResponse chartElementResponse) {
        // A null response changes nothing. Otherwise the data goes to the widget and the JNI
        // object is freed.
        if (chartElementResponse != null) {
            MSChartElementData chartElementData = MSChartData.getChartElementData(chartElementResponse);
            mChart.setChartElementData(chartElementData);
            chartElementData.delete();
        }
    }


    /**
     * Counts this symbol's alerts with status 2 and shows that count, then gives all returned
     * alerts to the widget. A null response changes nothing. loadAlertNum, started right after
     * this, also sets the header count, so whichever response arrives later decides the number
     * shown.
     */
    private void loadAlerts() {
        UserService.INSTANCE.getMSPriceAlertData(0, instrumentBean.getSymbol())
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxOberverver<MSPriceAlertData>() {
            @Override
            public void _onNext(MSPriceAlertData msPriceAlertData) {
                int count = 0;
                //Alert价格提醒---------------
                if (msPriceAlertData != null) {
                    List<PriceAlertsBean> priceAlertsBeanList = msPriceAlertData.getPriceAlerts();
                    if (priceAlertsBeanList != null) {
                        for (PriceAlertsBean priceAlertsBean : priceAlertsBeanList) {
                            if (2 == priceAlertsBean.getStatus()) {
                                ++count;
                            }
                        }
                    }
                    mChartHeaderForTablet.setAlertNum(count);

                    final MSAlertsData alertData = MSChartData.getAlertData(msPriceAlertData);
                    mChart.setAlertsData(alertData);
                    alertData.delete();
                }
            }

            @Override
            public void _onError(String error) {

            }

            @Override
            public void _onSubscribe(Disposable disposable) {

            }
        });


    }

    /**
     * Fetches with 2 and an empty symbol, then counts price alerts whose criteria symbol matches
     * and list alerts whose symbol matches the shown one. For example, 2 matching price alerts and
     * 1 matching list alert show 3.
     */
    private void loadAlertNum() {
        //更新alert数量
        UserService.INSTANCE.getMSPriceAlertData(2, "").compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<MSPriceAlertData>() {
                    @Override
                    public void _onNext(MSPriceAlertData msPriceAlertData) {
                        int count = 0;
                        //Alert价格提醒---------------
                        if (msPriceAlertData != null) {
                            List<PriceAlertsBean> priceAlertsBeanList = msPriceAlertData.getPriceAlerts();
                            if (priceAlertsBeanList != null) {
                                for (PriceAlertsBean bean : priceAlertsBeanList) {
                                    if (bean.getCriteria().getSymbol().equals(instrumentBean.getSymbol())) {
                                        ++count;
                                    }
                                }
                            }

                            //Alert Lists------------
                            List<ListAlertsBean> listAlertsBeanList = msPriceAlertData.getListAlerts();
                            if (listAlertsBeanList != null) {
                                for (ListAlertsBean listAlertsBean : listAlertsBeanList) {
                                    String symbol = listAlertsBean.getSymbol();
                                    if (symbol.equals(instrumentBean.getSymbol())) {
                                        ++count;
                                    }
                                }
                            }
                            mChartHeaderForTablet.setAlertNum(count);
                        }
                    }

                    @Override
                    public void _onError(String error) {

                    }

                    @Override
                    public void _onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Only logs. Every annotation outcome calls it, so it marks where annotation loading ends.
     */
    private void notifyChartDataLoaded() {
        Log.d(TAG, "Notifying Chart Data Loaded");
    }

    /**
     * Public hook for touch events. A press outside the period label closes its popup, and a press
     * outside the search box hides the keyboard.
     */
    public void onTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //前面弹窗
            //点击新area 关闭
            if (ExtentionsKt.isNotTouchInView(event, period)) {
                periodPopWindow.dismiss();
            }
            if (ExtentionsKt.isNotTouchInView(event, etSearch)) {
                ExtentionsKt.hideKeyboard(etSearch, getActivity());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The popup reference is dropped and the provider is dismissed and cleared. Any exception
        // here is sent to Crashlytics instead of being thrown.
        super.onDestroyView();
        try {
            searchPopWindow = null;
            if (keyboardHeightProvider != null) {
                keyboardHeightProvider.dismiss();
            }
            keyboardHeightProvider = null;
        } catch (Exception e) {
            crashlytics.log(this.getClass().getSimpleName() + " onDestroyView");
            crashlytics.recordException(e);
        }

    }

    /**
     * Sets the chart container's width in pixels and moves it right by translationX, for example
     * (1648, 400) for the drawer case in initChartView.
     */
    public void updateChartWidth(float width, float translationX) {
        ViewGroup.LayoutParams layoutParams = mChartContainer.getLayoutParams();
        layoutParams.width = (int) width;
        mChartContainer.setLayoutParams(layoutParams);
        mChartContainer.setTranslationX(translationX);
    }

    /**
     * Moves the title and period label right by the related panel's width times slideOffset. For
     * example, with a 400 px related panel and offset 0.5, they move 200 px.
     */
    private void translationChartHeader(float slideOffset) {
        FragmentFullchartContainerPanelBinding binding = containerPanel.getBinding();
        if (binding != null) {
            int relatedPanelContentWidth = binding.relatedPanelContent.getMeasuredWidth();
            mChartHeaderTitle.setTranslationX(relatedPanelContentWidth * slideOffset);
            period.setTranslationX(relatedPanelContentWidth * slideOffset);

            // Example with dp2px giving 56 and 30: a title of 300 and a label of 100 need 456, and
            // a right container of 500 needs 530. A 1600 header with a 400 panel leaves 744, so
            // there is no shift. A 1300 header leaves 444, so at offset 1 the container moves 86.
            int headTitleWidth = mChartHeaderTitle.getMeasuredWidth() + period.getMeasuredWidth() + SystemUtil.dp2px(28);
            int needSpaceNum = headerRightContainer.getMeasuredWidth() + SystemUtil.dp2px(15);
            int remainNum = mChartHeaderForTablet.getMeasuredWidth() - headTitleWidth - relatedPanelContentWidth;
            if (remainNum < needSpaceNum) {
                headerRightContainer.setTranslationX((needSpaceNum - remainNum) * slideOffset);
            }
        }
    }
}
