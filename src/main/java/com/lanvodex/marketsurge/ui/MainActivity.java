/*
 * Hosts the app's main screen and picks one of two layouts by device type. Phones get a drawer
 * whose numbered sections (1 to 6) are swapped into a details container by openSection. Tablets
 * get a six-tab bar backed by a navigation host and an activity-scoped MainViewModel. Incoming
 * intents, whether deep links or symbol extras, pass through checkIntent, which holds them in the
 * application object until the user is logged in and then opens a list, screen or chart. Lifecycle
 * callbacks connect realtime data and analytics, add notification observers on tablets, and
 * collect Rx subscriptions for disposal in onDestroy.
 */
package com.lanvodex.marketsurge.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adobe.marketing.mobile.MobileCore;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvodex.ibdapp.main.graceperiod.presentation.GracePeriodDialog;
import com.lanvodex.marketsurge.MSApplication;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.analytics.AppsFlyerManager;
import com.lanvodex.marketsurge.config.oneid.LoginClient;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.ShoppingService;
import com.lanvodex.marketsurge.data.TaskHandler;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.GDPRRequestBean;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.data.realtime.RealtimeDataManager;
import com.lanvodex.marketsurge.databinding.ActivityMainBinding;
import com.lanvodex.marketsurge.ui.alerts.AlertBean;
import com.lanvodex.marketsurge.ui.alerts.AlertsFragment;
import com.lanvodex.marketsurge.ui.chart.ChartEventHandler;
import com.lanvodex.marketsurge.ui.chart.ChartListFragment;
import com.lanvodex.marketsurge.ui.chart.ChartsFragment;
import com.lanvodex.marketsurge.ui.gdpr.GDPRService;
import com.lanvodex.marketsurge.ui.list.BaseRichListFragment;
import com.lanvodex.marketsurge.ui.list.ListFragmentPage;
import com.lanvodex.marketsurge.ui.list.ListRichListFragment;
import com.lanvodex.marketsurge.ui.list.ListsFragment;
import com.lanvodex.marketsurge.ui.login.PadWelcomeActivity;
import com.lanvodex.marketsurge.ui.login.WelcomeActivity;
import com.lanvodex.marketsurge.ui.market.MarketFragment;
import com.lanvodex.marketsurge.ui.settings.SettingsFragment;
import com.lanvodex.marketsurge.ui.tablet.MainViewModel;
import com.lanvodex.marketsurge.ui.tablet.MarketTabUIState;
import com.lanvodex.marketsurge.utils.GDPRUtils;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.Utils;
import com.lanvodex.marketsurge.utils.extensions.ContextExtensionsKt;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity which host full application.
 * <p>
 * All targeted devices will initialize the application in this activity.
 * </p>
 */
public class MainActivity extends Hilt_MainActivity implements MainNavigationAdapter.ItemClickListener,
    ChartEventHandler, BaseRichListFragment.ChartListClickHandler, AlertsFragment.AlertsFragmentHandler,
    ChartsFragment.SearchGoToListHandler, AlertsFragment.TriggeredListListener, NotificationCenter.Observer,
    View.OnClickListener {

    /**
     * Uses the runtime class's simple name, so a subclass would log under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();

    private ActivityMainBinding binding;
    private Toolbar toolbar;

    private NavController navController;

    /**
     * Read only by initializeAdapter. showChart sets it to 2, but onCreate builds the adapter
     * before checkIntent runs, so the first section opened there is section 1 (market).
     */
    private int mDefaultSection = 1;

    /**
     * Section fragments are cached here and built lazily by getFragment. Callers that assign a new
     * instance to mChartFragment or mListFragment force openSection to replace whatever is on
     * screen.
     */
    private MarketFragment mMarketFragment;
    private ChartListFragment mChartFragment;
    private ListFragmentPage mListFragment;
    private ListFragmentPage mScreensFragment;
    private AlertsFragment mAlertsFragment;
    private SettingsFragment mSettingsFragment;

    private MainNavigationAdapter mMainNavigationAdapter;

    /**
     * Holds the system UI flags saved by onFullScreenRequested so that onFullScreenExited can
     * restore them. It stays 0 until full screen is first requested.
     */
    int defaultVisibilityOfStatus;

    public ListInstrumentResultsBean listInstrumentResultsBean;

    /**
     * Disposed in onDestroy. With RxJava, anything added to a disposed CompositeDisposable is
     * disposed at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept apart from the composite so that loadPriceAlerts can remove the previous badge
     * subscription. CompositeDisposable.remove also disposes what it removes.
     */
    private Disposable alertsCountDisposable;
    static {
        // A static initializer runs once, when the class is first initialized, before any
        // instance's onCreate.
        System.loadLibrary("native-lib");
    }

    /**
     * Injected through the generated Hilt base class during super.onCreate, and used by signOut.
     */
    @Inject
    LoginClient loginClient;

    // Tablet use mutable tab bar
    private List<ImageView> tabletTabImages;
    /**
     * Runs in parallel with tabletTabImages. Index 0 to 5 is the same tab index that
     * setupTabletTabStatus and viewModel.setCurrentBottomTab use. Both lists are built only on
     * tablets and stay null on phones.
     */
    private List<TextView> tabletTabNames;

    /**
     * Starts at 0 to match initTabData, which marks tab 0 as selected.
     */
    private int lastSelectedIndex = 0;
    /**
     * Holds the highlighted drawer position plus one, which equals the section number openSection
     * takes. onClick compares against it to skip reopening the current section.
     */
    private int menuDrawerPosition = 0;

    /**
     * At most one listener is held; registering replaces the previous one.
     */
    private MyOnTouchListener onTouchListener;

    MainViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created from this activity's ViewModelStore, so the same instance survives configuration
        // changes.
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(MainViewModel.class);
        LicenseUtil licenseUtil = new LicenseUtil();
        // Registers the video player license key from resources each time the activity is created.
        licenseUtil.setLicenseKey(this, getString(R.string.jw_license_key));

        // On phones the order matters. initializeUi sets the toolbar before initializeListeners
        // attaches to it. initializeAdapter creates mMainNavigationAdapter before loadPriceAlerts
        // subscribes badge updates to it and before the back-stack listener calls setSelectPos on
        // it. The tablet branch creates no adapter.
        if (SystemUtil.isTabletDevice(this)) {
            initTabletView();
            checkIntent(getIntent(), false);
        } else {
            initializeUi();
            initializeListeners();
            initializeAdapter();
            checkIntent(getIntent(), false);
            loadPriceAlerts();
            setupNavigationUpdateHandler();
            observeListInstrumentResultsBean();
        }
        // Runs on both device types.
        getUserData();
        enableAppsFlyer(true);
        checkGracePeriod();
    }


    /**
     * The TaskHandler's success message is used as the user id. The status is sent to the server
     * only when GDPR consent has been shown and not yet marked as updated. A failure is only
     * logged.
     */
    private void getUserData() {
        UserService.INSTANCE.getUserData(new TaskHandler() {
            @Override
            public void onTaskDone(String msg) {
                String userId = msg;
                if (GDPRUtils.isGDPRShown()) {
                    if (!GDPRUtils.isGDPRUpdated()) {
                        updateGDPRStatus(userId);
                    }
                }
            }

            @Override
            public void onTaskFailed(String error) {
                Log.e(TAG, "getUserData failed: " + error);
            }
        });
    }

    /**
     * Example: a link with query "ListName=NearPivot&ListId=12" on a tablet opens list 12 of type
     * List, named "Near Pivot". On a phone it opens the market section and flags the market
     * fragment. A link with query "symbol=A_B" and no ListName asks for the chart of "A&B".
     */
    private void parseDeepLinkIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only intents that carry both an action and a data URI are treated as links.
        if (action == null || data == null) return;

        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(data.toString());
        // A link without query parameters only switches to charts: tablet tab 1 (charts) or phone
        // section 2 (chart list).
        if (sanitizer.getParameterList().isEmpty()) {
            if (SystemUtil.isTabletDevice(this)) {
                navTabletTab(1);
            } else {
                openSection(2);
            }
            return;
        }
        String listOrScreen = sanitizer.getValue("ListName");
        // The lowercase "symbol" parameter wins, and "Symbol" is the fallback.
        String symbol = sanitizer.getValue("symbol");
        if (symbol == null) {
            symbol = sanitizer.getValue("Symbol");
        }

        // ListId takes priority. When ListId is absent, type becomes "Screen" even if ScreenId is
        // also absent.
        String listOrScreenId = sanitizer.getValue("ListId");
        String type = "List";
        if (listOrScreenId == null) {
            listOrScreenId = sanitizer.getValue("ScreenId");
            type = "Screen";
        }

        if (listOrScreen != null) {
            if (SystemUtil.isTabletDevice(this)) {
                if (listOrScreenId == null) {
                    return;
                }
                ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean = new ListExplorerBean.ListExplorerNodeBean();
                // A missing ListId and ScreenId ends here; a present one must be numeric,
                // because the id goes straight into Integer.parseInt.
                listExplorerNodeBean.setListId(Integer.parseInt(listOrScreenId));
                listExplorerNodeBean.setListType(type);
                listExplorerNodeBean.setListTypeCode();
                listExplorerNodeBean.setFolder(false);
                // Only these four ListName values get a display name here. Any other value leaves
                // the name unset on the new node.
                if (listOrScreen.equalsIgnoreCase("UpOnVolume")) {
                    listExplorerNodeBean.setName("Up on Volume");
                } else if (listOrScreen.equalsIgnoreCase("DownOnVolume")) {
                    listExplorerNodeBean.setName("Down on Volume");
                } else if (listOrScreen.equalsIgnoreCase("BreakingOutToday")) {
                    listExplorerNodeBean.setName(getString(R.string.breaking_out_today));
                } else if (listOrScreen.equalsIgnoreCase("NearPivot")) {
                    listExplorerNodeBean.setName("Near Pivot");
                }
                // Saves the selection as the last list and resets the stored list and chart-panel
                // search indexes to 0 before the page opens.
                AppSettings.INSTANCE.setLastListId(listExplorerNodeBean.getListId());
                AppSettings.INSTANCE.setLastListsOrScreens(listExplorerNodeBean.getListType());
                AppSettings.INSTANCE.setLastListSelectedIndex(0);
                AppSettings.INSTANCE.setLastChartPanelSearchSelectedIndex(0);
                openTabletListPage(listExplorerNodeBean);
            } else {
                // openSection runs executePendingTransactions, so a market fragment it just
                // committed is attached when the current fragment is looked up next.
                openSection(1);
                Fragment fragment = ContextExtensionsKt.getCurrentFragment(this);
                if (fragment instanceof MarketFragment) {
                    MarketFragment marketFragment = (MarketFragment) fragment;
                    marketFragment.shouldHandleDeepLink = true;
                    // Only the four known list names set the index to 2. Other names leave
                    // indexOfListToBeShown unchanged but still set shouldHandleDeepLink.
                    if (listOrScreen.equalsIgnoreCase("UpOnVolume") ||
                            listOrScreen.equalsIgnoreCase("DownOnVolume") ||
                            listOrScreen.equalsIgnoreCase("BreakingOutToday") ||
                            listOrScreen.equalsIgnoreCase("NearPivot")) {
                        marketFragment.indexOfListToBeShown = 2;
                    }
                }
            }
        } else if (symbol != null) {
            // Reached only when ListName is absent. The stored periodicity is passed back, and
            // showChart rewrites it only for values of 0 or more.
            showChart(symbol.replace("_", "&"), AppSettings.INSTANCE.getLastPeriodicity(), false);
        }
    }

    private void updateGDPRStatus(String userId) {
        // The request bean is built from this context.
        GDPRRequestBean gdprRequestBean = new GDPRRequestBean(this);
        String gdprURL = RetrofitHelper.getGDPRURL();
        // Only a success marks GDPR as updated. After an error, the update is attempted again the
        // next time user data loads while consent is shown.
        GDPRService.INSTANCE.updateGDPRStatus(gdprURL, userId, gdprRequestBean)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(new RxOberverver<Object>() {
                @Override
                public void _onSubscribe(Disposable d) {

                }

                @Override
                public void _onNext(Object o) {
                    Logger.w("GDPR terms update successful");
                    GDPRUtils.setGDPRUpdated();
                }

                @Override
                public void _onError(String msg) {

                }
            });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // newIntent is true here, so showChart opens the chart section even when no search result
        // matches. setIntent is not called, so getIntent still returns the launch intent.
        checkIntent(intent, true);
        super.onNewIntent(intent);
    }

    private void checkIntent(Intent intent, final boolean newIntent) {
        // While logged out, the intent is stored in place of any earlier one and nothing opens.
        // Once logged in, a stored intent is used instead of the current one and cleared, so it is
        // handled once.
        if (!AppSettings.INSTANCE.hasLogin()) {
            MSApplication.getInstance().deepLinkIntent = intent;
            return;
        } else if (MSApplication.getInstance().deepLinkIntent != null) {
            intent = MSApplication.getInstance().deepLinkIntent;
            MSApplication.getInstance().deepLinkIntent = null;
        }

        if (intent != null) {
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
                parseDeepLinkIntent(intent);
                return;
            }
            // Non-link intents carry a "symbol" extra and an optional "periodicity" extra. Without
            // the extra, -1 is used, which leaves the stored periodicity alone, and a null symbol
            // makes showChart do nothing.
            showChart(intent.getStringExtra("symbol"), intent.getIntExtra("periodicity", -1), newIntent);
        }
    }

    /**
     * Example on a phone: symbol "aapl" with periodicity 3 stores 3 and searches. If the first
     * result's symbol equals "AAPL" ignoring case, that instrument becomes the last instrument and
     * the chart section opens. On a tablet the first result opens in the full chart without any
     * symbol comparison. A search failure is ignored.
     */
    private void showChart(final String symbol, int periodicity, final boolean newIntent) {
        if (symbol != null) {
            mDefaultSection = 2;
            if (periodicity >= 0) {
                AppSettings.INSTANCE.setLastPeriodicity(periodicity);
            }
            InstrumentService.INSTANCE.getSearchData(symbol, new Callback<SearchBean>() {
                @Override
                public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                    SearchBean body = response.body();
                    if (body != null) {
                        List<InstrumentBean> searchResults = body.getResults();
                        if (searchResults != null && searchResults.size() > 0) {
                            InstrumentBean instrumentBean = searchResults.get(0);
                            if (SystemUtil.isTabletDevice(MainActivity.this)) {
                                openTabletFullChart(instrumentBean);
                            } else if (symbol.equalsIgnoreCase(instrumentBean.getSymbol())) {
                                AppSettings.INSTANCE.setLastInstrument(instrumentBean);
                                // The change notice is pushed only when the cached chart fragment
                                // is attached, which getActivity shows.
                                if (mChartFragment != null && mChartFragment.getActivity() != null) {
                                    NotificationCenter.INSTANCE.pushNotification("INSTRUMENT_CHAGED_NOTIFICATION");
                                }
                                // Avoids re-replacing the chart section when it is already
                                // current.
                                if (!(ContextExtensionsKt.getCurrentFragment(MainActivity.this) instanceof ChartListFragment)) {
                                    openSection(2);
                                }
                                return;
                            }
                        }
                    }
                    // An empty or mismatched search still opens the chart section for intents
                    // delivered through onNewIntent, but not for the launch intent.
                    if (newIntent) {
                        openSection(2);
                    }
                }

                @Override
                public void onFailure(Call<SearchBean> call, Throwable t) {

                }
            });
        }
    }


    private void initializeUi() {
        // appBar is null in layouts without it, and then toolbar stays null, which setTitle and
        // initializeListeners tolerate.
        if (binding.appBar != null) {
            toolbar = binding.appBar.toolbarContainer.toolbar;
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_menu);
        }
    }

    /**
     * An overload taking a String, not an override of Activity.setTitle(CharSequence). It does
     * nothing while toolbar is null.
     */
    public void setTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    private void initializeListeners() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> toggleDrawer());
        }
    }

    private void initializeAdapter() {

        mMainNavigationAdapter = new MainNavigationAdapter(this);

        // Inflated without a parent, so the adapter alone places the footer with its sign-out
        // button and version label.
        View nav_footer_main = getLayoutInflater().inflate(R.layout.nav_footer, null, false);
        Button btn_signout = nav_footer_main.findViewById(R.id.btn_signout);
        btn_signout.setOnClickListener(v -> signOut());

        TextView tv_version = nav_footer_main.findViewById(R.id.tv_version);
        String versionName = ContextExtensionsKt.getVersionName(this);
        tv_version.setText(versionName);

        mMainNavigationAdapter.setFooterView(nav_footer_main);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        if (binding.recyclerViewMenu != null) {
            binding.recyclerViewMenu.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerViewMenu.setLayoutManager(mLayoutManager);
            binding.recyclerViewMenu.setAdapter(mMainNavigationAdapter);
        }

        // The click listener is attached before the first section opens.
        mMainNavigationAdapter.setClickListener(this);
        openSection(mDefaultSection);
    }

    /**
     * The drawer position is used directly as a section number. Choosing the current section only
     * closes the drawer.
     */
    @Override
    public void onClick(View view, int position) {
        if (position != menuDrawerPosition) {
            openSection(position);
        }
        toggleDrawer();
    }

    /**
     * Example: openSection(3) while the market is showing builds tag "Fragment[3]", removes any
     * fragment already under that tag, adds the transaction to the back stack, and replaces the
     * details container with the lists page. Section 1 clears the back stack instead, so the
     * market is always the root. If the details frame is missing, nothing is committed.
     */
    public void openSection(int section) {
        Fragment topFragment = getFragment(section);
        Fragment currentFragment = ContextExtensionsKt.getCurrentFragment(this);
        if (topFragment != null && topFragment != currentFragment) {
            String tag = "Fragment[" + section + "]";
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment fragment = fragmentManager.findFragmentByTag(tag);

            if (fragment != null) {
                // commitNow cannot be combined with addToBackStack, so the removal is its own
                // synchronous transaction. A fresh transaction is begun because a committed one
                // cannot be reused.
                transaction.remove(fragment).commitNow();
                transaction = fragmentManager.beginTransaction();
            }
            if (section == 1) {
                clearBackStack();
            } else {
                transaction.addToBackStack(topFragment.toString());
            }
            FrameLayout frame = findViewById(R.id.detailsFragment);
            if (frame != null) {
                transaction.replace(R.id.detailsFragment, topFragment, tag);
                transaction.commitAllowingStateLoss();
            }
        }
        try {
            // Runs even when nothing was committed, so callers can inspect the current fragment
            // right after this returns. Errors are only printed.
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Only the chart section, or any section on a dual-screen device, allows rotation. Every
        // other section is locked to portrait.
        if (section != 2 && !ContextExtensionsKt.isSurfaceDuoDevice(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private void setupNavigationUpdateHandler() {
        // Fires after every back-stack change, including pops from the back key, so the drawer
        // highlight follows the visible fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateNavigationSelection);
    }

    /**
     * Maps the fragment in the details container to a 0-based drawer position. Example: a
     * ListFragmentPage in screens gives position 3 and menuDrawerPosition 4, which is section 4.
     * Fragments of other types fall back to 0. With no fragment, nothing changes.
     */
    private void updateNavigationSelection() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.detailsFragment);
        int position = 0;
        if (fragment != null) {
            if (fragment instanceof MarketFragment) {
                position = 0;
            } else if (fragment instanceof ChartListFragment) {
                position = 1;
            } else if (fragment instanceof ListsFragment) {
                position = 2;
            } else if (fragment instanceof AlertsFragment) {
                position = 4;
            } else if (fragment instanceof SettingsFragment) {
                position = 5;
            } else if (fragment instanceof ListFragmentPage) {
                ListFragmentPage listFragmentPage = (ListFragmentPage) fragment;
                if (!listFragmentPage.isInScreens()) {
                    position = 2;
                } else {
                    position = 3;
                }
            } else if (fragment instanceof ListRichListFragment) {
                ListRichListFragment listRichListFragment = (ListRichListFragment) fragment;
                if (!listRichListFragment.isInScreens()) {
                    position = 2;
                } else {
                    position = 3;
                }
            }
            menuDrawerPosition = position + 1;
            mMainNavigationAdapter.setSelectPos(position);
        }
    }

    private void signOut() {
        new AlertDialog.Builder(this).setTitle("Sign Out").setMessage("Do you want to Sign out?")
            .setPositiveButton("OK", (dialog, which) -> {
                ADBManager.INSTANCE.trackAction("aboutSignOutButton");
                // After logout completes, the welcome screen starts and this activity finishes.
                // The callback returns null because the callback type requires a return value.
                loginClient.logout(msg -> {
                    Intent intent = new Intent(this, WelcomeActivity.class);
                    startActivity(intent);
                    finish();
                    return null;
                });
            }).setNeutralButton("Cancel", null).show();
    }

    private void toggleDrawer() {
        // Does nothing when the layout has no drawer.
        if (binding.drawerLayout != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (binding.drawerLayout != null) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }

    }

    /**
     * Has side effects even if openSection then finds the fragment already showing. Reusing the
     * market fragment resets its pager, and section 5 reloads price alerts each time. The alerts
     * listener is set only when that fragment is first created. Positions outside 1 to 6 return
     * null, and openSection then changes no fragment.
     */
    private Fragment getFragment(int position) {
        switch (position) {
            case 1:
                if (mMarketFragment == null) {
                    mMarketFragment = new MarketFragment();
                } else {
                    mMarketFragment.resetPager();
                }
                return mMarketFragment;
            case 2:
                if (mChartFragment == null) {
                    mChartFragment = ChartListFragment.newInstance();
                }
                return mChartFragment;
            case 3:
                if (mListFragment == null) {
                    ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean = new ListExplorerBean.ListExplorerNodeBean();
                    listExplorerNodeBean.setListType("List");
                    listExplorerNodeBean.setListId(-1);
                    listExplorerNodeBean.setName("Lists");
                    mListFragment = ListFragmentPage.newInstance(
                        listExplorerNodeBean, ListFragmentPage.ListInstanceType.LISTS);
                }
                return mListFragment;
            case 4:
                if (mScreensFragment == null) {
                    ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean = new ListExplorerBean.ListExplorerNodeBean();
                    listExplorerNodeBean.setListType("Screen");
                    listExplorerNodeBean.setListId(-2);
                    listExplorerNodeBean.setName("Screens");
                    mScreensFragment = ListFragmentPage.newInstance(
                        listExplorerNodeBean, ListFragmentPage.ListInstanceType.SCREENS);
                }
                return mScreensFragment;
            case 5:
                loadPriceAlerts();
                if (mAlertsFragment == null) {
                    mAlertsFragment = new AlertsFragment();
                    mAlertsFragment.setAlertsListener(this);
                }
                return mAlertsFragment;
            case 6:
                if (mSettingsFragment == null) {
                    mSettingsFragment = new SettingsFragment();
                }
                return mSettingsFragment;
            default:
                return null;
        }
    }

    @Override
    public void onFullScreenRequested() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        View decorView = getWindow().getDecorView();
        // The current flags are saved before being overwritten, so onFullScreenExited can restore
        // them.
        defaultVisibilityOfStatus = decorView.getSystemUiVisibility();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onFullScreenExited() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        getWindow().getDecorView().setSystemUiVisibility(defaultVisibilityOfStatus);
    }

    @Override
    public void onInstrumentSelected(List<ListInstrumentBean> instruments, int currentPosition) {
        // A new instance never equals the current fragment, so openSection always replaces the
        // chart section with this list and position.
        mChartFragment = ChartListFragment.newInstance(instruments, currentPosition);
        openSection(2);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!SystemUtil.isTabletDevice(this)) {
            // Only the first down event of the back key is handled on phones. An open drawer
            // consumes it. Otherwise onBackPressAction runs, and the event is not passed to super.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getRepeatCount() == 0) {
                // Close an open drawer first, otherwise handle the back press
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                    return true;
                } else {
                    onBackPressAction();
                    return false;
                }
            }
            return super.dispatchKeyEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    private void onBackPressAction() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Acts only when Utils.onConfigFragmentManager returns true. It pops one entry, or calls
        // handleOnBackPressed when the back stack is empty.
        if (Utils.onConfigFragmentManager(supportFragmentManager)) {
            if (canGoBack()) {
                supportFragmentManager.popBackStack();
            } else {
                handleOnBackPressed();
            }
        }
    }

    private boolean canGoBack() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    private void clearBackStack() {
        if (canGoBack()) {
            // Popping after state is saved throws IllegalStateException, so it is skipped. A null
            // name with POP_BACK_STACK_INCLUSIVE pops every entry.
            if (!getSupportFragmentManager().isStateSaved()) {
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * The fetched alert data is not used; only errors are logged. Every call replaces the previous
     * alert-count subscription that updates the drawer badge, and the current one is disposed in
     * onDestroy. mMainNavigationAdapter must exist first.
     */
    private void loadPriceAlerts() {
        int rowCount = 2;
        String pageSize = "";
        // The subscription handle is ignored, so compositeDisposable does not cancel this request
        // in onDestroy.
        UserService.INSTANCE.getMSPriceAlertData(rowCount, pageSize)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(new RxOberverver<MSPriceAlertData>() {
                @Override
                public void _onSubscribe(Disposable d) {
                }

                @Override
                public void _onNext(MSPriceAlertData msPriceAlertData) {
                }

                @Override
                public void _onError(String msg) {
                    Log.e(TAG, msg);
                }
            });
        if (alertsCountDisposable != null) {
            compositeDisposable.remove(alertsCountDisposable);
        }
        alertsCountDisposable = AppSettings.INSTANCE.getAlertsCount().compose(RxSchedulersHelper.io_main()).subscribe(
            integer -> {
                mMainNavigationAdapter.setBadge(integer);
            });
        compositeDisposable.add(alertsCountDisposable);
    }


    @Override
    public void MAlertsViewAlertDismissed() {
        loadPriceAlerts();
    }

    @Override
    public void onGoToList() {
        // Replaces the cached lists page with one built with the extra true flag, so
        // openSection(3) always swaps it in. Later Lists selections in the drawer reuse this
        // instance.
        ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean = new ListExplorerBean.ListExplorerNodeBean();
        listExplorerNodeBean.setListType("List");
        listExplorerNodeBean.setListId(-1);
        listExplorerNodeBean.setName("List");
        mListFragment = ListFragmentPage.newInstance(
            listExplorerNodeBean, true, ListFragmentPage.ListInstanceType.LISTS);
        openSection(3);
    }

    @Override
    public void onTriggeredAlertSelected(final AlertBean alertBean) {
        // Unlike showChart, this scans every search result rather than only the first.
        InstrumentService.INSTANCE.getSearchData(alertBean.getSymbol(), new Callback<SearchBean>() {
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                if (response.body() != null) {
                    // The loop expects an exact, case-sensitive symbol match.
                    // Clearing mChartFragment makes getFragment build a new chart fragment.
                    List<InstrumentBean> searchBeans = response.body().getResults();
                    if (searchBeans == null) {
                        return;
                    }
                    for (InstrumentBean searchBean : searchBeans) {
                        if (searchBean.getSymbol().equals(alertBean.getSymbol())) {
                            AppSettings.INSTANCE.setLastInstrument(searchBean);
                            mChartFragment = null;
                            openSection(2);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                // A failure is only logged at info level.
                Logger.i(t.getMessage());
            }
        });
    }

    public void initTabletView() {
        // Needs the tablet layout's navigation host. reLoadTabletApp relies on this controller.
        navController = Navigation.findNavController(this, R.id.tablet_nav_host);
        initTabData();
        setupTabletListener();
    }

    private void initTabData() {
        tabletTabImages = new ArrayList<>();
        // The insertion order fixes the tab indexes used by onClick and navTabletTab: 0 markets, 1
        // charts, 2 lists, 3 videos, 4 alerts, 5 settings.
        tabletTabImages.add(0, binding.icMarkets);
        tabletTabImages.add(1, binding.icCharts);
        tabletTabImages.add(2, binding.icLists);
        tabletTabImages.add(3, binding.icVideos);
        tabletTabImages.add(4, binding.icAlerts);
        tabletTabImages.add(5, binding.icSettings);

        tabletTabNames = new ArrayList<>();
        tabletTabNames.add(0, binding.markets);
        tabletTabNames.add(1, binding.charts);
        tabletTabNames.add(2, binding.lists);
        tabletTabNames.add(3, binding.videos);
        tabletTabNames.add(4, binding.alerts);
        tabletTabNames.add(5, binding.settings);

        // Set default tablet tab to selected
        tabletTabImages.get(0).setSelected(true);
        tabletTabNames.get(0).setSelected(true);
    }

    private void setupTabletListener() {
        // All six tab containers route to onClick(View).
        binding.tabMarkets.setOnClickListener(this);
        binding.tabCharts.setOnClickListener(this);
        binding.tabLists.setOnClickListener(this);
        binding.tabVideos.setOnClickListener(this);
        binding.tabAlerts.setOnClickListener(this);
        binding.tabSettings.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handle tab selection
        switch (v.getId()) {
            case R.id.tab_alerts:
                setupTabletTabStatus(4);
                viewModel.setCurrentBottomTab(4);
                break;
            case R.id.tab_charts:
                setupTabletTabStatus(1);
                viewModel.setCurrentBottomTab(1);
                break;
            case R.id.tab_lists:
                setupTabletTabStatus(2);
                viewModel.setCurrentBottomTab(2);
                break;
            case R.id.tab_markets:
                setupTabletTabStatus(0);
                viewModel.setCurrentBottomTab(0);
                break;
            case R.id.tab_settings:
                setupTabletTabStatus(5);
                viewModel.setCurrentBottomTab(5);
                break;
            case R.id.tab_videos:
                setupTabletTabStatus(3);
                viewModel.setCurrentBottomTab(3);
                break;
        }
    }

    /**
     * Example: moving from 0 to 4 selects tab 4 with the selected text style, deselects tab 0 with
     * the regular style, and sets lastSelectedIndex to 4. Choosing the same index again returns
     * early without restyling.
     */
    private void setupTabletTabStatus(int position) {
        if(position == lastSelectedIndex) {
            return; // Don't reset tab status if the selected tab is current tab
        }
        // Change selected tab status
        tabletTabImages.get(position).setSelected(true);
        tabletTabNames.get(position).setSelected(true);
        tabletTabNames.get(position).setTextAppearance(R.style.NavMenuTabSelected);
        // Reset last selected tab status
        tabletTabImages.get(lastSelectedIndex).setSelected(false);
        tabletTabNames.get(lastSelectedIndex).setSelected(false);
        tabletTabNames.get(lastSelectedIndex).setTextAppearance(R.style.BodySmInterRegular);
        lastSelectedIndex = position;
    }

    public void openTabletFullChart(InstrumentBean instrumentBean) {
        // Switches to the charts tab before the instrument is set in the view model.
        navTabletTab(1);
        // Set current instrument
        viewModel.setCurrentInstrument(instrumentBean);
    }

    public void openTabletListPage(ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        // Only publishes the node to the view model; the selected tab is not changed here.
        viewModel.setCurrentListExplorerNodeBean(listExplorerNodeBean);
    }

    public void navTabletTab(int position) {
        setupTabletTabStatus(position);
        // Same effect as tapping the tab at this index.
        viewModel.setCurrentBottomTab(position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The realtime setting is read on each start, and stop reads it again to disconnect. The
        // connect and disconnect calls pair up only while the setting stays the same.
        boolean turnOn = AppSettings.INSTANCE.getNASDAQClientTurnOn();
        if (turnOn) {
            RealtimeDataManager.INSTANCE.connect();
            NotificationCenter.INSTANCE.pushNotification("REALTIME_ENABLED_NOTIFICATION");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        boolean turnOn = AppSettings.INSTANCE.getNASDAQClientTurnOn();
        if (turnOn) {
            RealtimeDataManager.INSTANCE.disconnect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shopping info request and the crash key run only for logged-in users.
        if (AppSettings.INSTANCE.hasLogin()) {
            ShoppingService.INSTANCE.getShoppingInfo();
            setCrashlyticsCustomKey();
        }
        NotificationCenter.INSTANCE.pushNotification("APPLICATION_DID_RESUME_NOTIFICATION");

        // ADB lifecycle tracking
        MobileCore.lifecycleStart(null);

        if (SystemUtil.isTabletDevice(this)) {
            // Tablets check login on every resume and add the three notification observers each
            // time. They are removed only in onDestroy.
            showLoginActivity();
            NotificationCenter.INSTANCE.addObserver("UPDATE_MAINACTIVITY_NOTIFICATION", this);
            NotificationCenter.INSTANCE.addObserver("PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY", this);
            NotificationCenter.INSTANCE.addObserver("PAD_RELOAD_INSTRUMENT_DATA", this);
        }
    }

    @Override
    protected void onPause() {
        // ADB lifecycle tracking
        MobileCore.lifecyclePause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches onResume, which adds observers only on tablets.
        if (SystemUtil.isTabletDevice(this)) {
            // Remove observer
            NotificationCenter.INSTANCE.removeObserver(this);
        }
        // Ends the alert-count badge subscription.
        compositeDisposable.dispose();
    }

    public void showLoginActivity() {
        // Start PadWelcomeActivity if user is not logged in
        if (!AppSettings.INSTANCE.hasLogin()) {
            int padWelcomeActivityStartDelay = 2000;
            // Handler() binds to the calling thread's looper, which is the main thread for
            // onResume. The welcome screen launches 2000 ms later.
            new Handler().postDelayed(() -> runOnUiThread(this::navToPadWelcomeActivity), padWelcomeActivityStartDelay);
        }
    }

    private void navToPadWelcomeActivity() {
        Intent intent = new Intent(this, PadWelcomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing welcome instance and clears activities
        // above it instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void setupTabletBottomNavBarVisibility(int visibility) {
        // Does nothing when the layout has no bottom bar.
        if (binding.bottomNavView != null) {
            binding.bottomNavView.setVisibility(visibility);
        }
    }

    @Override
    public void update(Object arg) {
        // Only a String argument equal to "login success" has an effect. It repeats the GDPR check
        // from getUserData and reloads the tablet app whether or not user data loads.
        if (arg instanceof String) {
            String notice = (String) arg;
            if (notice.equals("login success")) {
                UserService.INSTANCE.getUserData(new TaskHandler() {
                    @Override
                    public void onTaskDone(String msg) {
                        String userId = msg;
                        if (GDPRUtils.isGDPRShown()) {
                            if (!GDPRUtils.isGDPRUpdated()) {
                                updateGDPRStatus(userId);
                            }
                        }
                        reLoadTabletApp();
                    }

                    @Override
                    public void onTaskFailed(String error) {
                        reLoadTabletApp();
                    }
                });
            }
        }
    }

    public void reLoadTabletApp() {
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).build();
        // Single-top navigation avoids stacking a second main destination.
        navController.navigate(R.id.main_fragment, null, options);
        // Runs checkIntent on the launch intent again. After login it now passes the login check
        // and takes any intent stored while logged out.
        checkIntent(getIntent(), false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // User onTouchListener to handle Touch Event
        if (onTouchListener != null) {
            // A registered listener sees every touch before the views, and returning true stops
            // the normal dispatch.
            if (onTouchListener.onTouch(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void registerMyOnTouchListener(MyOnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    public void unregisterMyOnTouchListener() {
        onTouchListener = null;
    }

    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    private void observeListInstrumentResultsBean() {
        // The observer is tied to this activity's lifecycle and is set up only on phones. A
        // non-null list opens the chart section at the position held by the view model.
        viewModel.getListInstrumentBeanLiveData().observe(this, listInstrumentBeans -> {
            if (listInstrumentBeans != null) {
                onInstrumentSelected(listInstrumentBeans, viewModel.getListInstrumentBeanCurrentPosition());
            }
        });
    }

    private void setCrashlyticsCustomKey() {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        // Runs on each resume while logged in, keyed to the stored user id.
        instance.setCustomKey("wamID", AppSettings.INSTANCE.getWamUserId());
    }

    // AppsFlyer Section
    private void enableAppsFlyer(boolean enable) {
        // Called only with true in this file. A customer id is set only when a last user id is
        // stored; then start is called, followed by stop with false.
        if (enable) {
            if (!AppSettings.INSTANCE.getLastUserId().isEmpty()) {
                AppsFlyerManager.INSTANCE.setCustomerId(AppSettings.INSTANCE.getLastUserId());
            }
            AppsFlyerManager.INSTANCE.start(this);
            AppsFlyerManager.INSTANCE.stop(false, this);
        } else {
            AppsFlyerManager.INSTANCE.stop(true, this);
        }
    }

    private void checkGracePeriod() {
        // The check starts before the state is observed. Each emission whose flag is set shows the
        // grace-period dialog under a fixed tag.
        viewModel.checkGracePeriod();
        viewModel.getStateFlow().observe(this, (MarketTabUIState uiState) -> {
            if (uiState.getShouldShowMosaicAlert()) {
                GracePeriodDialog.Companion.newInstance().show(getSupportFragmentManager(), "GracePeriodDialog");
            }
        });
    }

}
