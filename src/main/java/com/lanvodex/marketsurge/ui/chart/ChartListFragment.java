/*
 * Pages through a list of instruments in a ViewPager2, with one chart fragment per page. The
 * fragment is built either from list rows and a start position, or from the single last instrument
 * kept in app settings. When it holds at most one instrument, it fetches a list from ListService
 * and refreshes the adapter. While the fragment is started, zoom notifications toggle full screen
 * through the hosting activity, and periodicity notifications refresh the pages. Selecting a page
 * updates the title and the stored last instrument, and action-bar clicks are forwarded to the
 * current page's chart fragment.
 */
package com.lanvodex.marketsurge.ui.chart;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.OnBackPressDependant;
import com.lanvodex.marketsurge.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartListFragment extends BaseFragment implements OnBackPressDependant {
    private static final String TAG = "ChartListFragment";
    /**
     * This flag is static, so every instance shares it. It changes only after the activity accepts
     * a request, and the zoom observer compares against it to ignore repeated notifications.
     */
    public static boolean sIsFullScreen = false;

    private NotificationCenter.Observer mChartZoomObserver;
    private NotificationCenter.Observer mPeriodicityChangeObserver;

    /**
     * The adapter reads this list live for its count, IDs and pages, so any change to it needs
     * notifyDataSetChanged.
     */
    public List<InstrumentBean> mInstruments = new ArrayList<>();
    private int mCurrentPosition;
    private FragmentStateAdapter mPagerAdapter;
    /**
     * Set true in setupViewPager, so the first page created shows the last instrument from
     * settings instead of the list item at its position.
     */
    private boolean mFirstLoad = false;
    SwipeBehaviourHandler mSwipeBehaviourHandler;

    public static ChartListFragment newInstance(List<ListInstrumentBean> listInstrumentResultsBean, int currentPosition) {
        // currentPosition must be a valid index into the list, because the last instrument is
        // stored before the fragment even exists.
        AppSettings.INSTANCE.setLastInstrument(listInstrumentResultsBean.get(currentPosition).getInstrumentBasic());
        ChartListFragment chartListFragment = new ChartListFragment();
        chartListFragment.setListInstruments(listInstrumentResultsBean, currentPosition);
        return chartListFragment;
    }

    public static ChartListFragment newInstance() {
        ChartListFragment chartListFragment = new ChartListFragment();
        chartListFragment.mInstruments = new ArrayList<>();
        chartListFragment.mInstruments.add(AppSettings.INSTANCE.getLastInstrument());
        chartListFragment.mCurrentPosition = 0;
        return chartListFragment;
    }

    public void setListInstruments(List<ListInstrumentBean> instruments, int currentPosition) {
        // Replaces the list rather than clearing it, keeping only each row's basic instrument.
        mInstruments = new ArrayList<>();
        for (ListInstrumentBean bean : instruments) {
            mInstruments.add(bean.getInstrumentBasic());
        }
        this.mCurrentPosition = currentPosition;
    }

    public interface SwipeBehaviourHandler {
        void requestSwipeEnable();
        void requestSwipeDisable();
    }

    @BindView(R.id.pager)
    ViewPager2 mPager;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_detail_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
        // At most one instrument covers both an empty list and the single-instrument case from the
        // no-argument newInstance, so both fetch a fuller list.
        if (mInstruments.size() <= 1) {
            loadListInstrumentResultsBean();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observers are added here and removed in onStop, so notifications arrive only while the
        // fragment is started; setupNotifications creates each observer once and reuses it.
        setupNotifications();
    }

    @Override
    public void onStop() {
        super.onStop();
        NotificationCenter.INSTANCE.removeObserver(mChartZoomObserver);
        NotificationCenter.INSTANCE.removeObserver(mPeriodicityChangeObserver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach and cleared in onDetach, so action-bar clicks reach this fragment only
        // while it is attached.
        setActionbarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("-- ChartListFragment.this.setActionbarClickListener- ");
                handleActionbarClick();
            }
        });
    }

    @Override
    public void onDetach() {
        setActionbarClickListener(null);
        super.onDetach();
    }

    private void setupNotifications() {
        if (mChartZoomObserver == null) {
            mChartZoomObserver = new NotificationCenter.Observer() {
                @Override
                public void update(Object object) {
                    // The payload must be a Boolean. For example, with sIsFullScreen false, true
                    // calls proceedFullScreen, and a second true is ignored until the flag
                    // changes.
                    boolean fullScreenOn = (boolean)object;
                    if (sIsFullScreen != fullScreenOn) {
                        if (fullScreenOn) {
                            proceedFullScreen();
                        } else {
                            exitFullScreen();
                        }
                    }
                }
            };
        }
        if (mPeriodicityChangeObserver == null) {
            mPeriodicityChangeObserver = object -> {
                if (mPagerAdapter != null) {
                    // Guarded because a notification can arrive before setupViewPager has created
                    // the adapter.
                    mPagerAdapter.notifyDataSetChanged();
                }
            };
        }
        NotificationCenter.INSTANCE.addObserver("CHART_ZOOM_CHANGED_NOTIFICATION", mChartZoomObserver);
        NotificationCenter.INSTANCE.addObserver("PERIODICITY_CHANGED_NOTIFICATION", mPeriodicityChangeObserver);
    }

    void setupViewPager() {
        // Passed to every page, so a chart can turn pager swiping off while the user works on it
        // and back on afterward.
        mSwipeBehaviourHandler = new SwipeBehaviourHandler() {
            @Override
            public void requestSwipeEnable() {
                mPager.setUserInputEnabled(true);
            }

            @Override
            public void requestSwipeDisable() {
                mPager.setUserInputEnabled(false);
            }
        };
        // The pager does not save its own state, so after recreation the page shown comes from
        // mCurrentPosition in setupViewPager.
        mPager.setSaveEnabled(false);
        mFirstLoad = true;
        mPagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                InstrumentBean instrument = mInstruments.get(position);
                // Only the first page built after setup is replaced this way. For example, a list
                // [A, B] at position 1 with B stored as last builds B for the first page, and
                // later pages use their own list item.
                if (mFirstLoad) {
                    instrument = AppSettings.INSTANCE.getLastInstrument();
                    mFirstLoad = false;
                }
                return ChartsFragment.newInstance(instrument, true, mSwipeBehaviourHandler);
            }

            @Override
            public int getItemCount() {
                return mInstruments.size();
            }

            @Override
            public long getItemId(int position) {
                // Item IDs are instrument IDs, and FragmentStateAdapter tags each page "f" plus
                // that ID, which is the tag handleActionbarClick and updateTitle look up.
                return mInstruments.get(position).getInstrumentId();
            }

            // Must agree with getItemId, so the adapter keeps pages whose instrument is still
            // listed and drops the others after a data change.
            @Override
            public boolean containsItem(long itemId) {
                for (InstrumentBean instrument : mInstruments) {
                    if (instrument.getInstrumentId() == itemId) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int getItemViewType(int position) {
                // Refreshes the title whenever the pager binds a page, so the title follows pages
                // as they are created.
                updateTitle();
                return super.getItemViewType(position);
            }
        };
        mPager.setAdapter(mPagerAdapter);
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                updateTitle();
            }
        });
        // The pager jumps without animation, and only when the stored position is a valid index.
        if (mCurrentPosition >= 0 && mCurrentPosition < mInstruments.size()) {
            mPager.setCurrentItem(mCurrentPosition, false);
        }
    }

    void handleActionbarClick() {
        int position = mPager.getCurrentItem();
        Log.d(TAG, "-- CharListFragment::handleActionbarClick (" + position + ")[" + mInstruments.get(position).getName() + "] --");
        // The page is found by the adapter's "f" plus ID tag, and it is null if that page has not
        // been created yet.
        Fragment page = getChildFragmentManager().findFragmentByTag(
                "f" + mInstruments.get(position).getInstrumentId());
        if (page != null) {
            if (page instanceof ChartsFragment) {
                ((ChartsFragment)page).handleActionbarClick();
            } else {
                Log.d(TAG, "-- ChartListFragment::handleActionbarClick [page not an instanceof ChartsFragment] --");
            }
        } else {
            Log.d(TAG, "-- ChartListFragment::handleActionbarClick [page = null] --");
        }
    }

    void loadListInstrumentResultsBean() {
        ListService.INSTANCE.getListInstrumentsDataCallback(1, -115, new Callback<ListInstrumentsBean>() {
            @Override
            public void onFailure(Call<ListInstrumentsBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ListInstrumentsBean> call, Response<ListInstrumentsBean> response) {
                ListInstrumentsBean listInstrumentsBean = response.body();
                // The list changes only when the response holds a non-empty result; otherwise the
                // current instruments stay.
                if (listInstrumentsBean != null && listInstrumentsBean.getListInstrumentResults().getListInstrumentResults() != null
                        && !listInstrumentsBean.getListInstrumentResults().getListInstrumentResults().isEmpty()) {
                    // With one instrument present, the fetched ones are appended after it; a list
                    // of more than one is replaced.
                    if (mInstruments.size() > 1) {
                        mInstruments.clear();
                    }
                    for (ListInstrumentBean bean : listInstrumentsBean.getListInstrumentResults().getListInstrumentResults()) {
                        mInstruments.add(bean.getInstrumentBasic());
                    }
                }
                // The callback can arrive after the fragment has been removed, so the adapter is
                // refreshed only while it is added.
                if (isAdded()) {
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void proceedFullScreen() {
        // The flag changes only if the activity implements ChartEventHandler; otherwise the
        // request is dropped and sIsFullScreen keeps its value.
        if (requireActivity() instanceof ChartEventHandler) {
            sIsFullScreen = true;
            ((ChartEventHandler)requireActivity()).onFullScreenRequested();
        }
    }

    private void exitFullScreen() {
        if (requireActivity() instanceof ChartEventHandler) {
            sIsFullScreen = false;
            ((ChartEventHandler)requireActivity()).onFullScreenExited();
        }
    }

    private void updateTitle() {
        // mCurrentPosition must index mInstruments. If the page fragment does not exist yet,
        // neither the title nor the last instrument changes.
        Fragment page = getChildFragmentManager().findFragmentByTag(
                "f" + mInstruments.get(mCurrentPosition).getInstrumentId());
        if (page instanceof ChartsFragment) {
            // The symbol comes from the page's own instrument, which can differ from the list
            // entry when mFirstLoad swapped in the last instrument.
            setTitle(((ChartsFragment)page).mInstrumentBean.getSymbol());
            AppSettings.INSTANCE.setLastInstrument(((ChartsFragment)page).mInstrumentBean);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are offered to the child fragment manager, and the helper's result is
        // returned as is.
        return Utils.onConfigFragmentManager(getChildFragmentManager());
    }
}
