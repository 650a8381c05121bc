/*
 * Shows a webinars screen with a featured week-in-review video in an embedded JW Player, a list of
 * recent webinars and a list of upcoming webinars that can be registered for. loadData fetches
 * everything from MarketService on an IO thread and, back on the main thread, refills the lists
 * given to the two adapters and sets up the player. A reload runs on pull-to-refresh and on the
 * "reload_ibd_server_request" notification, which is observed only between onStart and onStop.
 * Tapping a recent item opens a detail activity for a result, and the list it returns replaces the
 * recent list. All subscriptions go into one CompositeDisposable that is cleared in onDestroyView.
 */
package com.lanvodex.marketsurge.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.model.RegisterWebinarsBean;
import com.lanvodex.marketsurge.data.model.UserProfile;
import com.lanvodex.marketsurge.data.model.WebinarInfo;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.databinding.FragmentWebinarsBinding;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartChildFragment;
import com.lanvodex.marketsurge.ui.market.adapter.RecentAdapter;
import com.lanvodex.marketsurge.ui.market.adapter.UpcomingAdapter;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.OnBackPressDependant;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebinarsFragment extends ChartChildFragment
        implements NotificationCenter.Observer
        , RecentAdapter.OnItemClickListener
        , OnBackPressDependant {
    public static WebinarsFragment newInstance() {
        return new WebinarsFragment();
    }

    private FragmentWebinarsBinding webinarsBinding;
    private RecentAdapter recentAdapter;
    private UpcomingAdapter upcomingAdapter;
    /**
     * Stays null until the first successful load, so the share button does nothing until then.
     */
    private WebinarsBean.DataBean.WeekInReviewBean weekInReview;
    /**
     * clear() rather than dispose() in onDestroyView, so the same container can take new
     * subscriptions if the view is created again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Declared as ArrayList because putParcelableArrayList and putParcelableArrayListExtra accept
     * only ArrayList.
     */
    private ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> recentWebinarsList = new ArrayList<>();
    private List<WebinarsBean.DataBean.UpcomingWebinarsBean> upcomingWebinarsList = new ArrayList<>();
    private ArrayList<WebinarsBean.DataBean.Categorie> categories = new ArrayList<>();
    private JWPlayer jwPlayer = null;
    /**
     * Stops listeners from being added again each time a reload calls setupPlayView on the same
     * player.
     */
    private boolean playerListenersAdded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webinarsBinding = (FragmentWebinarsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_webinars, container, false);
        return webinarsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    public void initView() {
        // The player is bound to the view lifecycle, so a recreated view gets a new player; the
        // flag is reset so that player also gets its listeners.
        jwPlayer = webinarsBinding.playerView.getPlayer(getViewLifecycleOwner());
        playerListenersAdded = false;

        webinarsBinding.pulseSwipe.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // The spinner is shown at once because onViewCreated calls loadData right after initView;
        // both the success and error callbacks hide it.
        webinarsBinding.pulseSwipe.setRefreshing(true);
        webinarsBinding.pulseSwipe.setOnRefreshListener(() -> loadData());

        webinarsBinding.recentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        recentAdapter = new RecentAdapter(getContext(), recentWebinarsList);
        webinarsBinding.recentRv.setAdapter(recentAdapter);

        webinarsBinding.upcomingRv.setLayoutManager(new LinearLayoutManager(getContext()));
        upcomingAdapter = new UpcomingAdapter(getContext(), upcomingWebinarsList);
        webinarsBinding.upcomingRv.setAdapter(upcomingAdapter);

        recentAdapter.setOnItemClickListener(this);

        webinarsBinding.videoInfoContainer.shareContainer.setOnClickListener(view -> {
            if (weekInReview == null) {
                return;
            }
            Intent sentIntent = new Intent(Intent.ACTION_SEND);
            sentIntent.putExtra(Intent.EXTRA_TEXT, weekInReview.getWebinarURL());
            sentIntent.setType("text/plain");
            sentIntent.putExtra(Intent.EXTRA_SUBJECT, weekInReview.getTitle());
            startActivity(Intent.createChooser(sentIntent, weekInReview.getTitle()));
        });

        webinarsBinding.archives.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), WebinarsCategoryActivity.class);
            // Holds whatever the last successful load stored, and is empty if tapped before any
            // load or if the response had no categories.
            intent.putParcelableArrayListExtra("categories", categories);
            startActivity(intent);
        });

        upcomingAdapter.setOnRegisterClickListener((upcomingWebinarsBean, position) -> {
            register(upcomingWebinarsBean, position);
        });
    }

    /**
     * Sends the webinar id, plus first name, last name and email only when a stored profile
     * exists. Only failures are reported back to the adapter, by position. A nonzero error code or
     * an unsuccessful data flag counts as a failure, and so does a stream error. Success changes
     * nothing here.
     */
    private void register(WebinarsBean.DataBean.UpcomingWebinarsBean upcomingWebinarsBean, final int position) {
        WebinarInfo info = new WebinarInfo();
        info.setWebinarId(upcomingWebinarsBean.getWebinarId());
        UserProfile lastUserProfile = AppSettings.INSTANCE.getLastUserProfile();
        if (lastUserProfile != null) {
            info.setFirstName(lastUserProfile.getFirstName());
            info.setLastName(lastUserProfile.getLastName());
            info.setEmail(lastUserProfile.getEmail());
        }
        MarketService.INSTANCE.registerUpcomingWebinar(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxOberverver<RegisterWebinarsBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(RegisterWebinarsBean registerWebinarsBean) {
                        if (registerWebinarsBean.getErrorCode() != 0
                                || !registerWebinarsBean.getData().isSuccess()) {
                            ToastUtils.showLongToastSafe(getString(R.string.register_fail));
                            upcomingAdapter.notifyRegisterFail(position);
                        }
                    }


                    @Override
                    public void _onError(String msg) {
                        ToastUtils.showLongToastSafe(getString(R.string.register_fail));
                        upcomingAdapter.notifyRegisterFail(position);
                    }
                });

    }

    @Override
    public void trackState() {
        // Double-brace initialisation, an anonymous HashMap subclass filled in its initializer,
        // holding the page's tracking context.
        HashMap<String, String> params = new HashMap<String, String>() {
            {
                put("channel", "msapp - Markets");
                put("siteSection1", "Markets");
                put("siteSection2", "Videos");
                put("contentType", "Listing Page");
            }
        };
        ADBManager.INSTANCE.trackState("msapp - Markets - Videos", params);
    }

    /**
     * Each call adds a new subscription and does not cancel an earlier one that is still pending.
     */
    public void loadData() {
        MarketService.INSTANCE.getMarketWebinarsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxOberverver<WebinarsBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(WebinarsBean webinarsBean) {
                        // Runs for any response, including an error code, so an error toast
                        // appears over whatever content was already shown.
                        webinarsBinding.pulseSwipe.setRefreshing(false);
                        webinarsBinding.content.setVisibility(View.VISIBLE);
                        if (webinarsBean.getErrorCode() == 0) {
                            weekInReview = webinarsBean.getData().getWeekInReview();
                            // The lists are emptied and refilled in place rather than replaced, so
                            // the adapters built in initView see the new rows after
                            // notifyDataSetChanged.
                            recentWebinarsList.clear();
                            upcomingWebinarsList.clear();
                            categories.clear();
                            recentWebinarsList.addAll(webinarsBean.getData().getRecentWebinars());
                            upcomingWebinarsList.addAll(webinarsBean.getData().getUpcomingWebinars());
                            List<WebinarsBean.DataBean.Categorie> webinarsBeanCategories = webinarsBean.getData().getCategories();
                            // Only categories are null-checked, so a response may leave them out
                            // and the archive list then stays empty.
                            if (webinarsBeanCategories != null) {
                                categories.addAll(webinarsBeanCategories);
                            }
                            // Binds the featured webinar's fields into the layout; the player is
                            // configured separately below.
                            webinarsBinding.setCurrentWebinar(weekInReview);
                            setupPlayView(weekInReview);
                            recentAdapter.notifyDataSetChanged();
                            upcomingAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showLongToastSafe(webinarsBean.getErrorMessage());
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        webinarsBinding.pulseSwipe.setRefreshing(false);
                        ToastUtils.showLongToastSafe("Sorry, we're unable to load the data. Please try again later.");
                    }
                });
    }

    /**
     * Builds a one-item playlist from the featured video's id, title, image and file URL. It calls
     * setup on every load, so a refresh replaces the video, but the listeners are attached only on
     * the first call for a given player.
     */
    private void setupPlayView(WebinarsBean.DataBean.WeekInReviewBean weekInReview) {
        String videoId = weekInReview.getVideoId();
        String videoTitle = weekInReview.getVideoTitle();
        String videoImageURL = weekInReview.getVideoImageURL();
        String videoFileURL = weekInReview.getVideoFileURL();


        PlaylistItem item = new PlaylistItem.Builder()
                .mediaId(videoId)
                .image(videoImageURL)
                .title(videoTitle)
                .file(videoFileURL)
                .build();

        List<PlaylistItem> list = new ArrayList<>();
        list.add(item);

        PlayerConfig config = new PlayerConfig.Builder()
                .playlist(list)
                .build();

        if (jwPlayer != null) {
            jwPlayer.setup(config);
            if (playerListenersAdded) {
                return;
            }
            playerListenersAdded = true;
            // Starts playback once the quality levels change after setup, which makes the featured
            // video autoplay.
            jwPlayer.addListener(EventType.LEVELS_CHANGED, (VideoPlayerEvents.OnLevelsChangedListener) event -> {
                if (jwPlayer != null) {
                    jwPlayer.play();
                }
            });

            // While the player is fullscreen, nested scrolling of the parent's view pager is
            // turned off, and it is turned back on when fullscreen ends. The cast assumes the
            // parent is a MarketFragment, and the null check covers a fragment with no parent.
            jwPlayer.addListener(EventType.FULLSCREEN, (VideoPlayerEvents.OnFullscreenListener) event -> {
                MarketFragment marketFragment = (MarketFragment) getParentFragment();
                if (marketFragment == null) {
                    return;
                }
                marketFragment.setViewPagerNestedScrollingEnabled(!event.getFullscreen());
            });

            jwPlayer.addListener(EventType.PLAY,
                    (VideoPlayerEvents.OnPlayListener) event -> ADBManager.INSTANCE.trackAction("videoHomeHeroVidTaps"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with removeObserver in onStop, so reload notifications only arrive while the
        // fragment is started.
        NotificationCenter.INSTANCE.addObserver("reload_ibd_server_request", this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jwPlayer != null) {
            // Posted to the current thread's looper so the check runs after onResume returns.
            // Playback resumes from PAUSED or IDLE; other states are left alone.
            new Handler().post(() -> {
                PlayerState state = jwPlayer.getState();
                boolean resumePlay = state == PlayerState.PAUSED
                        || state == PlayerState.IDLE;
                if (resumePlay) {
                    jwPlayer.play();
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        NotificationCenter.INSTANCE.removeObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }

    @Override
    public boolean onBackPressed() {
        if (jwPlayer != null) {
            if (jwPlayer.getFullscreen()) {
                jwPlayer.setFullscreen(false, false);
                return false;
            }
        }
        return true;
    }

    @Override
    public void update(Object data) {
        // Called for the observed reload notification; the payload is ignored and a full reload
        // runs.
        loadData();
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. On RESULT_OK, the list under "recentWebinarsList" in the result
     * extras replaces the recent list.
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> selectedWebinarsList =
                                result.getData().getExtras().getParcelableArrayList("recentWebinarsList");
                        recentWebinarsList.clear();
                        recentWebinarsList.addAll(selectedWebinarsList);
                        recentAdapter.notifyDataSetChanged();
                    }
                }
            });

    @Override
    public void onItemClick(String uniqueId, int position) {
        Intent intent = new Intent(getContext(), RecentWebinarsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("recentWebinarsList", recentWebinarsList);
        for (int i = 0; i < recentWebinarsList.size(); i++) {
            String itemUniqueId = recentWebinarsList.get(i).getWebinarId() + "-" + recentWebinarsList.get(i).getDatetime();
            if (uniqueId.equals(itemUniqueId)) {
                bundle.putInt("currentWebinarsIndex", i);
            }
        }
        intent.putExtras(bundle);
        mStartForResult.launch(intent);
    }
}
