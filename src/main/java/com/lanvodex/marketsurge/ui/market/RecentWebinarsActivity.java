/*
 * Plays one webinar in an embedded JW Player and lists the other webinars from the same list below
 * it. The caller passes the full list and the index of the item to play. initList keeps the full
 * list for returning and a copy without the playing item for the adapter. Tapping another item
 * saves watch progress and opens a new instance of this screen for result, so screens stack. Each
 * screen, when left, saves progress and hands its full list back, and the parent reloads its lists
 * from that list. Progress is stored as time left on the playing bean and posted to MarketService.
 */
package com.lanvodex.marketsurge.ui.market;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.model.WebinarsBean;
import com.lanvodex.marketsurge.databinding.ActivityRecentWebinarsBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.market.adapter.RecentAdapter;
import com.lanvodex.marketsurge.utils.Utils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class RecentWebinarsActivity extends BaseActivity implements RecentAdapter.OnItemClickListener {


    private ActivityRecentWebinarsBinding binding;
    /**
     * Position in the full list of the item being played; it is reused when a child screen's
     * returned list is reloaded.
     */
    private int currentWebinarsIndex;
    /**
     * Full list as received, including the playing item; this is what goes back to the caller and
     * on to child screens. Its entries are the same objects as in recentWebinarsList and
     * currentPlayWebinars, so setTimeLeft on the playing item shows up here.
     */
    private final ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> orginalRecentWebinarsList = new ArrayList<>();
    /**
     * Same entries minus the playing one; backs RecentAdapter.
     */
    private final ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> recentWebinarsList = new ArrayList<>();
    private WebinarsBean.DataBean.CommonWebinarsBean currentPlayWebinars;
    private JWPlayer jwPlayer = null;

    private RecentAdapter recentAdapter;
    /**
     * Font scale that initFontScale forces onto this screen.
     */
    public static final float FONT_SCALE = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_webinars);
        if (getIntent().getExtras() != null) {
            currentWebinarsIndex = getIntent().getExtras().getInt("currentWebinarsIndex", 0);
            ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> list = getIntent().getExtras().getParcelableArrayList("recentWebinarsList");
            initList(list);
        }
        initView();
        // System back runs the same save-and-return path as the toolbar home button.
        configOnBackPress(this::onBackPressAction);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressAction();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves progress first, so the returned list already carries the updated time left on the
     * playing item.
     */
    private void onBackPressAction(){
        saveVideoTime();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("recentWebinarsList", orginalRecentWebinarsList );
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void initList(ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> list) {
        if (null != list) {
            orginalRecentWebinarsList.addAll(list);
            recentWebinarsList.addAll(list);
            // remove returns the element it takes out, so the playing item leaves the adapter's
            // list and becomes currentPlayWebinars in one step. Example: list A,B,C with index 1
            // gives currentPlayWebinars B and recent list A,C.
            currentPlayWebinars = recentWebinarsList.remove(currentWebinarsIndex);
        }
    }

    private void initView() {
        setSupportActionBar(binding.lyToolBar.toolbar);
        enableActionBar(getString(R.string.title_webinars));
        binding.setCurrentWebinar(currentPlayWebinars);
        // Hides the recent section when the playing item was the only entry, as when this screen
        // is opened from WebinarsCategoryFragment with a one-item list.
        binding.setRecentSectionVisiable(recentWebinarsList.size() > 0);
        binding.recentRv.setLayoutManager(new LinearLayoutManager(this));
        recentAdapter = new RecentAdapter(this, recentWebinarsList);
        binding.recentRv.setAdapter(recentAdapter);
        setupPlayView(currentPlayWebinars);
        initFontScale();
        recentAdapter.setOnItemClickListener(this);
        // The label read before the change decides the new state. Example: if it showed show_more,
        // it now shows show_less, the description expands with animation and the button becomes
        // selected.
        binding.moreLess.setOnClickListener(v -> {
            String pOrN = binding.moreLess.getText().toString();
            binding.moreLess.setText(getString(R.string.show_more).equals(pOrN) ? getString(R.string.show_less) : getString(R.string.show_more));
            expand(getString(R.string.show_more).equals(pOrN), true);
            binding.moreLess.setSelected(getString(R.string.show_more).equals(pOrN));
        });
        binding.videoInfoContainer.shareContainer.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Shares the webinar URL as plain text; the title serves as both the subject and the
            // chooser heading.
            sendIntent.putExtra(Intent.EXTRA_TEXT, currentPlayWebinars.getWebinarURL());
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, currentPlayWebinars.getTitle());
            Intent shareIntent = Intent.createChooser(sendIntent, currentPlayWebinars.getTitle());
            startActivity(shareIntent);
        });
    }

    private void initFontScale() {
        Configuration configuration = getResources().getConfiguration();
        //如果字体大小不是标准大小就强制设置为标准大小
        if (configuration.fontScale != RecentWebinarsActivity.FONT_SCALE) {
            // scaledDensity becomes density times 1, so sp sizes scale like dp sizes; at a density
            // of 2.0 the scaled density is 2.0 whatever the user's text size setting.
            configuration.fontScale = RecentWebinarsActivity.FONT_SCALE;
            DisplayMetrics metrics = new DisplayMetrics();
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            defaultDisplay.getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    @Override
    public void onItemClick(String itemId, int position) {
        saveVideoTime();
        Intent intent = new Intent(this, RecentWebinarsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("recentWebinarsList", orginalRecentWebinarsList);
        for (int i = 0; i < orginalRecentWebinarsList.size(); i++) {
            if (itemId.equals(orginalRecentWebinarsList.get(i).getWebinarId() + "-" + orginalRecentWebinarsList.get(i).getDatetime())) {
                bundle.putInt("currentWebinarsIndex", i);
            }
        }
        intent.putExtras(bundle);
        mStartForResult.launch(intent);
    }

    /**
     * Reloads both lists from the child's returned list, which carries the child's saved time
     * left. currentWebinarsIndex is unchanged, so currentPlayWebinars becomes the returned copy of
     * the same entry; the player and binding are not set up again.
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = result.getData();
                Bundle data = intent.getExtras();
                ArrayList<WebinarsBean.DataBean.CommonWebinarsBean> list = data.getParcelableArrayList("recentWebinarsList");
                // Both lists are cleared first because initList only appends.
                orginalRecentWebinarsList.clear();
                recentWebinarsList.clear();
                initList(list);
                recentAdapter.notifyDataSetChanged();
            }
        }
    });

    /**
     * Builds a one-item playlist from the bean's video fields, takes its start position from
     * Utils.getVideoStartTime, and configures the player with it.
     */
    private void setupPlayView(WebinarsBean.DataBean.CommonWebinarsBean currentPlayWebinars) {
        jwPlayer = binding.playerView.getPlayer(this);
        String id = currentPlayWebinars.getVideoId();
        String title = currentPlayWebinars.getVideoTitle();
        String image = currentPlayWebinars.getVideoImageURL();
        String file = currentPlayWebinars.getVideoFileURL();
        PlaylistItem playlistItem = new PlaylistItem.Builder()
                .mediaId(id)
                .image(image)
                .title(title)
                .file(file)
                .startTime(Utils.getVideoStartTime(currentPlayWebinars))
                .build();
        List<PlaylistItem> playlistItems = new ArrayList<>();
        playlistItems.add(playlistItem);
        PlayerConfig config = new PlayerConfig.Builder()
                .playlist(playlistItems)
                .build();
        if (null != jwPlayer) {
            jwPlayer.setup(config);
            // Starts playback once the player reports its quality levels, so the video begins
            // without a tap.
            jwPlayer.addListener(EventType.LEVELS_CHANGED, event -> {
                if (null != jwPlayer) {
                    jwPlayer.play();
                }
            });
            jwPlayer.addListener(EventType.PLAY, (PlayEvent listener) -> {
                // Each play event records the videoHomeHeroVidTaps action through ADBManager.
                ADBManager.INSTANCE.trackAction("videoHomeHeroVidTaps");
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground.
        if (jwPlayer != null) {
            jwPlayer.pause();
        }
    }

    public void expand(boolean isOpen, boolean animation) {
        binding.recentDescContainer.setExpanded(isOpen, animation);
    }



    /**
     * Stores how much of the playing webinar remains: duration minus current position, rounded
     * half up to a whole number and floored at zero. Example: duration "300" and position 120.5
     * give 179.5, stored as "180"; a position past the duration gives "0". An empty duration
     * counts as 0, so the stored value is then "0".
     */
    private void saveVideoTime() {
        if (jwPlayer == null) {
            // Without a player there is no position to read, so nothing is saved or sent.
            return;
        }
        double currentPlayTime = jwPlayer.getPosition();
        BigDecimal big3 = BigDecimal.valueOf((currentPlayWebinars.getDuration().isEmpty() ? 0 : Double.parseDouble(currentPlayWebinars.getDuration())) - currentPlayTime);
        big3 = big3.setScale(0, BigDecimal.ROUND_HALF_UP);
        if (big3.compareTo(BigDecimal.ZERO) < 0) {
            big3 = BigDecimal.valueOf(0);
        }
        // Written onto the shared bean, so the full list returned to the caller reflects it
        // whatever the request's outcome.
        currentPlayWebinars.setTimeLeft(big3.toPlainString());

        // Posts the same value on an IO thread; the response and any error are not used.
        MarketService.INSTANCE.saveVideoWatchTime(currentPlayWebinars.getWebinarId(), currentPlayWebinars.getTitle(), big3.toPlainString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxOberverver<ResponseBody>() {
                    @Override
                    public void _onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }


}
