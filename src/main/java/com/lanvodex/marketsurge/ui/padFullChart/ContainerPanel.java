/*
 * Hosts the tablet full-chart screen: a chart child fragment, a related-info panel inside a left
 * drawer, a list menu, and a horizontal filmstrip of instruments from the last opened list or
 * screen. On view creation the UI and child fragments are built first, then the filmstrip list is
 * fetched; the result goes through updateInstrumentList and setFilmstipData into
 * mListInstrumentResultsBean, the list given to the filmstrip adapter. Picking an instrument by
 * click, swipe or loadChart saves it in AppSettings and pushes it to the chart and related panels.
 * MainActivity forwards raw touches to onTouch between onResume and onPause; there a short tap
 * toggles the filmstrip and a fling steps to the next or previous filmstrip entry. The flag-change
 * observer is added in onStart and removed in onStop.
 */
package com.lanvodex.marketsurge.ui.padFullChart;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentResultsBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.databinding.FragmentFullchartContainerPanelBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.padFullChart.adapter.FilmstripAdapter;
import com.lanvodex.marketsurge.ui.padFullChart.chart.ChartPanel;
import com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.RelatedInfoContainerPanel;
import com.lanvodex.marketsurge.ui.tablet.lists.ListsFragment;
import com.lanvodex.marketsurge.ui.tablet.lists.MenusFragment;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MainActivity.MyOnTouchListener so MainActivity can hand it every touch while the
 * fragment is resumed; see onTouch.
 */
public class ContainerPanel extends BaseFragment implements MainActivity.MyOnTouchListener {

    /**
     * Current chart child fragment. Each swipe replaces it with a new ChartPanel, so code must
     * read this field again rather than keep an older reference.
     */
    private ChartPanel mChartFragment;

    /**
     * Passed to the FilmstripAdapter constructor and never reassigned. It is changed only in place
     * (clear, addAll, remove), and each change is followed by an adapter notify call.
     */
    private List<ListInstrumentBean> mListInstrumentResultsBean = new ArrayList<>();

    /**
     * Set in onCreateView and nulled in onDestroyView, so callbacks that run after the view is
     * gone must check it for null.
     */
    private FragmentFullchartContainerPanelBinding binding;

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    public FragmentFullchartContainerPanelBinding getBinding() {
        return this.binding;
    }
    /**
     * Created lazily once in setupNotifications, so the same instance is removed in onStop and
     * added again on the next onStart.
     */
    private NotificationCenter.Observer mTabletInstrumentFlagChangeObserver;

    private RelatedInfoContainerPanel mRelatedInfoContainerPanel;
    private FilmstripAdapter mFilmstripAdapter;
    private GestureDetector myGestureDetector;
    /**
     * Index into mListInstrumentResultsBean of the instrument on screen. It is set by clicks,
     * swipes and initInstrumentInFilmstripPosition, and read by the fling handler.
     */
    private int filmstripIndex;
    private MainActivity mainActivity;
    /**
     * List id of the last data given to setFilmstipData (starts at 0). Delete mode survives a
     * reload only when the new id matches this one.
     */
    private int lastLoadListId;

    /**
     * Mirrors whether the filmstrip footer is shown; a short tap on the chart flips it.
     */
    private boolean filmstripAreaState = true;
    /**
     * Timestamps of the last ACTION_DOWN and ACTION_UP inside the chart area; their difference
     * separates a tap from a drag in onTouch.
     */
    long actionUpTime = 0;
    long actionDownTime = 0;
    /**
     * Holds the filmstrip load subscription, so clearing it in onDestroyView stops results from
     * arriving after the binding is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();



    public static ContainerPanel newInstance() {
        ContainerPanel fragment = new ContainerPanel();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentFullchartContainerPanelBinding.inflate(inflater, container, false);
        crashlytics.log(this.getClass().getSimpleName()+" onCreateView");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initUI must run before loadFilmstripData, because the adapter that updateInstrumentList
        // fills is created there; setFilmstipData does nothing while the adapter is null.
        super.onViewCreated(view, savedInstanceState);
        initUI();
        loadFilmstripData();
        getAlertsCount();
    }

    /**
     * Sends a page-state event with fixed channel, content type and section values; onResume calls
     * it on every resume.
     */
    private void trackState() {
        Map<String, String> data = new HashMap<>();
        data.put("channel", "msapp");
        data.put("contentType", "Charts");
        data.put( "siteSection1","Charts");
        data.put( "siteSection2","N/A");

        ADBManager.INSTANCE.trackState(("msapp - Charts"), data);
    }

    /**
     * Toggles the left drawer and saves its open state, which initUI reads to reopen the drawer
     * next time. A null view marks a call from code, which skips the click analytics event.
     */
    public void onClickDraw(View view) {
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawers();
            AppSettings.INSTANCE.setLastDrawStatus(false);
        } else {
            binding.drawerLayout.openDrawer(Gravity.LEFT);
            AppSettings.INSTANCE.setLastDrawStatus(true);
        }

        if(view != null) {
            Map<String, String> data = new HashMap<>();
            data.put("LinkName", "RI");
            data.put("pageName", "msapp - Charts");

            ADBManager.INSTANCE.trackAction(("chartTabClick"), data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and removed in onStop, so flag updates arrive only while the
        // fragment is started.
        setupNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mainActivity is set in initUI; the null check covers a host that is not yet known.
        if(mainActivity != null) {
            mainActivity.registerMyOnTouchListener(this);
        }
        trackState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so MainActivity stops sending touches once the
        // fragment pauses.
        if(mainActivity != null){
            mainActivity.unregisterMyOnTouchListener();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the same observer instance that setupNotifications added.
        NotificationCenter.INSTANCE.removeObserver(mTabletInstrumentFlagChangeObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        crashlytics.log(this.getClass().getSimpleName()+" onDestroyView");

        // Disposes the pending filmstrip load before the binding is cleared, so
        // updateInstrumentList is not called for this subscription afterward.
        compositeDisposable.clear();
        binding = null;
    }

    /**
     * Listens for TABLET_INSTRUMENT_FLAG_CHANGE with an Integer instrument id; other payload types
     * are ignored.
     */
    private void setupNotifications() {
        if (mTabletInstrumentFlagChangeObserver == null) {
            mTabletInstrumentFlagChangeObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object data) {
                    if (data instanceof Integer) {
                        int instrumentId = (Integer) data;

                        // The loop does not stop at the first match. Every entry with that
                        // instrument id gets its flag reloaded from AppSettings by symbol, and the
                        // adapter is refreshed once per match.
                        for (ListInstrumentBean itemOfBean : mListInstrumentResultsBean) {
                            if (instrumentId == itemOfBean.getInstrumentBasic().getInstrumentId()) {
                                itemOfBean.setFlagged(AppSettings.INSTANCE.getSymbolIsFlag(itemOfBean.getInstrumentBasic().getSymbol()));
                                mFilmstripAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            };
        }
        NotificationCenter.INSTANCE.addObserver("TABLET_INSTRUMENT_FLAG_CHANGE", mTabletInstrumentFlagChangeObserver);
    }

    /**
     * Wires the controls, builds the filmstrip and the list menu, adds the chart and related-info
     * child fragments, then sets up the drawer from saved state.
     */
    private void initUI() {

        binding.switchList.setOnClickListener((view) -> {
            binding.elMenu.toggle();
        });

        binding.drawSwitch.setOnClickListener((view) -> {
            onClickDraw(view);
        });

        // Builds the adapter before anything can load data into it.
        createFilmstripArea();
        createListMenuUI();

        // The host activity must be a MainActivity or this cast throws; onResume and onPause use
        // this reference to register and unregister touch handling.
        mainActivity = ((MainActivity) getActivity());

        // Receives the chart-area touches that onTouch passes on, and turns flings into filmstrip
        // steps.
        myGestureDetector = new GestureDetector(getActivity(), new MyGestureDetector());

        // The first chart shows the last saved instrument and periodicity, so the screen reopens
        // where the user left it.
        mChartFragment = ChartPanel.newInstance(AppSettings.INSTANCE.getLastInstrument(),AppSettings.INSTANCE.getLastPeriodicity());
        if(mChartFragment != null){

            FragmentManager fragmentManager = getChildFragmentManager();

            if (fragmentManager != null) {

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.chart_fragment_left_enter, R.anim.chart_fragment_left_exit);
                transaction.replace(R.id.fl_chart_panel, mChartFragment, "Fragment[fl_chart_panel]");
                // commitAllowingStateLoss does not throw if the state is already saved, but the
                // transaction can be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        }


        // The related-info panel fills the drawer content view, and its width is set by
        // setDrawerLeftEdgeSize.
        mRelatedInfoContainerPanel = RelatedInfoContainerPanel.newInstance();
        if(mRelatedInfoContainerPanel != null) {

            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.related_panel_content, mRelatedInfoContainerPanel, "Fragment[related_panel_content]");
                transaction.commitAllowingStateLoss();
            }
        }

        // Turn off interaction and avoid screen dimming
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);

        // While the drawer slides, slideOffset runs from 0 (closed) to 1 (open) and scales the
        // related panel width. Example: panel 600px, offset 0.5 moves the switch 300px right, and
        // the chart gets its container width minus 300 plus an offset of 300.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                binding.drawSwitch.setTranslationX(binding.relatedPanelContent.getMeasuredWidth() * slideOffset);
                float chartWidth = (float) (binding.flChartPanel.getMeasuredWidth() - binding.relatedPanelContent.getMeasuredWidth() * slideOffset);
                mChartFragment.updateChartWidth(chartWidth, (float) (binding.relatedPanelContent.getMeasuredWidth() * slideOffset));
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        showFilmstripArea(AppSettings.INSTANCE.getLastMiniChartStatus());

        // Restores an open drawer. The switch offset is applied only after the first layout,
        // because measured widths are 0 before it. The listener removes itself, so it runs once.
        if(AppSettings.INSTANCE.getLastDrawStatus()){

            binding.drawerLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    binding.drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    binding.drawSwitch.setTranslationX(binding.relatedPanelContent.getMeasuredWidth() * 1f);
                                }
                            });
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }

        // Sets the related panel to 30% of the display width.
        setDrawerLeftEdgeSize(getActivity(), binding.drawerLayout, 0.3f);

        // The dropdown arrow is visible only while the menu is expanded.
        binding.elMenu.setOnExpansionUpdateListener((expansionFraction, newState1) ->
                binding.ivDropDownArrow.setVisibility((binding.elMenu.isExpanded() ? View.VISIBLE : View.GONE)));
    }

    public void setFilmstripEmptyView() {
        // Skipped when the fragment is not attached, since a late load callback can arrive then.
        if (isAdded()) {
            binding.rvFilmstrip.setVisibility(View.GONE);
            binding.filmstripEmptyName.setVisibility(View.VISIBLE);
            binding.filmstripEmptyLine.setVisibility(View.VISIBLE);
        }
    }

    public void setFilmstripNormalView() {
        if (isAdded()) {
            binding.rvFilmstrip.setVisibility(View.VISIBLE);
            binding.filmstripEmptyName.setVisibility(View.GONE);
            binding.filmstripEmptyLine.setVisibility(View.GONE);
        }
    }

    /**
     * Embeds the list menu. Picking an item forwards the choice to the ListsFragment tagged f2 in
     * the parent manager, if present, and collapses the menu; the second callback only collapses
     * it. Both return null to satisfy the callback's return type.
     */
    private void createListMenuUI() {
        MenusFragment menusFragment = MenusFragment.Companion.newInstance(false);
        menusFragment.setCallback((chainItem, chainItemSelectedPositions) -> {
            ListsFragment listFragment = (ListsFragment) getParentFragmentManager().findFragmentByTag("f2");

            if (listFragment != null) {
                listFragment.closeMenu(chainItem, chainItemSelectedPositions);
            }
            binding.elMenu.collapse();

            return null;
        }, ()-> {
            binding.elMenu.collapse();
            return null;
        });

        // Uses plain commit, which throws if called after state is saved; initUI runs from
        // onViewCreated, before that point.
        getChildFragmentManager().beginTransaction().replace(R.id.menu_container, menusFragment,"MenusFragment").commit();
    }

    /**
     * Sets up the filmstrip as a horizontal list over mListInstrumentResultsBean and restores the
     * saved selected index.
     */
    private void createFilmstripArea() {
        // Create the adapter and data items
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Set layout manager to position the items
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvFilmstrip.setLayoutManager(linearLayoutManager);

        mFilmstripAdapter = new FilmstripAdapter(getActivity(), R.layout.item_fullchart_filmstrip,mListInstrumentResultsBean);
        mFilmstripAdapter.setSelectItem(AppSettings.INSTANCE.getLastChartPanelSearchSelectedIndex());

        binding.rvFilmstrip.setAdapter(mFilmstripAdapter);
        mFilmstripAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions out of the current list range are ignored, so a click on a holder
                // whose item was just removed does nothing.
                if(position >= 0) {
                    if(mListInstrumentResultsBean.size()>position){
                        InstrumentBean data = mListInstrumentResultsBean.get(position).getInstrumentBasic();
                        // Saves the clicked index so createFilmstripArea can restore the highlight
                        // on the next creation.
                        AppSettings.INSTANCE.setLastChartPanelSearchSelectedIndex((position == -1 ? 0 : position));
                        // The two-argument loadChart skips the reload when this is the same object
                        // as the one already shown.
                        loadChart(data, position);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Delete mode can only be toggled on lists the user owns, as reported by
                // AppSettings.
                if(AppSettings.INSTANCE.isOwnerList()) {
                    mFilmstripAdapter.setShowDeleteButton(!mFilmstripAdapter.isShowDeleteButton());
                }
                return false;
            }
        });

        // The adapter hands back the entry whose delete button was pressed.
        mFilmstripAdapter.setOnDeleteItemListener((item)-> deleteInstrumentFromList(item));
    }

    /**
     * Shows or hides the filmstrip footer and saves the state, which initUI restores on the next
     * creation.
     */
    public void showFilmstripArea(boolean b) {
        Logger.i(b+"");
        filmstripAreaState = b;
        binding.filmstripFooter.setVisibility(b? View.VISIBLE: View.GONE);
        AppSettings.INSTANCE.setLastMiniChartStatus(b);
    }

    private void deleteInstrumentFromList(ListInstrumentBean listInstrumentBean) {
        // Needs listInstrumentResultsBean, which is null until a filmstrip load succeeds. The type
        // code is 1 for "List" and 0 for anything else.
        int listId = listInstrumentResultsBean.getListId();
        int listType = "List".equals(listInstrumentResultsBean.getListType()) ? 1 : 0;
        int instrumentId = listInstrumentBean.getInstrumentBasic().getInstrumentId();
        int iid = listInstrumentBean.getInstrumentBasic().getInstrumentType();
        ListService.INSTANCE.deleteInstrumentFromList(listType, listId, instrumentId, iid, new Callback<ResponseBean>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBean> call, @NonNull Response<ResponseBean> response) {

                // Sent on any response, including an unsuccessful status, so listeners refresh
                // their lists either way.
                NotificationCenter.INSTANCE.pushNotification("TABLET_INSTRUMENT_LIST_CHANGE");

                if (response.isSuccessful()) {
                    ToastUtils.showShortToastSafe(String.format("%s has been removed from %s",listInstrumentBean.getInstrumentBasic().getSymbol(), listInstrumentResultsBean.getName()));

                    // The index is taken before removal so notifyItemRemoved gets the entry's old
                    // position. A -1 (already removed by a reload) skips the update.
                    int deleteIndex = mListInstrumentResultsBean.indexOf(listInstrumentBean);
                    if(deleteIndex >= 0) {
                        if(mListInstrumentResultsBean.size()>deleteIndex) {
                            mListInstrumentResultsBean.remove(listInstrumentBean);
                            mFilmstripAdapter.notifyItemRemoved(deleteIndex);
                        }
                    }
                }
            }

            // Network failures are dropped; the filmstrip and other lists stay unchanged.
            @Override
            public void onFailure(@NonNull Call<ResponseBean> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * The instrument last pushed to the panels. The two-argument loadChart and updateChartData
     * compare it by reference and return early on the same object.
     */
    private InstrumentBean lastInstrumentData;
    /**
     * The list (id, type, name) the filmstrip was last loaded from; deletions use its id and type.
     */
    private ListInstrumentResultsBean listInstrumentResultsBean;

    /**
     * Unlike the two-argument form, this has no same-object check and does not move the filmstrip
     * index or highlight; it only saves the instrument and updates both panels.
     */
    public void loadChart(InstrumentBean instrumentBean) {

         lastInstrumentData = instrumentBean;

        AppSettings.INSTANCE.setLastInstrument(instrumentBean);

        if (mChartFragment != null) {
            mChartFragment.onInstrumentChanged(lastInstrumentData,AppSettings.INSTANCE.getLastPeriodicity());
        }
        if (mRelatedInfoContainerPanel != null) {
            mRelatedInfoContainerPanel.loadPanelData(lastInstrumentData);
        }
    }

    /**
     * Updates the index, the highlight, the chart and the related panel. A reference-equal
     * instrument returns before any of these.
     */
    public void loadChart(InstrumentBean instrumentBean, int index) {

       if(lastInstrumentData == instrumentBean) return;

        lastInstrumentData = instrumentBean;
        filmstripIndex = index;

        AppSettings.INSTANCE.setLastInstrument(instrumentBean);

        selectFilmstripItem(index);

        if (mChartFragment != null) {
            mChartFragment.onInstrumentChanged(lastInstrumentData,AppSettings.INSTANCE.getLastPeriodicity());
        }

        if (mRelatedInfoContainerPanel != null) {
            mRelatedInfoContainerPanel.loadPanelData(lastInstrumentData);
        }
    }

    /**
     * Same as the two-argument loadChart but leaves the chart fragment alone. The fling handler
     * calls it and then builds a new ChartPanel from lastInstrumentData instead.
     */
    public void updateChartData(InstrumentBean instrumentBean, int index) {

        if(lastInstrumentData == instrumentBean) return;

        lastInstrumentData = instrumentBean;
        filmstripIndex = index;

        AppSettings.INSTANCE.setLastInstrument(instrumentBean);

        selectFilmstripItem(index);

        if (mRelatedInfoContainerPanel != null) {
            mRelatedInfoContainerPanel.loadPanelData(lastInstrumentData);
        }
    }

    /**
     * Chooses the filmstrip source: display index 1 means the saved list id with type "List"; any
     * other value means the saved screen id with type "Screen". A stored id of 0 becomes -115.
     * Example: display index 2 with saved screen id 0 requests id -115 as a "Screen".
     */
    public void loadFilmstripData() {


        int displayIndex = AppSettings.INSTANCE.getLastListExplorerDisplayIndex();
        int listId = -115;
        String listType;
        if (displayIndex == 1) {
            listId = AppSettings.INSTANCE.getLastListId();
            if (listId == 0)
                listId = -115;
            listType = "List";
        } else {

            listId = AppSettings.INSTANCE.getLastScreenId();

            if (listId == 0)
                listId = -115;

            listType = "Screen";
        }

        ListExplorerBean.ListExplorerNodeBean nodeBean = new ListExplorerBean.ListExplorerNodeBean();
        nodeBean.setListId(listId);
        nodeBean.setListType(listType);

        ListService.INSTANCE.getListInstrumentsData(nodeBean)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<ListInstrumentsBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Adding the subscription here lets onDestroyView cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(ListInstrumentsBean listInstrumentsBean) {
                       updateInstrumentList(listInstrumentsBean);
                    }

                    @Override
                    public void _onError(String msg) {
                        // Errors are only logged, and the filmstrip keeps its previous content.
                        Log.e(getClass().getSimpleName(), msg);
                    }
                });
    }

    /**
     * Order matters: pick the empty or normal view, replace the data, set the title, find the
     * saved instrument's index, then highlight it. Any exception is recorded to Crashlytics
     * instead of crashing.
     */
    private void updateInstrumentList(ListInstrumentsBean listInstrumentsBean) {
        try {
            if (listInstrumentsBean != null) {
                if (binding != null) {
                    listInstrumentResultsBean = listInstrumentsBean.getListInstrumentResults();
                    if (listInstrumentResultsBean != null) {
                        List<ListInstrumentBean> listInstrumentResults = listInstrumentResultsBean.getListInstrumentResults();
                        // A null inner list throws here and ends in the catch block, leaving the
                        // filmstrip as it was.
                        if (listInstrumentResults.isEmpty()) {
                            setFilmstripEmptyView();
                        } else {
                            setFilmstripNormalView();
                        }
                        setFilmstipData(listInstrumentResults, listInstrumentResultsBean.getListId());
                        binding.listTitle.setText(listInstrumentsBean.getListInstrumentResults().getName() + ": ");
                        // If the saved instrument is not in the new list, filmstripIndex keeps its
                        // old value, and that index is highlighted.
                        initInstrumentInFilmstripPosition();
                        selectFilmstripItem(filmstripIndex);
                    }
                }
            }
        } catch (Exception e) {
            crashlytics.recordException(e);
        }
    }

    /**
     * Replaces the filmstrip contents in place. Delete mode stays on only when the new list id
     * equals the previous one. Example: delete mode on for list 12; reloading 12 keeps it, loading
     * 15 turns it off.
     */
    public void setFilmstipData(List<ListInstrumentBean> filmstipData, int listId) {
        if (mListInstrumentResultsBean != null && mFilmstripAdapter != null) {
            try {
                if (mListInstrumentResultsBean.size() > 0) {
                    mListInstrumentResultsBean.clear();
                }
                mListInstrumentResultsBean.addAll(filmstipData);
                mFilmstripAdapter.setShowDeleteButton((mFilmstripAdapter.isShowDeleteButton()) && (listId == lastLoadListId));
                mFilmstripAdapter.notifyDataSetChanged();
                // Updated after the comparison above; moving this earlier would make the check
                // always see the same id.
                lastLoadListId = listId;
            } catch (Exception e) {
                crashlytics.recordException(e);
            }
        }
    }

    /**
     * Init instrument In Filmstrip position.
     */
    private void initInstrumentInFilmstripPosition() {

        // The first entry whose id matches the saved instrument wins, so later duplicates are
        // never selected.
        int lastInstrumentId = AppSettings.INSTANCE.getLastInstrument().getInstrumentId();
        for (int i = 0; i < mListInstrumentResultsBean.size(); i++) {
            ListInstrumentBean instrumentData = mListInstrumentResultsBean.get(i);
            if (instrumentData.getInstrumentBasic().getInstrumentId() == lastInstrumentId) {
                filmstripIndex = i;
                break;
            }
        }
    }

    /**
     * select one from Film strip by index
     */
    private void selectFilmstripItem(int pos) {

        // Reads binding.rvFilmstrip, so it must run while the view exists. It both highlights the
        // entry and scrolls it into view.
        if (mFilmstripAdapter != null && binding.rvFilmstrip != null) {
            mFilmstripAdapter.setSelectItem(pos);
            binding.rvFilmstrip.smoothScrollToPosition(pos);
        }
    }

    /**
     * Set the related panel width as a fraction of the display width
     */
    private void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // Returns early when the fragment has no activity yet or is detached.
        if (activity == null || drawerLayout == null) return;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Example: a 2000px-wide display at 0.3 gives a 600px panel. The width goes into the
        // layout params and applies on the next layout pass.
        int leftDrawerWidth = displayMetrics.widthPixels;
        leftDrawerWidth = (int) (displayWidthPercentage * leftDrawerWidth);
        binding.relatedPanelContent.getLayoutParams().width = leftDrawerWidth;
    }

    private void getAlertsCount() {
        // Requests the user's price and list alerts with sync type 2 and an empty query string.
        int syncType = 2;
        String alertsQueryString = "";

        UserService.INSTANCE.getMSPriceAlertData(syncType, alertsQueryString)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<MSPriceAlertData>(){

                    @Override
                    public void _onNext(MSPriceAlertData msPriceAlertData) {
                        List<Object> allAlerts = new ArrayList<>();
                        allAlerts.addAll(msPriceAlertData.getPriceAlerts());
                        allAlerts.addAll(msPriceAlertData.getListAlerts());
                    }

                    @Override
                    public void _onError(String msg) {
                        Log.e("ALERTS",msg);
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * A horizontal fling longer than 120px and faster than 200px per second moves one filmstrip
     * step: right-to-left goes to the next instrument, left-to-right to the previous one.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener{

        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                               float velocityY) {
            // GestureDetector can pass a null first event; such flings go to the default handler.
            if (event1 == null || event2 == null)
                return super.onFling(event1, event2, velocityX, velocityY);
            // Example: down at x=500, up at x=350 at -800px/s gives a distance of 150 > 120 and a
            // speed of 800 > 200, so the next instrument loads.
            if (event1.getX() - event2.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                //right->left
                if(mListInstrumentResultsBean.size() == filmstripIndex) {
                    return false;
                }

                if (filmstripIndex + 1 < mListInstrumentResultsBean.size()) {

                    // The pre-increment advances the index before the read, so the stored index
                    // and the shown instrument stay matched.
                    InstrumentBean instrumentBean = mListInstrumentResultsBean.get(++filmstripIndex).getInstrumentBasic();
                    updateChartData(instrumentBean, filmstripIndex);

                    // updateChartData left the old chart untouched, so a new chart fragment slides
                    // in from the right with the new instrument.
                    mChartFragment = ChartPanel.newInstance(lastInstrumentData,AppSettings.INSTANCE.getLastPeriodicity());

                    if (mChartFragment != null) {

                        FragmentManager fragmentManager = getChildFragmentManager();

                        if (fragmentManager != null) {

                            FragmentTransaction transaction = fragmentManager.beginTransaction();

                            transaction.setCustomAnimations(R.anim.chart_fragment_right_enter, R.anim.chart_fragment_left_exit);

                            transaction.replace(R.id.fl_chart_panel, mChartFragment, "Fragment[fl_chart_panel]");

                            transaction.commit();
                        }
                    }

                }
            } else if (event2.getX() - event1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                //left->right
                if(filmstripIndex > mListInstrumentResultsBean.size()) {
                    filmstripIndex = mListInstrumentResultsBean.size();
                }
                if(filmstripIndex == 0) {
                    return false;
                }

                InstrumentBean instrumentBean = mListInstrumentResultsBean.get(--filmstripIndex).getInstrumentBasic();
                updateChartData(instrumentBean, filmstripIndex);

                // A new chart fragment enters from the left for the previous instrument.
                mChartFragment = ChartPanel.newInstance(lastInstrumentData,AppSettings.INSTANCE.getLastPeriodicity());

                if (mChartFragment != null) {

                    FragmentManager fragmentManager = getChildFragmentManager();

                    if (fragmentManager != null) {

                        FragmentTransaction transaction = fragmentManager.beginTransaction();

                        transaction.setCustomAnimations(R.anim.chart_fragment_left_enter, R.anim.chart_fragment_right_exit);

                        transaction.replace(R.id.fl_chart_panel, mChartFragment, "Fragment[fl_chart_panel]");

                        transaction.commit();
                    }
                }

            }
            // Always reports the fling as not consumed, whether or not it changed the instrument.
            return false;
        }

    }

    /**
     * Every event goes to the chart first. Touches in the menu's hit area are then ignored. Inside
     * the chart's hit area, down and up times are recorded, and an up within 100ms counts as a
     * tap: it collapses an open menu or else toggles the filmstrip. All other chart-area events go
     * to the gesture detector.
     */
    @Override
    public boolean onTouch(MotionEvent motionEvent) {
        int x = (int) motionEvent.getRawX();
        int y = (int) motionEvent.getRawY();

        mChartFragment.onTouch(motionEvent);

        if(isTouchPointInView(binding.elMenu, x,y)) {
           return false;
        }

        if (isTouchPointInView(binding.flChartPanel, x, y)) {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    actionDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    actionUpTime = System.currentTimeMillis();

                    if (binding.elMenu.isExpanded()) {
                        binding.elMenu.collapse();
                        return false;
                    } else {
                        // Example: an up 80ms after the down toggles the filmstrip, while an up
                        // after 150ms goes on to the fling detector.
                        if (actionUpTime - actionDownTime < 100) { // click time
                            filmstripAreaState = !filmstripAreaState;
                            showFilmstripArea(filmstripAreaState);
                            return false;
                        }
                    }
            }

            // The detector also receives ACTION_DOWN here; it needs that event to recognise the
            // fling that follows.
            return myGestureDetector.onTouchEvent(motionEvent);
        }

        return false;
    }

    /**
     * Builds the hit rectangle from the draw switch's screen x, not the view's own left edge, so
     * the area moves as the drawer slides the switch. The top is the view's own top, and the right
     * and bottom edges are trimmed. Example: with dp2px(25)=50 and dp2px(60)=120, a switch at x=0
     * and a view 1000px wide accept x from 50 to 930.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) return false;

        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        int[] drawSwitchLocation = new int[2];
        binding.drawSwitch.getLocationOnScreen(drawSwitchLocation);

        int left = drawSwitchLocation[0]+SystemUtil.dp2px(25);
        int top = viewLocation[1];
        int right = left + view.getMeasuredWidth()- SystemUtil.dp2px(60);
        // The bottom is trimmed by a fixed 200 pixels, not dp, so the excluded strip does not
        // scale with screen density.
        int bottom = top + view.getMeasuredHeight()-200;

        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }

        return false;
    }
}
