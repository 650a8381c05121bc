/*
 * Shows one instrument's chart in a native chart widget, with a header, a last-updated label and
 * pre- or after-market panels, and keeps them current. loadChart fetches chart data and
 * setChartData resets the widget. For periodicity 0 while the market is not fully closed, a volume
 * ratio is fetched first through ChartViewModel. Instrument data then goes in, the header is
 * filled from the widget's own values, and patterns, annotations, blue dot, earnings, chart
 * elements and alerts are requested side by side. Realtime ticks come back through
 * NotificationCenter and feed either the chart or the after-hours panels. Zoom state is shared
 * through ChartListFragment.sIsFullScreen and a zoom notification.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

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
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.MarketInfoBean;
import com.lanvodex.marketsurge.data.model.MarketQuoteBean;
import com.lanvodex.marketsurge.data.model.MarketTime;
import com.lanvodex.marketsurge.data.model.PeripheralDataBean;
import com.lanvodex.marketsurge.data.model.PriceAlertsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.chart.ChartElementResponse;
import com.lanvodex.marketsurge.data.model.chart.VolumeRatioResponse;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataBean;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataManager;
import com.lanvodex.marketsurge.ui.chart.ChartListFragment;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfo;
import com.lanvodex.marketsurge.ui.chart.domain.BlueInfoBean;
import com.lanvodex.marketsurge.ui.chart.viewmodels.ChartViewModel;
import com.lanvodex.marketsurge.ui.model.State;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.OnBackPressDependant;
import com.lanvodex.marketsurge.utils.StringUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.extensions.DatesExtKt;
import com.lanvodex.marketsurge.utils.format.MSIDNumber;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.lanvodex.marketsurge.utils.ui.AfterHourView;
import com.lanvodex.marketsurge.utils.ui.AfterHourViewLand;
import com.lanvodex.marketsurge.utils.ui.ChartHeader;
import com.peldavex.charts.WidgetContainer;
import com.peldavex.charts.jni.ChartSettings;
import com.peldavex.charts.jni.ChartWidget;
import com.peldavex.charts.jni.MSRealtimePriceData;
import com.peldavex.charts.jni.EdgeInsets;
import com.peldavex.charts.jni.MSAlertsData;
import com.peldavex.charts.jni.MSAnnotationData;
import com.peldavex.charts.jni.MSChartElementData;
import com.peldavex.charts.jni.MSEarningsData;
import com.peldavex.charts.jni.MSInstrumentData;
import com.peldavex.charts.jni.MSPatternsData;
import com.peldavex.charts.jni.MSVolumeRatioData;
import com.peldavex.charts.jni.PatternBubblePosition;
import com.peldavex.charts.jni.TrackToolConfig;
import com.peldavex.charts.jni.UserInterfaceIdiom;
import com.peldavex.charts.jni.UserInterfaceOrientation;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements InstrumentHandler so a host can switch instrument and periodicity through
 * onInstrumentChanged. Implements OnBackPressDependant so back presses reach onBackPressed, which
 * leaves zoom first.
 */
public class ChartFragment extends Hilt_ChartFragment implements InstrumentHandler, OnBackPressDependant {
    private static final String TAG = ChartFragment.class.getCanonicalName();
    /**
     * Periodicity code for every data request. It is set by newInstance, startView,
     * onInstrumentChanged and the periodicity notification, and checked by isValidPeriodicity
     * before any chart request.
     */
    private int periodicityType;
    private ChartWidget mChart;
    private WidgetContainer mChartContainer;
    private InstrumentBean instrumentBean;
    private View progress;
    private CheckBox btn_zoom, chkFlag;
    private LinearLayout mErrorGroup;
    private ChartHeader mChartHeader;
    private AfterHourView mAfterHourview;
    private AfterHourViewLand mAfterHourviewLand;
    /**
     * Never reassigned in this class, so for instrument type 1 updatePriceAndVolume always hides
     * the header volume.
     */
    private int visibility = View.GONE;
    private View root_view;
    private int annotationPeriodicity = 10;
    private int annotationInstumentId = -1;
    private TrackToolConfig mTrackToolConfig;
    private ChartFragmentDelegate mDelegate;
    private TextView smallDeviceUpdatedTime, landPriceContainerUpdatedTime, landPriceContainerUpdatedTimeName;
    /**
     * isActionDown is true between a touch down and up on the chart. afterViewShouldBeVisible is
     * set by setupAfterHoursVisibility and cleared when in-session realtime data arrives;
     * shouldShowAfterHours reads it on touch up. showAlertsOnZoomOut marks an alert tap made while
     * zoomed.
     */
    private boolean isActionDown = false, afterViewShouldBeVisible = false, showAlertsOnZoomOut = false;
    private NotificationCenter.Observer mRealtimeChangedObserver;
    private NotificationCenter.Observer mPeriodicityChangedObserver;
    private NotificationCenter.Observer mRealtimeDataObserver;
    private NotificationCenter.Observer mZoomChangedObserver;
    private NotificationCenter.Observer mExtendedHourObserver;
    /**
     * Last chart data passed to setChartData. The header, blue dot, volume-ratio handler and
     * configuration change all read it, so none of them may run before the first successful load.
     */
    private ChartDataBean mChartData;
    int currentOrientation;
    /**
     * Replaced by every market info response, including invalid ones. updateRealtimeData fetches
     * again whenever it is null or not valid.
     */
    MarketInfoBean lastMarketInfo;
    /**
     * When true, the next zoom button change is not broadcast. It is set on a restore and cleared
     * by the zoom handler, resetZoomButtonState and updateZoomButtonDefaultStatus.
     */
    private boolean mSkip = false;
    private ChartSettings mChartSettings;
    private ChartViewModel chartViewModel;

    /**
     * Sets the fields directly, with no arguments Bundle, so instrument and periodicity exist only
     * on this instance.
     */
    public static ChartFragment newInstance(InstrumentBean instrumentBean, int periodicityType) {
        ChartFragment fragment = new ChartFragment();
        fragment.instrumentBean = instrumentBean;
        fragment.periodicityType = periodicityType;
        return fragment;
    }

    public void setDelegate(ChartFragmentDelegate _delegate) {
        mDelegate = _delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the trait, track-tool, after-hours and updated-time choices, and refreshed in
        // onConfigurationChanged.
        currentOrientation = getResources().getConfiguration().orientation;
        mChartSettings = ChartSettingsWrapper.getInstance();
        if (savedInstanceState != null) {
            // On a restore, startView's setChecked can fire zoomHandler with the shared state;
            // this flag stops that one change from being pushed again as a zoom notification.
            mSkip = true;
        }
    }

    @Override
    public boolean onBackPressed() {
        // While zoomed, the press is used to leave zoom: toggling btn_zoom runs zoomHandler, which
        // broadcasts the change. The return value reads sIsFullScreen after that toggle.
        if (ChartListFragment.sIsFullScreen) {
            btn_zoom.toggle();
        }

        return !ChartListFragment.sIsFullScreen;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observers are registered here and removed in onStop, so notifications only reach a
        // started fragment. Realtime prices are subscribed only when that setting is on.
        setupNotifications();
        if (AppSettings.INSTANCE.getNASDAQClientTurnOn()) {
            subscribeSymbol();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: drops the realtime subscription for the current symbol and every
        // observer that setupNotifications added.
        if (instrumentBean != null) {
            RealtimeDataManager.INSTANCE.unsubscribe(instrumentBean.getSymbol());
        }
        NotificationCenter.INSTANCE.removeObserver(mZoomChangedObserver);
        NotificationCenter.INSTANCE.removeObserver(mPeriodicityChangedObserver);
        NotificationCenter.INSTANCE.removeObserver(mExtendedHourObserver);
        NotificationCenter.INSTANCE.removeObserver(mRealtimeChangedObserver);
        NotificationCenter.INSTANCE.removeObserver(mRealtimeDataObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.chart_fragment, container, false);
        return root_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progress = view.findViewById(R.id.progress);
        chkFlag = (CheckBox) view.findViewById(R.id.chk_chart_flag);
        btn_zoom = (CheckBox) view.findViewById(R.id.btn_zoom);
        mErrorGroup = (LinearLayout) view.findViewById(R.id.error_layout);
        smallDeviceUpdatedTime = (TextView) view.findViewById(R.id.small_device_updated_time);
        landPriceContainerUpdatedTimeName = (TextView) view.findViewById(R.id.land_price_container_updated_time_name);
        landPriceContainerUpdatedTime = (TextView) view.findViewById(R.id.land_price_container_updated_time);

        // Hidden before startView, since loadChart shows it again only once a request actually
        // starts.
        progress.setVisibility(View.GONE);
        initChartView();
        startView(instrumentBean, periodicityType);
        setupUpdatedTimeVisibility();

        // Scoped to this fragment, so the model outlives view recreation. Both LiveData observers
        // are tied to the view lifecycle.
        chartViewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // Only State.Success is handled; other states leave the chart elements unchanged. The
        // success data goes to updateChartElements(ChartElementResponse).
        chartViewModel.getChartElement().observe(getViewLifecycleOwner(), volumeRatioResponseState -> {
            if(volumeRatioResponseState instanceof State.Success){
                State.Success<ChartElementResponse> volumeRatioResponseSuccess = (State.Success<ChartElementResponse>)volumeRatioResponseState;
                ChartElementResponse quoteBean = volumeRatioResponseSuccess.getData();
                updateChartElements(quoteBean);

            }
        });
        // The volume ratio result drives the rest of the load for periodicity 0; see
        // handlerVolRation.
        chartViewModel.getVolumeRatio().observe(getViewLifecycleOwner(), this::handlerVolRation);
    }

    public void startView(InstrumentBean _instrumentBean, int _periodicityType) {
        periodicityType = _periodicityType;
        instrumentBean = _instrumentBean;
        // Order matters: the alert button and traits are set up first. The zoom listener is
        // attached before setChecked, so a real state change there goes through zoomHandler and
        // the mSkip rule. loadChart runs last.
        updateChartView();
        setupZoomHandler();
        Log.d(TAG, "-- ChartZoomButton: ONCREATEVIEW ZomStatus["+ ChartListFragment.sIsFullScreen+"] --");
        btn_zoom.setChecked(ChartListFragment.sIsFullScreen);
        // Called directly because setChecked only fires the listener when the checked state
        // actually changes.
        updateTrackTool(ChartListFragment.sIsFullScreen);
        // Clears the alert badge until loadAlerts answers for the new instrument.
        mChartHeader.setAlert(0);

        loadChart();
    }

    public void updateZoomButtonDefaultStatus() {
        Log.d(TAG, "-- ChartZoomButton: updateZoomButtonDefaultStatus ZomStatus["+ ChartListFragment.sIsFullScreen+"] --");
        btn_zoom.setChecked(ChartListFragment.sIsFullScreen);
        mSkip = false;
    }

    CompoundButton.OnCheckedChangeListener zoomHandler;
    private void setupZoomHandler() {
        // Built once and reused, so the zoom notification observer can detach and reattach the
        // same listener.
        if (zoomHandler == null){
            zoomHandler = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.d(TAG, "-- btn_zoom::onCheckedChanged["+mSkip+"]["+ isChecked+"] --");
                    // The first change after a restore only clears mSkip; later changes are
                    // broadcast, so every chart fragment and the list see the new zoom state.
                    if (mSkip) {
                        mSkip = false;
                    }else {
                        NotificationCenter.INSTANCE.pushNotification("CHART_ZOOM_CHANGED_NOTIFICATION", isChecked);
                    }
                    // Runs on every change, skipped or not, so the bubble count follows the
                    // button.
                    updateTrackTool(isChecked);
                }
            };
        }
        btn_zoom.setOnCheckedChangeListener(zoomHandler);
    }

    private void initChartView() {
        mChartHeader = root_view.findViewById(R.id.chart_header);
        mAfterHourview = root_view.findViewById(R.id.afterHoursLayout);
        mAfterHourviewLand = root_view.findViewById(R.id.afterHoursLayoutLand);
        mAfterHourview.hideAfterHourView(root_view);
        mAfterHourviewLand.hideAfterHourView(root_view);

        mChartContainer = root_view.findViewById(R.id.chart_container);
        // Uses the shared ChartSettingsWrapper instance read in onCreate, so settings changed
        // elsewhere apply to this widget.
        ChartWidget.Builder builder = ChartWidget.Builder.MakeDefault();
        builder.setSettings(mChartSettings);
        builder.setMode(ChartWidget.Mode.Phone);
        mChart = builder.build();
        mChartContainer.setContent(mChart);

        // Both after-hours panels and the portrait updated time are hidden while a finger is down.
        // On release they are brought back only if their own conditions still hold.
        mChartContainer.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isActionDown = true;
                mAfterHourview.hideAfterHourView(root_view);
                mAfterHourviewLand.hideAfterHourView(root_view);
                smallDeviceUpdatedTime.setVisibility(View.GONE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                isActionDown = false;
                shouldShowAfterHours();
                setupUpdatedTimeVisibility();
            }
            // Returning false leaves the event unconsumed, so the chart widget still gets every
            // touch for panning and zooming.
            return false;
        });
    }

    private void shouldShowAfterHours() {
        if(AppSettings.INSTANCE.getExtendedHourPricingEnabled()){
            // All of these must hold: extended hours pricing is on, market info is valid, the
            // market is not in session, and setupAfterHoursVisibility has marked the panel as
            // wanted.
            if (lastMarketInfo != null && lastMarketInfo.isValid() && lastMarketInfo.marketPeriod != MarketTime.MarketTimeInMarket && afterViewShouldBeVisible) {
                // 2 is Configuration.ORIENTATION_LANDSCAPE.
                if (currentOrientation == 2) {
                    mAfterHourviewLand.showAfterHourView(root_view);
                } else {
                    mAfterHourview.showAfterHourView(root_view);
                }
            }
        }
    }

    private void updateChartView() {
        View B_Alert = root_view.findViewById(R.id.bAlert);
        // Only instrument type 0 gets an alert button; others hide it.
        if (instrumentBean != null && instrumentBean.getInstrumentType() == 0) {
            B_Alert.setVisibility(View.VISIBLE);
            B_Alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mDelegate != null) {
                        // While zoomed, the tap first broadcasts zoom-out and sets
                        // showAlertsOnZoomOut. The zoom observer then opens the alerts after a
                        // delay, so the delegate is reached only after the layout has left full
                        // screen.
                        if (ChartListFragment.sIsFullScreen) {
                            NotificationCenter.INSTANCE.pushNotification("CHART_ZOOM_CHANGED_NOTIFICATION", false);
                            showAlertsOnZoomOut = true;
                        }else{
                            mDelegate.onAlertIconClick();
                        }
                    }
                }
            });
        } else {
            B_Alert.setVisibility(View.GONE);
        }
        updateChartContainerTraits();
        annotationPeriodicity = 10;
    }

    /**
     * Lets the host cancel a pending skip, so the next zoom change is broadcast.
     */
    public void resetZoomButtonState(){
        mSkip = false;
    }

    private void updateChartContainerTraits() {
        // The container is told its orientation so the native chart can lay out for it. The idiom
        // below is always Phone, matching the widget's Phone mode.
        switch (currentOrientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                mChartContainer.setInterfaceOrientation(UserInterfaceOrientation.Landscape);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                mChartContainer.setInterfaceOrientation(UserInterfaceOrientation.Portrait);
                break;

            default:
                mChartContainer.setInterfaceOrientation(UserInterfaceOrientation.Unspecified);
                break;
        }

        mChartContainer.setInterfaceIdiom(UserInterfaceIdiom.Phone);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The assignment only takes place when the value differs; everything after it runs on
        // every configuration change.
        if (currentOrientation != newConfig.orientation) {
            currentOrientation = newConfig.orientation;
        }
        updateChartContainerTraits();
        setupUpdatedTimeVisibility();
        // The time is formatted again because isSmallDevice, which decides the line break, depends
        // on the new orientation and width.
        if(mChartData != null && mChartData.peripheralData != null) {
            setUpdatedTime(mChartData.peripheralData.getAsOfDate());
        }
        // After-hours panels are re-laid out only when the portrait panel already has content.
        if(mAfterHourview.isNotEmpty()) {
            setupAfterHoursVisibility();
        }
    }

    private void setupNotifications() {
        // Each observer is created once and kept, so removeObserver in onStop and addObserver in
        // onStart always use the same instances.
        if (mRealtimeChangedObserver == null) {
            mRealtimeChangedObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object data) {
                    subscribeSymbol();
                }
            };
        }

        if (mZoomChangedObserver == null) {
            mZoomChangedObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object data) {
                    boolean isFullScreens = (boolean) data;
                    Log.d(TAG, "-- ChartZoomButton: ["+ isFullScreens +"]["+ ChartListFragment.sIsFullScreen +"] --");
                    // The listener is detached around setChecked so this programmatic change does
                    // not run zoomHandler and broadcast the same notification again. As a result,
                    // updateTrackTool is not called on this path.
                    btn_zoom.setOnCheckedChangeListener(null);
                    btn_zoom.setChecked((Boolean)data);
                    btn_zoom.setOnCheckedChangeListener(zoomHandler);

                    // The flag is set only by the alert button click, and only when mDelegate was
                    // non-null then. The delayed task calls the delegate without another check.
                    if (showAlertsOnZoomOut)  {
                        showAlertsOnZoomOut = false;
                        // open the alerts once the zoom-out has had time to settle
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            mDelegate.onAlertIconClick();
                                        }
                                    });
                                }
                            }
                        }, 500);
                    }
                }
            };
        }

        if (mPeriodicityChangedObserver == null) {
            mPeriodicityChangedObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object data) {
                    // The payload must be an Integer. The reload is skipped when the fragment is
                    // not attached.
                    periodicityType = (int)data;
                    if (isAdded()) {
                        loadChart();
                    }
                }
            };
        }

        if (mRealtimeDataObserver == null) {
            mRealtimeDataObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object data) {
                    // The payload must be a RealtimeDataBean. subscribeSymbol posts it, and other
                    // fragments may post it for other symbols, which updateData drops.
                    RealtimeDataBean response = (RealtimeDataBean)data;
                    updateRealtimeData(response);
                }
            };
        }

        if (mExtendedHourObserver == null){
            mExtendedHourObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object data) {
                    setupAfterHoursVisibility();
                }
            };
        }

        // Registered on every onStart; onStop removes each of these five before the next
        // registration.
        NotificationCenter.INSTANCE.addObserver("REALTIME_ENABLED_NOTIFICATION", mRealtimeChangedObserver);
        NotificationCenter.INSTANCE.addObserver("CHART_ZOOM_CHANGED_NOTIFICATION", mZoomChangedObserver);
        NotificationCenter.INSTANCE.addObserver("PERIODICITY_CHANGED_NOTIFICATION", mPeriodicityChangedObserver);
        NotificationCenter.INSTANCE.addObserver("REALTIMEDATA_CHANGED_NOTIFICATION", mRealtimeDataObserver);
        NotificationCenter.INSTANCE.addObserver("EXTENDED_HOURS_PRICING_CHANGED_NOTIFICATION",mExtendedHourObserver);
    }

    private void setupAfterHoursVisibility() {
        // Marks the panel as wanted, so a later touch release can bring it back through
        // shouldShowAfterHours.
        afterViewShouldBeVisible = true;
        // Portrait with no touch in progress shows the portrait panel. Every other case hides it
        // and shows the landscape panel, except when the last periodicity is 2.
        if((currentOrientation == Configuration.ORIENTATION_PORTRAIT) && !isActionDown){
            mAfterHourview.showAfterHourView(root_view);
            mAfterHourviewLand.hideAfterHourView(root_view);
        } else {
            mAfterHourview.hideAfterHourView(root_view);
            if(AppSettings.INSTANCE.getLastPeriodicity()!=2)
                mAfterHourviewLand.showAfterHourView(root_view);
        }
    }

    private void setupUpdatedTimeVisibility(){
        if(instrumentBean == null) {
            return ;
        }
        if (instrumentBean.getInstrumentType()== 1 || instrumentBean.getInstrumentType()== 3) {
            // instrument types 1 and 3 never show the updated time
            hideUpdateTimeSection();
        } else if ("0".equals(smallDeviceUpdatedTime.getText().toString())){
            // A text of "0" is the marker setUpdatedTime writes when there is no as-of time, so
            // the section stays hidden here too.
            hideUpdateTimeSection();
        } else {
            // Portrait uses the single small label; landscape uses the name and value pair in the
            // price container.
            boolean isPortrait = currentOrientation == Configuration.ORIENTATION_PORTRAIT;
            smallDeviceUpdatedTime.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
            landPriceContainerUpdatedTime.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
            landPriceContainerUpdatedTimeName.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isSmallDevice(){
        // Thresholds depend on orientation. A 411 dp portrait screen is not small and keeps
        // single-line times, while a 700 dp landscape screen is small and keeps the line break.
        boolean isPortrait = currentOrientation == Configuration.ORIENTATION_PORTRAIT;
        int widthDP = SystemUtil.px2dp(SystemUtil.getScreenWidth());
        if(isPortrait){
            return widthDP < 400;
        }
        return widthDP < 720;
    }

    private void hideUpdateTimeSection(){
        smallDeviceUpdatedTime.setVisibility(View.GONE);
        landPriceContainerUpdatedTime.setVisibility(View.GONE);
        landPriceContainerUpdatedTimeName.setVisibility(View.GONE);
    }

    private void updateTrackTool(boolean aIsZoom) {
        if (mTrackToolConfig == null) {
            mTrackToolConfig = new TrackToolConfig();
        }

        // The pattern bubble goes below the track tool in every mode.
        mTrackToolConfig.setPatternBubblePosition(PatternBubblePosition.Below);

        // Zoomed, or portrait, includes 3 top bubbles. A non-zoomed landscape or unspecified
        // orientation includes only 1.
        if(aIsZoom){
            mTrackToolConfig.setIncludedTopBubblesCount(3);
        }else{
            switch (currentOrientation){
                case Configuration.ORIENTATION_PORTRAIT:
                    mTrackToolConfig.setIncludedTopBubblesCount(3);
                    break;

                default:
                    mTrackToolConfig.setIncludedTopBubblesCount(1);
            }
        }

        // The negative top inset of 40 is applied every time the config is updated.
        mChart.setTrackToolInsets(EdgeInsets.MakeTLBR(-40, 0, 0, 0));
        mChart.setTrackToolConfig(mTrackToolConfig);
    }

    private void setChartData(ChartDataBean chartData) {
        // Needs instrumentBean and a chartData with peripheralData; loadChart only calls this with
        // a non-empty price list.
        Log.d(TAG, "-- setChartData["+ instrumentBean.getName() +"] --");

        mChartData = chartData;
        // Resetting clears what the widget held, so the annotation id is set to -1 so
        // loadAnnotations requests again.
        mChart.reset(MSData.convertChartPeriodicity(periodicityType));
        annotationInstumentId = -1;

        // The branch uses the periodicity reported in the response's peripheral data, not
        // periodicityType.
        int periodicity = mChartData.peripheralData.getPeriodicity();
        Calendar currentTime = Calendar.getInstance();
        if(periodicity == 0) {
            if(!DatesExtKt.isMarketHoursCompletlyClosed()){
                // The first use stores the current time in AppSettings; later calls keep that
                // stored value.
                if(AppSettings.INSTANCE.getCurrentDate()==0) {
                    AppSettings.INSTANCE.setCurrentDate(currentTime.getTimeInMillis());
                }
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(AppSettings.INSTANCE.getCurrentDate());
                // The symbol comes from AppSettings.getLastInstrument, not instrumentBean. The
                // load continues in handlerVolRation once the view model publishes a result.
                chartViewModel.getVolumeRation(AppSettings.INSTANCE.getLastInstrument().getSymbol());
            }else{
                // When the market is completely closed, no volume ratio is requested and
                // instrument data goes straight in.
                updateChartInstrumentData(chartData);
            }

        }else{
            updateChartInstrumentData(chartData);
        }
    }

    private void updateChartInstrumentData(ChartDataBean chartData){
        // The converted native wrapper is deleted right after the setter, the same pairing used
        // for every native data object in this class.
        MSInstrumentData rsInstrumentData = MSChartData.getInstrumentData(chartData);
        mChart.setInstrumentData(rsInstrumentData);
        rsInstrumentData.delete();

        // The header must come after setInstrumentData, because updatePriceAndVolume reads price,
        // volume and changes back from the widget.
        updateChartHeader();
        updateChartElements();
    }

    private void updateChartElements(){
        // Each request updates the widget on its own response, so they may finish in any order.
        // loadBlueDot needs at least one price in mChartData.
        loadPatternData();
        loadAnnotations();
        loadBlueDot();
        loadEarningsEvents();
        chartViewModel.getChartElement(instrumentBean.getSymbol(),periodicityType);
        loadAlerts();
        // Subscribing here also fetches market info and the quote, which fill the after-hours
        // panel for a newly loaded instrument.
        if (AppSettings.INSTANCE.getNASDAQClientTurnOn()) {
            subscribeSymbol();
        }
    }

    private void handlerVolRation(State<VolumeRatioResponse> volumeRatioResponseState) {
        // A failed ratio only skips setVolumeRatio; instrument data is applied from mChartData
        // either way, so the chart still loads.
        if(volumeRatioResponseState.isSuccessful()){
            State.Success<VolumeRatioResponse> volumeRatioResponseSuccess = (State.Success<VolumeRatioResponse>)volumeRatioResponseState;
            VolumeRatioResponse volumeRatioResponse = volumeRatioResponseSuccess.getData();
            MSVolumeRatioData msVolumeRatioData = MSChartData.getVolumeRatio(volumeRatioResponse);
            mChart.setVolumeRatio(msVolumeRatioData);
            msVolumeRatioData.delete();
        }
        updateChartInstrumentData(mChartData);
    }

    private void updateChartHeader() {
        Log.d(TAG, "-- updateChartHeader --");
        PeripheralDataBean perData = mChartData.peripheralData;
        // Detached before setChecked so reflecting the server flag does not call setFlag, then
        // reattached for user taps.
        chkFlag.setOnCheckedChangeListener(null);
        chkFlag.setChecked(perData.isFlagged());
        chkFlag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (instrumentBean != null) {
                    // The response and errors are ignored; the checkbox keeps the user's state
                    // whatever the server answers.
                    InstrumentService.INSTANCE.setFlag(isChecked, instrumentBean.getInstrumentType(), instrumentBean.getInstrumentId())
                            .compose(RxSchedulersHelper.io_main())
                            .subscribe(new RxOberverver<ResponseBean>() {
                                @Override
                                public void _onNext(ResponseBean s) {
                                }

                                @Override
                                public void _onError(String message) {
                                }

                                @Override
                                public void _onSubscribe(Disposable d) {
                                }
                            });

                    // An analytics action is sent with the symbol on every user toggle, whether or
                    // not the flag request succeeds.
                    HashMap dic = new HashMap<String,String>() {
                        {
                            put("stockSymbol", instrumentBean.getSymbol());
                        }
                    };
                    ADBManager.INSTANCE.trackAction("Add to Flagged List", dic);
                }
            }
        });

        // Uses the name from the chart response, falling back to the instrument's own name when
        // that is null or empty.
        String title = !(TextUtils.isEmpty(perData.name)) ? perData.name : instrumentBean.getName();
        mChartHeader.setCompanyName(title);
        updatePriceAndVolume();
        setUpdatedTime(perData.getAsOfDate());
    }

    private void updatePriceAndVolume(){
        // A price of zero or less shows "N/A" instead of a formatted number.
        double totalPrice = mChart.currentPriceByPeriodicity();
        MSIDNumber number = new MSIDNumber(totalPrice, 61);
        String formattedPrice = "N/A";
        if(totalPrice > 0) {
            formattedPrice = number.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
        }
        mChartHeader.setPrice(formattedPrice);

        double totalVolume = mChart.currentVolumeForChartHeader();
        // Volume is shown only when positive and the type is not 1; type 1 hides it. A
        // non-positive volume on other types leaves the previous header text in place.
        if (totalVolume > 0 && instrumentBean.getInstrumentType() != 1) {
            number = new MSIDNumber(totalVolume, 486);
            mChartHeader.setVolume(number.formattedValueForInstrumentType(instrumentBean.getInstrumentType()));
        } else if(instrumentBean.getInstrumentType() == 1) {
            mChartHeader.setVolumeVisibility(this.visibility);
        }
        // The dollar change, percent change and volume rate from the widget are each passed
        // through StringUtils.round with 2.
        double priceChange = StringUtils.round(mChart.priceDollarChangeForChartHeader(),2);
        double changePercent = StringUtils.round(mChart.pricePercentChangeForChartHeader(),2);
        double volumerate = StringUtils.round(mChart.volumeRateByPeriodicity(),2);
        mChartHeader.setPriceDifference(priceChange);
        mChartHeader.setPricePercentDifference(changePercent);

        Log.d("Period ChartFragment", String.valueOf(periodicityType));
        // The volume change is shown only for periodicities 0, 1 and 2; others hide it and set
        // 0.0. With no volume, neither is touched.
        if (totalVolume > 0) {
            if (periodicityType == 0 || periodicityType == 1 || periodicityType == 2) {
                mChartHeader.setVolumeDiffVisibility(View.VISIBLE);
                mChartHeader.setVolumePercentDifference(volumerate);
            } else {
                mChartHeader.setVolumeDiffVisibility(View.GONE);
                mChartHeader.setVolumePercentDifference(0.0);
            }


        }
    }

    private void updateAfterHourPriceAndVolume(RealtimeDataBean response, MarketTime marketStatus, double lastTradePrice){
        // Makes the panels visible first, so only the time line below can be hidden by the later
        // checks.
        setupAfterHoursVisibility();

        double totalPrice = response.Last;
        MSIDNumber number = new MSIDNumber(totalPrice, 61);
        String formattedPrice = "N/A";
        if(totalPrice > 0) {
            formattedPrice = number.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
        }
        mAfterHourview.setAftrHourPrice(formattedPrice);
        mAfterHourviewLand.setAftrHourPrice(formattedPrice);
        // Any non-in-session state other than post-market is labelled "Pre Market".
        String AfterHoursTitle =  marketStatus == MarketTime.MarketTimePostMarket ? "After Hours" : "Pre Market";
        mAfterHourview.setAftrHourMarketStateTitle(AfterHoursTitle);
        mAfterHourviewLand.setAftrHourMarketStateTitle(AfterHoursTitle);
        // Change is against the header's close. For example, Last 101.5 against 100 gives a change
        // of 1.5 and a percent of 1.5 / 100 * 100 = 1.5.
        double priceChange = response.Last - lastTradePrice;
        String changeText = new MSIDNumber(priceChange, 62).formattedValueForInstrumentType(instrumentBean.getInstrumentType());
        mAfterHourview.setAftrHourPriceChange(changeText);
        mAfterHourviewLand.setAftrHourPriceChange(changeText);
        double changePercent = priceChange/lastTradePrice;
        changePercent = changePercent * 100;
        String pcntChangeText = new MSIDNumber(changePercent, 64).formattedValueForInstrumentType(instrumentBean.getInstrumentType());
        mAfterHourview.setAftrHourPricePcntChange(pcntChangeText);
        mAfterHourviewLand.setAftrHourPricePcntChange(pcntChangeText);

        // getTradeTime is read as epoch milliseconds.
        Date api_date = new Date(Long.valueOf(response.getTradeTime()));

        // US locale and the Eastern time zone give the time, a literal ET, a line break, then
        // month/day/two-digit year.
        DateFormat dateFormat2 = new SimpleDateFormat("h:mm a 'ET\n'MM/dd/yy", Locale.US);
        dateFormat2.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        String displayStrForAfterHoursTime = dateFormat2.format(api_date);
        // hide the after hours time outside market hours on periodicity 2, or when no trade size came in
        if(!(marketStatus== MarketTime.MarketTimeInMarket) && AppSettings.INSTANCE.getLastPeriodicity()==2 ||
                response.TradeSize == 0){
            mAfterHourview.hideAfterHourTime(root_view);
            mAfterHourviewLand.hideAfterHourView(root_view);
        }else {
            // Small devices keep the line break in the portrait panel; the landscape panel always
            // gets a single line.
            displayStrForAfterHoursTime = isSmallDevice() ? (displayStrForAfterHoursTime) : (displayStrForAfterHoursTime.replace("\n", " "));
            mAfterHourview.setAftrHourTime(displayStrForAfterHoursTime);
            mAfterHourviewLand.setAftrHourTime(displayStrForAfterHoursTime.replace("\n", " "));
            mAfterHourview.updateAfterHourtextColor(priceChange);
            mAfterHourviewLand.updateAfterHourtextColor(priceChange);
            mAfterHourview.updateAfterHourDataBackgroundColor();
            mAfterHourviewLand.updateAfterHourDataBackgroundColor();
            mAfterHourview.showAfterHourTime(root_view);
            if(currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAfterHourviewLand.showAfterHourView(root_view);
            }
        }
    }

    private void setUpdatedTime(long time){
        // Zero means no as-of time. "0" is written as a marker that setupUpdatedTimeVisibility
        // checks, and the whole section is hidden.
        if(time == 0){
            smallDeviceUpdatedTime.setText("0");
            hideUpdateTimeSection();
            return;
        }
        // Same Eastern time layout as the after-hours time. The quote in 'ET' also takes in the
        // line break here, which sits outside it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a 'ET'\nMM/dd/yy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        String formatedDate = dateFormat.format(time);
        smallDeviceUpdatedTime.setText("Last Updated:\n" + formatedDate);

        landPriceContainerUpdatedTimeName.setText("Last Updated:");
        // Only the landscape value follows isSmallDevice; the portrait label always keeps its line
        // break after the heading.
        if(isSmallDevice()) {
            landPriceContainerUpdatedTime.setText(formatedDate);
        }else{
            landPriceContainerUpdatedTime.setText(formatedDate.replace("\n", " "));
        }
    }

    private void loadChart() {
        // Returns before onViewCreated has run, because progress is still null then; startView
        // calls this again once the views exist.
        if(instrumentBean == null) {
            return;
        }

        if(progress == null) {
            return;
        }

        Log.d(TAG, "-- loadChart ["+ instrumentBean.getName() +"] --");
        try {
            progress.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Check for supported periodicity
        if (isValidPeriodicity()) {
            // Shown and hidden together with showUnsupportedPeriodicityError, so the chart and
            // error layout never appear at once.
            hideUnSupportedPeriodicityError();
            showProgress();
            InstrumentService.INSTANCE.getChartData(instrumentBean.getInstrumentId(),
                    instrumentBean.getInstrumentType(), periodicityType, new Callback<ChartResponseBean>() {
                        @Override
                        public void onResponse(Call<ChartResponseBean> call, Response<ChartResponseBean> response) {
                            try {
                                hideProgress();
                                // Any exception here, such as a missing body or chart, is logged
                                // and treated like an empty price list, showing the
                                // unsupported-periodicity error.
                                if(response.body().getChart().prices.size() == 0){
                                    showUnsupportedPeriodicityError();
                                }else{
                                    setChartData(response.body().getChart());
                                }
                            } catch (Exception ex) {
                                Log.e(TAG, ex.getMessage());
                                showUnsupportedPeriodicityError();
                            }
                        }

                        @Override
                        public void onFailure(Call<ChartResponseBean> call, Throwable t) {
                            // A network failure only hides the spinner and shows a toast; the
                            // previous chart stays visible.
                            hideProgress();
                            ToastUtils.showShortToast("Error while loading Chart data");
                        }
                    });
        }
        else {
            showUnsupportedPeriodicityError();
        }
    }

    boolean isValidPeriodicity() {
        // With no instrument every periodicity counts as valid.
        if (instrumentBean == null) {
            return true;
        }

        int instrumntType = instrumentBean.getInstrumentType();
        // Periodicities 4 through 15 are refused for instrument types 1 and 3. Periodicity 5 with
        // type 1 gives false; periodicity 3 with type 1, or 5 with type 0, gives true.
        if ((periodicityType >= 4 && periodicityType <= 15)
                && (instrumntType == 3 || instrumntType == 1))
        {
            return false;
        }
        return true;
    }

    void showUnsupportedPeriodicityError() {
        hideProgress();
        mChartContainer.setVisibility(View.GONE);
        mErrorGroup.setVisibility(View.VISIBLE);
    }

    void hideUnSupportedPeriodicityError() {
        mChartContainer.setVisibility(View.VISIBLE);
        mErrorGroup.setVisibility(View.GONE);
    }

    void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInstrumentChanged(InstrumentBean instrumentData, int periodicity) {
        Log.d("MarketSurge", "-- ChartFragment::onInstrumentChanged ["+ instrumentData.getName() +"] --");
        // Drops the old symbol's realtime subscription before switching. The new one is subscribed
        // after the chart elements load, when that setting is on.
        if (instrumentBean != null) {
            RealtimeDataManager.INSTANCE.unsubscribe(instrumentBean.getSymbol());
        }
        hideUnSupportedPeriodicityError();
        mChartContainer.setVisibility(View.VISIBLE);
        mErrorGroup.setVisibility(View.GONE);
        instrumentBean = instrumentData;
        periodicityType = periodicity;
        Log.d("Chart", "-- Chart data Instrument: ["+ instrumentData.getName() +"] for period: ["+ periodicity +"] --");
        // Returns early if the view is not created yet; the new values are then used by startView.
        loadChart();
    }

    private void subscribeSymbol() {
        // Each tick is rebroadcast instead of applied here, so it reaches this fragment through
        // mRealtimeDataObserver only while that observer is registered.
        if (instrumentBean != null) {
            RealtimeDataManager.INSTANCE.subscribe(instrumentBean.getSymbol(), new Listener<RealtimeDataBean>() {
                @Override
                public void onResponse(RealtimeDataBean response) {
                    Log.d(TAG, "success");
                    NotificationCenter.INSTANCE.pushNotification("REALTIMEDATA_CHANGED_NOTIFICATION", response);
                }
            });

            // Also fetches market info and a quote, so the after-hours panel can be filled before
            // any tick arrives.
            updateMarketQuoteData();
        }
    }

    void updateMarketQuoteData() {
        MarketInfoService.INSTANCE.getMarketInfo(new Callback<MarketInfoBean>() {
            @Override
            public void onResponse(Call<MarketInfoBean> call, Response<MarketInfoBean> response) {
                // A missing body keeps the previous lastMarketInfo; an invalid one is stored but
                // stops the quote request.
                MarketInfoBean marketinfo = response.body();
                if(marketinfo == null){
                    return;
                }
                lastMarketInfo = marketinfo;
                // The quote is requested only after the market period is computed, since the
                // after-hours choice reads marketPeriod.
                if(marketinfo.isValid()){
                    marketinfo.updateMarketPeriod();
                    MarketQuoteService.INSTANCE.getMarketQuoteData(instrumentBean.getSymbol(), new Callback<MarketQuoteBean>(){
                        @Override
                        public void onResponse(Call<MarketQuoteBean> call, Response<MarketQuoteBean> response) {
                            MarketQuoteBean marketquote = response.body();
                            if(marketquote == null){
                                return;
                            }
                            // market is closed, extended hours pricing is on and a trade came in after the last close
                            if(marketinfo.marketPeriod != MarketTime.MarketTimeInMarket
                                    && AppSettings.INSTANCE.getExtendedHourPricingEnabled()
                                    && AppSettings.INSTANCE.getLastPeriodicity() != 2
                                    && marketquote.tradeTimeMills != null
                                    && Long.parseLong(marketquote.tradeTimeMills) > lastMarketInfo.getLastMarketClose())
                            {
                                setupAfterHoursVisibility();

                                // Same formatting as the header price: zero or less shows "N/A".
                                double totalPrice = marketquote.last;
                                MSIDNumber number = new MSIDNumber(totalPrice, 61);
                                String formattedPrice = "N/A";
                                if(totalPrice > 0) {
                                    formattedPrice = number.formattedValueForInstrumentType(instrumentBean.getInstrumentType());
                                }
                                mAfterHourview.setAftrHourPrice(formattedPrice);
                                mAfterHourviewLand.setAftrHourPrice(formattedPrice);
                                String AfterHoursTitle =  (marketinfo.marketPeriod == MarketTime.MarketTimePostMarket) ? "After Hours" : "Pre Market";
                                mAfterHourview.setAftrHourMarketStateTitle(AfterHoursTitle);
                                mAfterHourviewLand.setAftrHourMarketStateTitle(AfterHoursTitle);
                                // Spaces are stripped before parsing. A header showing "N/A"
                                // throws NumberFormatException, so change, percent and colour are
                                // left as they were.
                                String lastPriceText = mChartHeader.getCurrentPrice().replace(" ", "");
                                try {
                                    double lastPrice = Double.parseDouble(lastPriceText);
                                    double priceChange = marketquote.last - lastPrice;
                                    String changeText = new MSIDNumber(priceChange, 62).formattedValueForInstrumentType(instrumentBean.getInstrumentType());
                                    mAfterHourview.setAftrHourPriceChange(changeText);
                                    mAfterHourviewLand.setAftrHourPriceChange(changeText);
                                    double changePercent = priceChange/lastPrice;
                                    changePercent = changePercent * 100;
                                    String pcntChangeText = new MSIDNumber(changePercent, 64).formattedValueForInstrumentType(instrumentBean.getInstrumentType());
                                    mAfterHourview.setAftrHourPricePcntChange(pcntChangeText);
                                    mAfterHourviewLand.setAftrHourPricePcntChange(pcntChangeText);

                                    mAfterHourview.updateAfterHourtextColor(priceChange);
                                    mAfterHourviewLand.updateAfterHourtextColor(priceChange);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                // For last periodicity 2 outside the session, the time and
                                // landscape panel are hidden; otherwise the quote's trade time is
                                // shown.
                                if(!(marketinfo.marketPeriod== MarketTime.MarketTimeInMarket) && AppSettings.INSTANCE.getLastPeriodicity() == 2){
                                    mAfterHourview.hideAfterHourTime(root_view);
                                    mAfterHourviewLand.hideAfterHourView(root_view);
                                }else if(marketquote.tradeTimeMills != null) {
                                    // tradeTimeMills is a string of epoch milliseconds, parsed
                                    // again here for the date.
                                    Date api_date = new Date(Long.parseLong(marketquote.tradeTimeMills));
                                    DateFormat endFrm1 = new SimpleDateFormat("h:mm a 'ET\n'MM/dd/yy",  Locale.US);
                                    endFrm1.setTimeZone(TimeZone.getTimeZone("America/New_York"));
                                    String displayStrForAfterHoursTime = endFrm1.format(api_date);
                                    displayStrForAfterHoursTime = isSmallDevice() ? (displayStrForAfterHoursTime) : (displayStrForAfterHoursTime.replace("\n", " "));
                                    mAfterHourview.setAftrHourTime(displayStrForAfterHoursTime);
                                    mAfterHourviewLand.setAftrHourTime(displayStrForAfterHoursTime.replace("\n", " "));

                                    mAfterHourview.showAfterHourTime(root_view);
                                    if(currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                                        mAfterHourviewLand.showAfterHourView(root_view);
                                    }
                                }
                            }

                            Log.d(TAG, marketquote.toString());
                        }

                        @Override
                        public void onFailure(Call<MarketQuoteBean> call, Throwable t) {
                            // Only the quote failure shows a toast; a market info failure is
                            // silent.
                            ToastUtils.showShortToast("Please connect to internet for market updates");
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<MarketInfoBean> call, Throwable t) {

            }
        });

    }

    void updateRealtimeData(RealtimeDataBean realtimeData) {
        Log.d(TAG, "success");
        // Without usable market info, the tick waits for a fresh fetch. If that is also null or
        // invalid, the tick is dropped.
        if(lastMarketInfo == null || !lastMarketInfo.isValid()){
            MarketInfoService.INSTANCE.getMarketInfo(new Callback<MarketInfoBean>() {
                @Override
                public void onResponse(Call<MarketInfoBean> call, Response<MarketInfoBean> response) {
                    MarketInfoBean marketInfo = response.body();
                    lastMarketInfo = marketInfo;
                    if(lastMarketInfo == null || !lastMarketInfo.isValid()){
                        return;
                    }
                    lastMarketInfo.updateMarketPeriod();
                    updateData(realtimeData);
                }

                @Override
                public void onFailure(Call<MarketInfoBean> call, Throwable t) {

                }
            });

        } else {
            lastMarketInfo.updateMarketPeriod();
            updateData(realtimeData);
        }

    }

    private void updateData(RealtimeDataBean response){
        // The notification is shared, so ticks for other symbols arrive here and are ignored.
        if (instrumentBean != null && instrumentBean.getSymbol().equals(response.Symbol)) {
            Log.d(TAG, "setRealtimeData <- "+response.Symbol+": "+ String.valueOf(response.Last));
            // In session, the tick goes to the chart and the header is refreshed from the widget,
            // so the header reflects the new price.
            if(lastMarketInfo.marketPeriod == MarketTime.MarketTimeInMarket){           //market is open
                MSRealtimePriceData realtimeData = MSChartData.getRealtimePriceData(response);
                mChart.setRealtimeData(realtimeData,instrumentBean.getInstrumentId());
                realtimeData.delete();
                mAfterHourview.hideAfterHourView(root_view);
                mAfterHourviewLand.hideAfterHourView(root_view);
                afterViewShouldBeVisible = false;
                updatePriceAndVolume();
                mChartHeader.updateRealtimeDataBackgroundColor();
                setUpdatedTime(response.getTradeTime());
            } else{     // market is closed
                // Out of session, the header price is the base for the after-hours change. A
                // missing price or extended hours pricing being off hides both panels.
                String lastPriceText = mChartHeader.getCurrentPrice();
                if(!AppSettings.INSTANCE.getExtendedHourPricingEnabled() || lastPriceText==null || lastPriceText.isEmpty()){
                    mAfterHourview.hideAfterHourView(root_view);
                    mAfterHourviewLand.hideAfterHourView(root_view);
                } else{
                    try {
                        // A non-numeric header price, such as "N/A", throws here and the tick is
                        // skipped.
                        double lastClosePrice = Double.parseDouble(lastPriceText);
                        updateAfterHourPriceAndVolume(response, lastMarketInfo.marketPeriod, lastClosePrice);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void loadPatternData() {
        // Patterns load only when the chart settings show them, the periodicity is 0 or 1, and
        // AppSettings.hasMSPR is true.
        boolean show_pattern = mChartSettings.showPatterns() && (periodicityType ==0 || periodicityType == 1) && AppSettings.INSTANCE.hasMSPR();
        if (!show_pattern) {
            return;
        }

        InstrumentService.INSTANCE.getPatternData(instrumentBean.getSymbol(), periodicityType, new Callback<ChartPatternResponseBean>() {
            @Override
            public void onResponse(Call<ChartPatternResponseBean> call, Response<ChartPatternResponseBean> response) {
                // A null body or patterns list ends in the catch, leaving the previous patterns in
                // the widget.
                try {
                    ChartPatternResponseBean resp = response.body();
                    MSPatternsData data = MSData.convert(resp.patterns);
                    mChart.setPatternsData(data);
                    data.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ChartPatternResponseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Skips the request when annotations for this instrument id and periodicity were already
     * requested since the chart was last reset. The id of -1, set initially and by setChartData,
     * forces a request. updateChartView resets
     * annotationPeriodicity to 10, which invalidates the cache unless the periodicity really is
     * 10.
     */
    private void loadAnnotations() {
        if (mChartSettings.showAnnotations()) {
            if (annotationPeriodicity == periodicityType && annotationInstumentId == instrumentBean.getInstrumentId()) {
                return;
            }
            // The cache keys are recorded before the request. A failed request is therefore not
            // repeated for the same instrument and periodicity until the chart is reset.
            annotationInstumentId = instrumentBean.getInstrumentId();
            annotationPeriodicity = periodicityType;

            InstrumentService.INSTANCE.getAnnotations(instrumentBean.getMsid(), periodicityType, new Callback<ChartAnnotationResponseBean>() {
                @Override
                public void onResponse(Call<ChartAnnotationResponseBean> call, Response<ChartAnnotationResponseBean> response) {
                    // A missing body or result list clears annotations with null. Only the missing
                    // body shows a connection toast.
                    if (response.body() != null) {
                        if(response.body().annotationResults != null) {
                            MSAnnotationData data = MSChartData.getAnnotationData(response.body().annotationResults);
                            mChart.setAnnotationData(data);
                            data.delete();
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
                public void onFailure(Call<ChartAnnotationResponseBean> call, Throwable t) {
                    // A failure leaves the cache keys set, so loadAnnotations will not ask again
                    // for the same instrument and periodicity.
                    Log.d("Failure","sd");
                    notifyChartDataLoaded();
                }
            });
        } else {
            notifyChartDataLoaded();
        }
    }

    private void loadBlueDot() {
        // Uses the first price's date in the device's default time zone. loadChart makes sure the
        // list is not empty before this runs.
        SimpleDateFormat inFmt = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        long inputDate = mChartData.prices.get(0).getPriceDate();
        String formatedDate = inFmt.format(inputDate);

        BlueInfo params = new BlueInfo(instrumentBean.getSymbol(), formatedDate);
        InstrumentService.INSTANCE.getBlueDot(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<BlueInfoBean>() {
                    @Override
                    public void _onNext(BlueInfoBean info) {
                        // The dot is shown only when the returned periodicity list contains the
                        // periodicity current at response time.
                        boolean shouldShowRsBlueDot = info.getPeriodicityType().contains(periodicityType);
                        mChart.setShouldShowRSBlueDot(shouldShowRsBlueDot);
                    }

                    @Override
                    public void _onError(String msg) {
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                    }
                });
    }

    private void loadEarningsEvents() {
        // A null body leaves earnings unchanged; failures are only logged.
        InstrumentService.INSTANCE.getEarningsData(instrumentBean.getInstrumentId(), instrumentBean.getSymbol(), periodicityType
                , new Callback<EarningsDataBean>() {
            @Override
            public void onResponse(Call<EarningsDataBean> call, Response<EarningsDataBean> response) {
                EarningsDataBean resp = response.body();
                if (resp != null) {
                    MSEarningsData data = MSChartData.getEarningsData(resp);
                    mChart.setEarningsData(data);
                    data.delete();
                }
            }

            @Override
            public void onFailure(Call<EarningsDataBean> call, Throwable t) {
                Log.d(TAG, "error");
            }
        });
    }

    private void updateChartElements(ChartElementResponse earningsResponseBean) {
        // A null response is skipped, keeping the previous chart elements.
        if(earningsResponseBean != null){
            MSChartElementData data = MSChartData.getChartElementData(earningsResponseBean);
            mChart.setChartElementData(data);
            data.delete();
        }
    }

    private void loadAlerts() {
        UserService.INSTANCE.getMSPriceAlertData(0, instrumentBean.getSymbol())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<MSPriceAlertData>() {
                    @Override
                    public void _onNext(MSPriceAlertData bean) {
                        if(bean != null) {
                            List<PriceAlertsBean> listdata = bean.getPriceAlerts();
                            // Only alerts with status 2 count toward the header badge, but all
                            // alerts go to the chart. A null list gives 0.
                            int alertCount = 0;
                            if(listdata != null){
                                for(PriceAlertsBean p : listdata){
                                    if(2 == p.getStatus()){
                                        alertCount+=1;
                                    }
                                }
                            }
                            mChartHeader.setAlert(alertCount);
                            MSAlertsData alertData = MSChartData.getAlertData(bean);
                            mChart.setAlertsData(alertData);
                            alertData.delete();
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                    }
                });
    }

    private void notifyChartDataLoaded() {
        // Only logs; the annotation paths call it at every outcome.
        Log.d(TAG, "Notifying Chart Data Loaded");
    }

    @Override
    public void trackState() {
        // Needs instrumentBean; the state is tracked with fixed site sections and the symbol.
        String symbl = instrumentBean.getSymbol();
        HashMap dic = new HashMap<String,String>() {
            {
                put("channel", "msapp - Charts");
                put("siteSection1", "Charts");
                put("siteSection2", "Chart");
                put("contentType", "Utility");
                put("stockSymbol", symbl);
            }
        };
        ADBManager.INSTANCE.trackState("msapp - Charts - Chart", dic);
    }

    /**
     * The host implements this to open price alerts. It is called directly on an alert tap, or
     * after the zoom-out delay when the tap came while zoomed.
     */
    public static interface ChartFragmentDelegate {
        public void onAlertIconClick();
    }
}
