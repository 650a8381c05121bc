/*
 * Hosts an instrument detail screen: a ViewPager2 of tabs (chart, alerts, news and others) for one
 * InstrumentBean, plus toolbar actions to search for another symbol, pick a chart periodicity and
 * add the symbol to a saved list. An instrument can arrive from newInstance, a search result, an
 * industry-sector tap, a fundamentals symbol lookup, a NotificationCenter message or an ownership
 * search in MarketsViewModel. Every path ends in setInstrumentData, which rebuilds the pager
 * adapter, refreshes the periodicity spinner and sets the title. State is shared outside the
 * instance through the static previousInstrument and AppSettings' last instrument and periodicity.
 * Observers are added in onStart and removed in onStop, and both activity-result launchers are
 * registered in onCreate.
 */
package com.lanvodex.marketsurge.ui.chart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ChartLayoutGroup;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.databinding.FragmentChartsBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.chart.activities.AddListSymbolActivity;
import com.lanvodex.marketsurge.ui.chart.activities.SearchActivity;
import com.lanvodex.marketsurge.ui.chart.adapter.ChartPeriodicityAdapter;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.AlertsFragments;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartChildFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChecklistFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.HoldingsFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.IndustrySectorFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.NewsFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.OverViewFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.OwnershipFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ProFileFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ReturnsFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.journal.JournalFragment;
import com.lanvodex.marketsurge.ui.chart.fundamentals.FundamentalsFragment;
import com.lanvodex.marketsurge.ui.tablet.Status;
import com.lanvodex.marketsurge.ui.tablet.markets.MarketsViewModel;
import com.lanvodex.marketsurge.utils.Constants;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.OnBackPressDependant;
import com.lanvodex.marketsurge.utils.Utils;
import com.lanvodex.marketsurge.utils.extensions.ViewsExtensionsKt;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host context must implement SearchGoToListHandler, or onAttach throws. The fragment also
 * styles its own tabs as a TabLayout listener and answers back presses through
 * OnBackPressDependant.
 */
public class ChartsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, OnBackPressDependant {
    private static final String TAG = "ChartFragment";
    /**
     * Static, so it is shared by every instance and outlives any one of them. setInstrumentData
     * overwrites it with each symbol shown, and onViewCreated looks it up again when the fragment
     * is not opened from a list. On the first launch that symbol is "AAPL".
     */
    private static String previousInstrument = "AAPL";
    FragmentChartsBinding binding;
    /**
     * Starts as an empty bean so menu code that reads getInstrumentType or getSymbol has an object
     * before real data arrives; setInstrumentData replaces it.
     */
    public InstrumentBean mInstrumentBean = new InstrumentBean();
    Snackbar mSnackbar;

    private ActivityResultLauncher<Intent> activityResultLauncherSearch, activityResultLauncher;
    /**
     * True until the spinner's first onItemSelected call. That call comes from the programmatic
     * setSelection in onCreateMenu, not from the user, so no analytics event is sent for it.
     */
    boolean isFirst = true;
    /**
     * Supplied by the parent list screen through newInstance and may be null;
     * updateParentTouchBehaviour checks for null, handlePageSelectionNew does not.
     */
    ChartListFragment.SwipeBehaviourHandler mParentSwipeBehaviourHandler;
    private SearchGoToListHandler mListener;
    private ViewPager2.OnPageChangeCallback pageChangeListener;
    private NotificationCenter.Observer mChartZoomObserver;
    private NotificationCenter.Observer mInstrumentChangedObserver, mApplicationDidResumeObserver;
    private MarketsViewModel marketsViewModel;

    /**
     * When true, the instrument given to newInstance is shown as is, setInstrumentData leaves the
     * activity title alone, and leaving full screen does not turn nested scrolling back on.
     */
    boolean isFromList;
    List<String> availablePeriodicity;
    /**
     * Read from AppSettings at construction and again whenever the spinner adapter is rebuilt;
     * each newly created ChartFragment receives this value.
     */
    private int mPeriodicityType = AppSettings.INSTANCE.getLastPeriodicity();
    /**
     * Stores the three values directly in fields of the new instance; no Bundle of arguments is
     * built.
     */
    public static ChartsFragment newInstance(InstrumentBean instrumentBean, boolean isFromList, ChartListFragment.SwipeBehaviourHandler parentSwipeBehaviour) {
        System.out.println("######### ChartFragmentS :: newInstance #######");
        ChartsFragment chartFragment = new ChartsFragment();
        chartFragment.mInstrumentBean = instrumentBean;
        chartFragment.isFromList = isFromList;
        chartFragment.mParentSwipeBehaviourHandler = parentSwipeBehaviour;
        return chartFragment;
    }

    private Spinner mPeriodicitySpinner;
    /**
     * When set, it runs once with a null input in onViewCreated and is then cleared, so it fires
     * at most once per assignment.
     */
    private TaskListener mPendingTaskListener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered here because AndroidX only allows
        // registerForActivityResult before the fragment reaches STARTED; calling it later throws.
        configStartActivitiesForResult();
    }

    private void configStartActivitiesForResult() {
        // On RESULT_OK, a "searchResultList" extra means the user asked to go to a list, which is
        // handed to the host. Otherwise "itemData" holds the chosen InstrumentBean, which is
        // shown, saved as the last instrument, used as the title and reported as
        // "searchItemSelected".
        activityResultLauncherSearch = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data.hasExtra("searchResultList")) {
                            if (mListener != null) {
                                mListener.onGoToList();
                            }
                        } else {
                            Log.d(TAG, "-- onActivityResult:requestSearch currentSymbol[" + mInstrumentBean.getName() + "] --");

                            InstrumentBean instrumentBean = (InstrumentBean) data.getSerializableExtra("itemData");
                            setInstrumentData(instrumentBean);
                            // Saving it matters: loadChartWithLastInstrument and the resume
                            // observer both read the last instrument back from AppSettings.
                            AppSettings.INSTANCE.setLastInstrument(instrumentBean);
                            ((MainActivity) getActivity()).setTitle(instrumentBean.getSymbol());

                            HashMap<String, String> params = new HashMap<String, String>() {{
                                put("stockSymbol", instrumentBean.getSymbol());
                            }};
                            ADBManager.INSTANCE.trackAction("searchItemSelected", params);
                        }
                    }
                });

        // AddListSymbolActivity returns the chosen list node together with the instrument it was
        // given; checkInstrumentInList then decides whether the symbol has to be added.
        this.activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean = (ListExplorerBean.ListExplorerNodeBean) result.getData().getSerializableExtra("ListExplorerNodeBean");
                        InstrumentBean instrumentBean = (InstrumentBean) result.getData().getSerializableExtra("instrumentBean");
                        checkInstrumentInList(instrumentBean, listExplorerNodeBean);
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChartsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Leaves off-screen page retention to ViewPager2's default caching instead of a fixed
        // number of kept pages.
        binding.viewPagerCharts.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        Log.d("APP", "ChartsFragment created");
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so search results posted to the same MarketsViewModel by other
        // screens reach this fragment's observer.
        marketsViewModel = new ViewModelProvider(requireActivity()).get(MarketsViewModel.class);
        observeSearchData();
        // Runs any queued task now that the view exists, then clears it so it cannot run twice.
        if (mPendingTaskListener != null) {
            mPendingTaskListener.onTaskReady(null);
            mPendingTaskListener = null;
        }

        // The snackbar has to exist before any list request completes, because the list callbacks
        // call setText on mSnackbar without a null check.
        initSnackBar();

        // With a list-supplied bean the pager is built right away. Otherwise the last symbol is
        // searched over the network and the pager appears only when the response arrives, e.g.
        // "AAPL" on a first launch.
        if (isFromList && mInstrumentBean != null) {
            setInstrumentData(mInstrumentBean);
        } else {
            lookForTheInstrument(previousInstrument);
        }

        // Applies the shared full-screen flag so the tab visibility and requested orientation of a
        // recreated view match the current zoom state.
        refreshZoomStatus(ChartListFragment.sIsFullScreen);

        // If the spinner does not exist yet, updatePeriodicityOptions inside setInstrumentData
        // returned early; onCreateMenu builds the spinner's options from mInstrumentBean itself.
        configMenu();
    }

    private void initSnackBar() {
        // One Snackbar, anchored to the activity's container view, is reused for every list
        // message. Its text and action are replaced before each show.
        mSnackbar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_LONG);
        TextView snackbarActionTextView = mSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        snackbarActionTextView.setTextAppearance(R.style.BodyLgInterSemiBold);
        snackbarActionTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        TextView snackbarTextView = mSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        snackbarTextView.setTextAppearance(R.style.SubtitleInterRegular);
        snackbarTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Observers live only between onStart and onStop, so notifications are handled only while
        // the fragment is started.
        setupNotifications();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopObservers();
    }

    /**
     * The notification names must match the ones the senders use exactly, including their
     * spelling.
     */
    private void startObservers() {
        NotificationCenter.INSTANCE.addObserver("CHART_ZOOM_CHANGED_NOTIFICATION", mChartZoomObserver);
        NotificationCenter.INSTANCE.addObserver("INSTRUMENT_CHAGED_NOTIFICATION", mInstrumentChangedObserver);
        NotificationCenter.INSTANCE.addObserver("APPLICATION_DID_RESUME_NOTIFICATION", mApplicationDidResumeObserver);
    }

    /**
     * Removes the same lambda instances that startObservers added; they are created once in
     * setupNotifications, so the references match.
     */
    private void stopObservers() {
        NotificationCenter.INSTANCE.removeObserver(mChartZoomObserver);
        NotificationCenter.INSTANCE.removeObserver(mInstrumentChangedObserver);
        NotificationCenter.INSTANCE.removeObserver(mApplicationDidResumeObserver);
    }

    /**
     * Builds each observer lazily on the first onStart and reuses it in later start/stop cycles,
     * then registers all three.
     */
    private void setupNotifications() {
        if (mChartZoomObserver == null) {
            mChartZoomObserver = value -> {
                // The zoom notification carries the full-screen flag as a Boolean; onBackPressed
                // pushes false to leave full screen.
                boolean isFullScreen = (Boolean) value;
                Log.d(TAG, "-- ChartsFragment: mChartZoomObserver [" + isFullScreen + "] --");
                refreshZoomStatus(isFullScreen);
            };

        }

        if (mInstrumentChangedObserver == null) {
            // Another part of the app stores a new last instrument in AppSettings and posts this
            // notification; the fragment then reloads from the stored value.
            mInstrumentChangedObserver = value -> loadChartWithLastInstrument();
        }

        if (mApplicationDidResumeObserver == null) {
            mApplicationDidResumeObserver = value -> {
                InstrumentBean lastInstrument = AppSettings.INSTANCE.getLastInstrument();
                // After the application resumes, the chart is reloaded only when lastPosition is 0
                // and the stored last instrument has a different symbol from the one shown.
                if (lastPosition == 0 && !mInstrumentBean.getSymbol().equals(lastInstrument.getSymbol())) {
                    loadChartWithLastInstrument();
                }
            };
        }

        startObservers();
    }

    private void configMenu() {
        // onCreateMenu clears the menu before inflating, so repeated calls do not stack duplicate
        // items.
        setMenuProvider(new MenuProvider() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menu.clear();
                menuInflater.inflate(R.menu.menu_chart_actions, menu);

                // Opens the list picker for the current instrument and records "addToList".
                // Returning false leaves the click unconsumed, so normal menu dispatch continues.
                menu.findItem(R.id.action_add_to_list).setOnMenuItemClickListener(item -> {
                    showUserSavedList(mInstrumentBean);
                    HashMap<String, String> params = new HashMap<String, String>() {{
                        put("stockSymbol", mInstrumentBean.getSymbol());
                    }};
                    ADBManager.INSTANCE.trackAction("addToList", params);
                    return false;
                });

                menu.findItem(R.id.action_search).setOnMenuItemClickListener(item -> {
                    startSearchActivity();
                    return false;
                });

                // The periodicity picker is a Spinner used as the action view of this menu item,
                // not a separate dialog.
                MenuItem periodicityOptionMenuItem = menu.findItem(R.id.action_periodicity);
                mPeriodicitySpinner = (Spinner) periodicityOptionMenuItem.getActionView();
                mPeriodicitySpinner.setPadding(40, 0, 0, 0);
                mPeriodicitySpinner.setPopupBackgroundResource(R.color.white);
                // The options depend on the instrument type, so the list can differ between
                // instrument types.
                availablePeriodicity = Constants.getPeriodicityOptionsForInstrument(mInstrumentBean.getInstrumentType());
                ChartPeriodicityAdapter adapter = new ChartPeriodicityAdapter(requireActivity(), availablePeriodicity, mInstrumentBean.getInstrumentType());
                mPeriodicitySpinner.setAdapter(adapter);
                mPeriodicitySpinner.setBackgroundColor(0);
                // Restores the saved periodicity and selects the matching entry. That selection
                // triggers onItemSelected, which is why isFirst exists.
                mPeriodicityType = AppSettings.INSTANCE.getLastPeriodicity();
                setPeriodicitySpinner(mPeriodicityType);
                mPeriodicitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        // Converts the entry's display text back to a periodicity constant. Here
                        // it is only stored through setPeriodicity; ChartFragment instances
                        // created later receive mPeriodicityType.
                        String periodString = adapterView.getItemAtPosition(position).toString();
                        int newPeriod = Constants.Periodicity.getPeriodicityByText(periodString);
                        Log.d(TAG, "-- setOnItemSelectedListener periodicity[" + newPeriod + "] --");
                        setPeriodicity(newPeriod);

                        // Only selections after the first automatic one are reported as
                        // "chartPeriodChange", with the symbol and the chosen text.
                        if (mInstrumentBean != null && !isFirst) {
                            HashMap<String, String> params = new HashMap<String, String>() {{
                                put("stockSymbol", mInstrumentBean.getSymbol());
                                put("desiredPeriodState", periodString);
                            }};
                            ADBManager.INSTANCE.trackAction("chartPeriodChange", params);
                        }

                        isFirst = false;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Returning false means no item is handled here; the per-item click listeners set
                // above do the work.
                return false;
            }
        });
    }

    /**
     * Loads whatever AppSettings holds as the last instrument. The title is set only while the
     * fragment is added, because requireActivity throws when it is not.
     */
    private void loadChartWithLastInstrument() {
        InstrumentBean instrumentBean = AppSettings.INSTANCE.getLastInstrument();
        setInstrumentData(instrumentBean);

        if (isAdded()) {
            ((MainActivity) requireActivity()).setTitle(instrumentBean.getSymbol());
        }
    }


    /**
     * Searches by symbol and shows the first result. An empty or missing result list changes
     * nothing. The toolbar title is set to the searched symbol, not to the result's own symbol.
     * FundamentalsFragment pages also call this for symbols chosen inside them.
     */
    private void lookForTheInstrument(final String symbol) {
        Log.d(TAG, "-- lookForTheInstrument[" + symbol + "] --");

        InstrumentService.INSTANCE.getSearchData(symbol, new Callback<SearchBean>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500. Call {@link
             * Response#isSuccessful()} to determine if the response indicates success.
             */
            @Override
            public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
                SearchBean searchBean = response.body();
                if (searchBean != null) {
                    List<InstrumentBean> instruments = searchBean.getResults();
                    if (instruments != null && instruments.size() > 0) {
                        InstrumentBean instrumentBean = instruments.get(0);
                        Log.d(TAG, "-- getSearchData:onResponse[" + instrumentBean.getSymbol() + "] --");
                        setInstrumentData(instrumentBean);
                        if (mToolbar != null) {
                            mToolbar.setTitle(symbol);
                        }
                    }
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception occurred
             * creating the request or processing the response.
             */
            @Override
            public void onFailure(Call<SearchBean> call, Throwable t) {
                // The callback can arrive after the fragment has left its activity, so the toast
                // is shown only while an activity is present.
                if (getActivity() != null) Toast.makeText(getActivity(), "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Returns without building anything when the fragment is detached or its view binding is gone;
     * late network callbacks can reach this point.
     */
    private void setupViewPager(InstrumentBean instrument) {
        if (!isAdded() || getActivity() == null || binding == null) {
            return;
        }

        binding.tabs.addOnTabSelectedListener(this);

        // A new adapter is built for every instrument, so every page fragment is created again for
        // the new symbol rather than updated.
        ChartsViewPagerAdapter adapter = new ChartsViewPagerAdapter(this, instrument);

        // Removes the callback from the previous build so that only one callback handles page
        // selections.
        if (pageChangeListener != null) {
            binding.viewPagerCharts.unregisterOnPageChangeCallback(pageChangeListener);
        }

        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page tracking, child zoom state and touch routing all run before the base class
                // callback.
                handlePageSelection(position);
                super.onPageSelected(position);
            }
        };

        binding.viewPagerCharts.registerOnPageChangeCallback(pageChangeListener);

        binding.viewPagerCharts.setAdapter(adapter);

        // Tab titles come from the adapter's getPageTitle, which returns "" while the fragment is
        // detached.
        new TabLayoutMediator(binding.tabs, binding.viewPagerCharts, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        binding.tabs.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Apply scroll restriction on the chart view pager
        binding.viewPagerCharts.setNestedScrollingEnabled(false);
    }


    /**
     * Reached from the menu search item and from handleActionbarClick.
     */
    private void startSearchActivity() {
        Log.d(TAG, " -- startSearchActivity: [" + mInstrumentBean.getName() + "] --");

        // Prevent start search activity until attach the fragment properly.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // The result comes back through activityResultLauncherSearch, registered in onCreate.
        Intent intentSearch = new Intent(getActivity(), SearchActivity.class);
        activityResultLauncherSearch.launch(intentSearch);
    }

    /**
     * Does nothing until the menu has created the spinner. Otherwise it finds the entry whose text
     * maps to the given periodicity, falling back to position 0. For example, if the saved
     * periodicity is not offered for this instrument type, the first option is selected.
     */
    private void setPeriodicitySpinner(int periodicity) {
        if (mPeriodicitySpinner == null) {
            return;
        }

        int periodicityPosition = 0;
        for (int i = 0; i < availablePeriodicity.size(); i++) {
            String periodicityToCheck = availablePeriodicity.get(i);
            if (Constants.Periodicity.getPeriodicityByText(periodicityToCheck) == periodicity) {
                periodicityPosition = i;
                break;
            }
        }

        mPeriodicitySpinner.setSelection(periodicityPosition);
    }

    /**
     * Same effect as picking a search result, without the analytics event: show the instrument,
     * save it as the last one and set the title.
     */
    private void updateInstrumentFromOwnShip(InstrumentBean instrument) {
        setInstrumentData(instrument);
        AppSettings.INSTANCE.setLastInstrument(instrument);
        ((MainActivity) getActivity()).setTitle(instrument.getSymbol());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes later setInstrumentData calls, such as those from network
        // callbacks, return early instead of touching a destroyed view.
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SearchGoToListHandler, since search results can ask to go to a
        // list.
        if (context instanceof SearchGoToListHandler) {
            mListener = (SearchGoToListHandler) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a search result arriving after detach does not call the old host.
        mListener = null;
    }

    public interface SearchGoToListHandler {
        void onGoToList();
    }

    /**
     * Full screen is inferred from the activity's support action bar being hidden, not from
     * ChartListFragment.sIsFullScreen.
     */
    private boolean isFullScreen() {
        return !((MainActivity) getActivity()).getSupportActionBar().isShowing();
    }

    /**
     * Rebuilds the spinner adapter because the options depend on the current instrument's type. It
     * returns early until the menu exists and the fragment is added.
     */
    private void updatePeriodicityOptions() {
        if (mPeriodicitySpinner == null || mPeriodicitySpinner.getAdapter() == null || !isAdded()) {
            // Prevent set periodicityOptions until attach the fragment properly.
            return;
        }

        // Get available periodicity options to the instrument type
        List<String> periodicityOptions = Constants.getPeriodicityOptionsForInstrument(mInstrumentBean.getInstrumentType());
        // Kept in sync because setPeriodicitySpinner searches availablePeriodicity, not the
        // adapter.
        availablePeriodicity = periodicityOptions;

        // Set selected periodicity option
        ChartPeriodicityAdapter adapter = new ChartPeriodicityAdapter(requireActivity(), periodicityOptions, mInstrumentBean.getInstrumentType());
        mPeriodicitySpinner.setAdapter(adapter);
        // Reselects the saved periodicity in the new options, or the first option if the saved one
        // is not among them.
        mPeriodicityType = AppSettings.INSTANCE.getLastPeriodicity();
        setPeriodicitySpinner(mPeriodicityType);
    }

    /**
     * -1 means no page has been recorded since the last instrument change. handlePageSelectionNew
     * uses it to report only real position changes, and the resume observer reloads only when it
     * is 0.
     */
    int lastPosition = -1;

    /**
     * Central entry for showing an instrument. The fields are updated before the pager is rebuilt
     * so the adapter, menu and later lookups use the new bean, and previousInstrument lets a
     * recreated fragment find this symbol again. It does nothing once the view binding is gone.
     */
    void setInstrumentData(InstrumentBean instrumentBean) {
        if (binding == null) {
            return;
        }
        lastPosition = -1;
        previousInstrument = instrumentBean.getSymbol();
        mInstrumentBean = instrumentBean;

        setupViewPager(instrumentBean);

        // After the rebuild, the current page is handled directly so tracking, child zoom state
        // and touch routing apply to the page now shown.
        binding.viewPagerCharts.getAdapter().notifyDataSetChanged();
        handlePageSelection(binding.viewPagerCharts.getCurrentItem());

        // Update available periodicity options for the instrument.
        updatePeriodicityOptions();

        // Screens opened from a list manage their own title, so only standalone use sets the
        // symbol as the activity title.
        if (!isFromList) {
            ((MainActivity) getActivity()).setTitle(instrumentBean.getSymbol());

        }


    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Swaps the text appearance of the selected tab; onTabUnselected reverts it with the same
        // style id and false.
        ViewsExtensionsKt.updateSelectedTextAppearance(tab, true, R.style.tabTitleStyleSelected);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ViewsExtensionsKt.updateSelectedTextAppearance(tab, false, R.style.tabTitleStyleSelected);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    /**
     * Variant of handlePageSelection that reports only when the position changed. On the chart
     * page it lets the parent list pager swipe and resets the chart's zoom button; on other pages
     * it blocks parent swiping.
     */
    private void handlePageSelectionNew(int position) {
        Log.d(TAG, "-- handlePageSelectionNew [" + position + "] --");

        if (lastPosition != position) {
            trackState(position);
        }
        lastPosition = position;

        // Parent ViewPager has not to get touch event. Otherwise, the user will not able to use the chart view pager.
        if (position == 0) {
            binding.viewPagerCharts.setNestedScrollingEnabled(false);
            // Unclipped children let the chart page draw outside its own bounds; the other pages
            // are clipped again.
            binding.container.setClipChildren(false);
            mParentSwipeBehaviourHandler.requestSwipeEnable();
            resetZoomButtonState();
        } else {
            binding.viewPagerCharts.setNestedScrollingEnabled(true);
            binding.container.setClipChildren(true);
            mParentSwipeBehaviourHandler.requestSwipeDisable();
        }
    }

    private void resetZoomButtonState() {
        // Waits 500 ms on the current thread's looper before asking the page shown then to reset
        // its zoom button. It skips the reset if the activity is gone, the adapter is missing, the
        // page fragment is not cached, or it is not a ChartFragment.
        new Handler().postDelayed(
                () -> {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            ChartsViewPagerAdapter adapter = (ChartsViewPagerAdapter) binding.viewPagerCharts.getAdapter();
                            if (adapter == null) {
                                return;
                            }

                            Fragment fragment = adapter.getCreatedFragment(binding.viewPagerCharts.getCurrentItem());
                            if (fragment == null) {
                                return;
                            }

                            if (fragment instanceof ChartFragment) {
                                ((ChartFragment) fragment).resetZoomButtonState();
                            }
                        });
                    }
                }, 500);
    }

    /**
     * Reports every call, including the direct call from setInstrumentData.
     * updateJournalEntryChild picks nested scrolling by fragment type, but the position check
     * below runs last and wins; for example, any page other than 0 ends with nested scrolling
     * enabled.
     */
    private void handlePageSelection(int position) {
        Log.d(TAG, "-- handlePageSelection [" + position + "] --");

        trackState(position);

        updateJournalEntryChild(position);
        updateParentTouchBehaviour(position);

        // Parent ViewPager has not to get touch event. Otherwise, the user will not able to use the chart view pager.
        if (position == 0) {
            binding.viewPagerCharts.setNestedScrollingEnabled(false);
            binding.container.setClipChildren(false);
        } else {
            binding.viewPagerCharts.setNestedScrollingEnabled(true);
            binding.container.setClipChildren(true);
        }
    }

    /**
     * Stores the choice both in the field used for new chart pages and in AppSettings, so it
     * survives new instances of this fragment.
     */
    void setPeriodicity(int periodicity) {
        Log.d(TAG, "-- setPeriodicity[" + periodicity + "] --");
        mPeriodicityType = periodicity;
        AppSettings.INSTANCE.setLastPeriodicity(periodicity);
    }

    /**
     * Only position 0, the first layout of the group, lets the parent pager take swipes; all other
     * pages keep horizontal gestures for this pager. Nothing happens without a parent handler.
     */
    void updateParentTouchBehaviour(int position) {
        if (mParentSwipeBehaviourHandler == null) {
            return;
        }

        if (position == 0) {
            mParentSwipeBehaviourHandler.requestSwipeEnable();
        } else {
            mParentSwipeBehaviourHandler.requestSwipeDisable();
        }
    }

    /**
     * Works only on a page fragment still held by the adapter's weak cache; an uncreated or
     * collected page is skipped. For a ChartFragment it refreshes the default zoom button state.
     * Any exception, e.g. from a missing adapter, is printed so page handling goes on.
     */
    void updateJournalEntryChild(int position) {
        try {
            ChartsViewPagerAdapter adapter = (ChartsViewPagerAdapter) binding.viewPagerCharts.getAdapter();
            Fragment fragment = adapter.getCreatedFragment(position);
            if (fragment != null) {
                if (fragment instanceof ChartFragment) {
                    ((ChartFragment) fragment).updateZoomButtonDefaultStatus();
                    // Parent ViewPager has not to get touch event. Otherwise, the user will not able to use the chart view pager.
                    binding.viewPagerCharts.setNestedScrollingEnabled(false);
                } else {
                    binding.viewPagerCharts.setNestedScrollingEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts whatever page fragment is cached at the position to ChartChildFragment and asks it to
     * report its state. An uncached page is skipped, and any exception is printed instead of
     * thrown.
     */
    void trackState(int position) {
        try {
            ChartsViewPagerAdapter adapter = (ChartsViewPagerAdapter) binding.viewPagerCharts.getAdapter();
            Fragment fragment = adapter.getCreatedFragment(position);
            if (fragment != null) {
                ((ChartChildFragment) fragment).trackState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // --------- add symbol to list -----------------------------
    void addInstrumentInList(final InstrumentBean instrumentBean, final ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        // On a successful response the shared snackbar confirms the addition and offers UNDO. A
        // response that is not successful is dropped without any message, and a network failure
        // shows a toast.
        ListService.INSTANCE.addInstrumentToList(listExplorerNodeBean.getListType(), listExplorerNodeBean.getListId(), instrumentBean.getInstrumentId(), instrumentBean.getInstrumentType(), new Callback<ResponseBean>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500. Call {@link
             * Response#isSuccessful()} to determine if the response indicates success.
             */
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }

                // The message is shown when the request succeeds. Its UNDO removes the item
                // again, and the remove message's UNDO re-adds it, so the user can toggle back and
                // forth.
                mSnackbar.setText(String.format("%s has been added to %s list.", instrumentBean.getSymbol(), listExplorerNodeBean.getName()));

                mSnackbar.setAction("UNDO", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeInstrumentFromList(instrumentBean, listExplorerNodeBean);
                    }
                });
                mSnackbar.show();
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception occurred
             * creating the request or processing the response.
             */
            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                if (getActivity() != null) Toast.makeText(getActivity(), "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void checkInstrumentInList(final InstrumentBean instrumentBean, final ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        // Fetches the list's current contents and compares symbols by exact, case-sensitive
        // equality. A match shows an "already in list" message; otherwise the instrument is added.
        // A null body stops here without a message.
        ListService.INSTANCE.getListInstrumentsDataCallback(listExplorerNodeBean.getListType(), listExplorerNodeBean.getListId(), new Callback<ListInstrumentsBean>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500. Call {@link
             * Response#isSuccessful()} to determine if the response indicates success.
             */
            @Override
            public void onResponse(Call<ListInstrumentsBean> call, Response<ListInstrumentsBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Iterates the nested result collection; a symbol match anywhere stops the loop
                // early.
                List<ListInstrumentBean> instrumentList = response.body().getListInstrumentResults().getListInstrumentResults();
                for (ListInstrumentBean item : instrumentList) {
                    if (item.getInstrumentBasic().getSymbol().equals(instrumentBean.getSymbol())) {
                        mSnackbar.setText(Html.fromHtml(String.format("The symbol <b>%s</b> is already in <b>%s</b> list.", instrumentBean.getSymbol(), listExplorerNodeBean.getName())));
                        // The snackbar is shared, so the UNDO action left by an earlier add or
                        // remove message is cleared before showing this one.
                        mSnackbar.setAction("", null);
                        mSnackbar.show();
                        return;
                    }
                }

                addInstrumentInList(instrumentBean, listExplorerNodeBean);
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception occurred
             * creating the request or processing the response.
             */
            @Override
            public void onFailure(Call<ListInstrumentsBean> call, Throwable t) {

                if (getActivity() != null) Toast.makeText(getActivity(), "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On success the message's UNDO calls addInstrumentInList. That adds the item straight away,
     * without the duplicate check in checkInstrumentInList.
     */
    void removeInstrumentFromList(final InstrumentBean instrumentBean, final ListExplorerBean.ListExplorerNodeBean listExplorerNodeBean) {
        ListService.INSTANCE.deleteInstrumentFromList(listExplorerNodeBean.getListType(), listExplorerNodeBean.getListId(), instrumentBean.getInstrumentId(), instrumentBean.getInstrumentType(), new Callback<ResponseBean>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500. Call {@link
             * Response#isSuccessful()} to determine if the response indicates success.
             */
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                mSnackbar.setText("Item Removed from List");
                mSnackbar.setAction("UNDO", view -> addInstrumentInList(instrumentBean, listExplorerNodeBean));
                mSnackbar.show();
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception occurred
             * creating the request or processing the response.
             */
            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                if (getActivity() != null) Toast.makeText(getActivity(), "Please connect to internet for market updates", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The instrument goes out with the intent and comes back in the result, where
     * activityResultLauncher reads it together with the chosen list.
     */
    void showUserSavedList(InstrumentBean instrumentBean) {
        Intent intent = new Intent(getActivity(), AddListSymbolActivity.class);
        intent.putExtra("instrumentBean", instrumentBean);
        activityResultLauncher.launch(intent);
    }

    /**
     * Callback type of mPendingTaskListener; onViewCreated calls it with null.
     */
    interface TaskListener {
        void onTaskReady(Object input);
    }

    /**
     * Full screen hides the tabs, turns off nested scrolling and asks for landscape. Leaving it
     * shows the tabs and asks for portrait; nested scrolling returns only for screens not opened
     * from a list.
     */
    public void refreshZoomStatus(boolean isFullScreen) {
        if (isFullScreen) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewPagerCharts.setNestedScrollingEnabled(false);
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            if (!isFromList) {
                binding.viewPagerCharts.setNestedScrollingEnabled(true);
            }
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Acts only when Utils.onConfigFragmentManager accepts the child fragment manager. Full
     * screen: it posts the zoom notification with false, and this fragment's own observer, if
     * started, calls refreshZoomStatus(false). Another tab: it goes back to page 0. Already on
     * page 0: it returns true. Every other path returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (Utils.onConfigFragmentManager(getChildFragmentManager())) {
            if (isFullScreen()) {
                NotificationCenter.INSTANCE.pushNotification("CHART_ZOOM_CHANGED_NOTIFICATION", false);
            } else if (binding.viewPagerCharts.getCurrentItem() != 0) {
                binding.viewPagerCharts.setCurrentItem(0);
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Lets the activity's action bar open the same search flow as the menu item.
     */
    public void handleActionbarClick() {
        startSearchActivity();
    }

    /**
     * Page set for one instrument, taken from the ChartLayoutGroup of its type; positions follow
     * the order of chartLayoutGroup.layouts. It also receives taps from the industry-sector page
     * and shows the tapped instrument.
     */
    class ChartsViewPagerAdapter extends FragmentStateAdapter implements
            IndustrySectorFragment.ChartIndustryClickHandler {

        InstrumentBean instrument;

        ChartLayoutGroup chartLayoutGroup;
        /**
         * Weak references do not keep page fragments alive. A cleared entry makes createFragment
         * build a new page and getCreatedFragment return null.
         */
        private final Hashtable<Integer, WeakReference<Fragment>> fragmentReferences = new Hashtable<>();

        public ChartsViewPagerAdapter(Fragment currentFragment, InstrumentBean instrument) {
            super(currentFragment);
            this.instrument = instrument;
            this.chartLayoutGroup = ChartLayoutGroup.getLayoutGroup(instrument.getInstrumentType());
        }

        /**
         * Maps a page position to a fixed name string; a layout without a case gives "".
         */
        private String getScreenName(int position) {
            switch (chartLayoutGroup.layouts.get(position)) {
                case FUNDAMENTALS:
                    return "fundamentals";
                case ALERTS:
                    return "alerts";
                case JOURNALS:
                    return "journal";
                case OVERVIEW:
                    return "overView";
                case NEWS:
                    return "news";
                case CHECKLIST:
                    return "checklist";
                case INDUSTRY_SECTOR:
                    return "industrysector";
                case OWNERSHIP:
                    return "ownership";
                case PROFILE:
                    return "profile";
                case RETURNS:
                    return "returns";
                case HOLDINGS:
                    return "holdings";
                case CHART:
                    return "charts";
            }
            return "";
        }

        /**
         * Returns "" while detached, since getString needs an attached fragment and throws
         * otherwise. A layout without a case falls back to the app name.
         */
        public CharSequence getPageTitle(int position) {
            if (!isAdded()) {
                return "";
            }

            switch (chartLayoutGroup.layouts.get(position)) {
                case FUNDAMENTALS:
                    return getString(R.string.fundamentals);
                case ALERTS:
                    return getString(R.string.alert);
                case JOURNALS:
                    return getString(R.string.journal);
                case OVERVIEW:
                    return getString(R.string.overview);
                case NEWS:
                    return getString(R.string.news);
                case CHECKLIST:
                    return getString(R.string.check_list);
                case INDUSTRY_SECTOR:
                    return getString(R.string.industry_sector);
                case OWNERSHIP:
                    return getString(R.string.ownership);
                case PROFILE:
                    return getString(R.string.profile);
                case RETURNS:
                    return getString(R.string.returns);
                case HOLDINGS:
                    return getString(R.string.holdings);
                case CHART:
                    return getString(R.string.chart);
            }
            return getString(R.string.app_name);
        }


        /**
         * Builds a new page for the layout at the position. CHART and any layout without a case
         * get a ChartFragment with the current periodicity. Its delegate jumps to the ALERTS page
         * when the group has one; indexOf returns -1 otherwise, so nothing moves.
         */
        private Fragment getFragmentForPosition(int position) {
            switch (chartLayoutGroup.layouts.get(position)) {
                case FUNDAMENTALS:
                    InstrumentBean instrumentBean = instrument;
                    // A symbol chosen inside the fundamentals page is searched through
                    // lookForTheInstrument, which replaces the whole pager.
                    return FundamentalsFragment.getInstance(instrumentBean, (symbol) -> lookForTheInstrument(symbol));
                case ALERTS:
                    return AlertsFragments.newInstance(instrument);
                case JOURNALS:
                    return JournalFragment.newInstance(instrument);
                case OVERVIEW:
                    return OverViewFragment.newInstance(instrument);
                case NEWS:
                    return NewsFragment.newInstance(instrument);
                case CHECKLIST:
                    return ChecklistFragment.newInstance(instrument);
                case INDUSTRY_SECTOR:
                    IndustrySectorFragment fragment = IndustrySectorFragment.newInstance(instrument);
                    // The adapter itself handles taps, routing them to onInstrumentSelected.
                    fragment.setChartIndustryClickHandler(this);
                    return fragment;
                case OWNERSHIP:
                    return OwnershipFragment.newInstance(instrument);
                case PROFILE:
                    return ProFileFragment.newInstance(instrument);
                case RETURNS:
                    return ReturnsFragment.newInstance(instrument);
                case HOLDINGS:
                    return HoldingsFragment.newInstance(instrument);
                default:
                    // Chart
                    ChartFragment chartFragment = ChartFragment.newInstance(instrument, mPeriodicityType);
                    chartFragment.setDelegate(() -> {
                        int alertLayoutPosition = chartLayoutGroup.layouts.indexOf(ChartLayoutGroup.ChartLayout.ALERTS);
                        if (alertLayoutPosition >= 0) {
                            binding.viewPagerCharts.setCurrentItem(alertLayoutPosition);
                        }
                    });
                    return chartFragment;
            }

        }

        @Override
        public void onInstrumentSelected(InstrumentBean instrumentBean) {
            setInstrumentData(instrumentBean);

            if (getActivity() != null)
                ((MainActivity) getActivity()).setTitle(instrumentBean.getSymbol());

            HashMap<String, String> params = new HashMap<String, String>() {{
                put("stockSymbol", instrumentBean.getSymbol());
            }};
            ADBManager.INSTANCE.trackAction("searchItemSelected", params);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Reuses a page fragment for the same position while the weak reference still holds
            // it; otherwise a new one is built and cached.
            WeakReference<Fragment> weakref = fragmentReferences.get(position);
            if (weakref != null && weakref.get() != null) return weakref.get();

            Fragment fragment = getFragmentForPosition(position);

            fragmentReferences.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public int getItemCount() {
            // One page per layout in the instrument type's group.
            return chartLayoutGroup.layouts.size();
        }

        /**
         * Read-only access to the cache; never creates a page, so callers must handle null.
         */
        Fragment getCreatedFragment(int position) {
            WeakReference<Fragment> weakref = fragmentReferences.get(position);
            return (weakref != null ? weakref.get() : null);
        }
    }


    private void observeSearchData() {
        // Observed with the view's lifecycle owner, so observation ends with the view. Only
        // successful results that carry data go on to the ownership check.
        marketsViewModel.searchResult.observe(getViewLifecycleOwner(), result -> {
            if (result.getStatus() == Status.SUCCESS && result.getData() != null) {
                searchFromOwnShip(result.getData().getResults(), marketsViewModel.getComesFromOwnShip(), marketsViewModel.getSearchingFromOwnShip());
            }
        });
    }

    /**
     * Acts only when the view model says the search started from the ownership screen. When a
     * match is found, both flags are reset before the instrument is shown, so a LiveData
     * redelivery of the same result to a new view is ignored.
     */
    private void searchFromOwnShip(List<InstrumentBean> list, Boolean isFromOwnship, String localSearchQuery) {
        if (isFromOwnship) {
            InstrumentBean instrumentBean = marketsViewModel.getMatchingValue(list, localSearchQuery);
            if (instrumentBean != null) {
                marketsViewModel.setComesFromOwnShip(false);
                marketsViewModel.setSearchingFromOwnShip("");
                updateInstrumentFromOwnShip(instrumentBean);
            }
        }
    }
}
