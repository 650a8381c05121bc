// Stand-in for the unserved JW Player SDK: a player that plays no media but keeps time, state and events.
package com.jwplayer.pub.api;

import android.os.Handler;
import android.os.Looper;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * setup() reports READY and LEVELS_CHANGED on the main thread; while PLAYING the position (seconds)
 * advances with the main looper's clock, and at the item's duration (if known) the state becomes COMPLETE.
 */
public class JWPlayer {

    /**
     * Position advances by a quarter second on each tick with no media behind it, whereas JW
     * Player's position follows the media actually played.
     */
    private static final long TICK_MS = 250;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<EventType<?>, List<Object>> listeners = new HashMap<>();
    private final Runnable tick = this::tick;
    private final Consumer<PlaylistItem> onItem;
    private PlaylistItem item;
    private PlayerState state = PlayerState.IDLE;
    private double position;
    private boolean fullscreen;
    private FullscreenHandler fullscreenHandler;

    /** onItem shows the item in the player's view. */
    public JWPlayer(Consumer<PlaylistItem> onItem) {
        this.onItem = onItem;
    }

    public void setup(PlayerConfig config) {
        stop(PlayerState.IDLE);
        List<PlaylistItem> playlist = config.getPlaylist();
        item = playlist == null || playlist.isEmpty() ? null : playlist.get(0);
        position = item == null ? 0 : item.getStartTime();
        onItem.accept(item);
        handler.post(() -> {
            fire(EventType.READY, l -> l.onReady(new ReadyEvent()));
            fire(EventType.LEVELS_CHANGED, l -> l.onLevelsChanged(new LevelsChangedEvent()));
        });
    }

    public <T> void addListener(EventType<T> type, T listener) {
        listeners.computeIfAbsent(type, k -> new ArrayList<>()).add(listener);
    }

    public void play() {
        if (item == null || state == PlayerState.PLAYING) return;
        if (state == PlayerState.COMPLETE) position = 0;
        state = PlayerState.PLAYING;
        fire(EventType.PLAY, l -> l.onPlay(new PlayEvent()));
        handler.postDelayed(tick, TICK_MS);
    }

    /**
     * Pausing fires no event here, and neither does reaching the end in tick, whereas JW Player
     * notifies pause and complete listeners for both.
     */
    public void pause() {
        if (state == PlayerState.PLAYING) stop(PlayerState.PAUSED);
    }

    public double getPosition() {
        return position;
    }

    public PlayerState getState() {
        return state;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    /**
     * allowRotation is ignored here, whereas JW Player uses it to decide whether the screen may
     * rotate in fullscreen.
     */
    public void setFullscreen(boolean state, boolean allowRotation) {
        if (fullscreen == state) return;
        fullscreen = state;
        if (fullscreenHandler != null) {
            if (state) {
                fullscreenHandler.onFullscreenRequested();
            } else {
                fullscreenHandler.onFullscreenExitRequested();
            }
        }
        fire(EventType.FULLSCREEN, l -> l.onFullscreen(new FullscreenEvent(state)));
    }

    public FullscreenHandler getFullscreenHandler() {
        return fullscreenHandler;
    }

    public void setFullscreenHandler(FullscreenHandler fullscreenHandler) {
        this.fullscreenHandler = fullscreenHandler;
    }

    private void tick() {
        if (state != PlayerState.PLAYING) return;
        position += TICK_MS / 1000.0;
        int duration = item.getDuration();
        if (duration > 0 && position >= duration) {
            position = duration;
            stop(PlayerState.COMPLETE);
        } else {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void stop(PlayerState newState) {
        handler.removeCallbacks(tick);
        state = newState;
    }

    @SuppressWarnings("unchecked")
    private <T> void fire(EventType<T> type, Consumer<T> call) {
        List<Object> list = listeners.get(type);
        if (list == null) return;
        for (Object listener : new ArrayList<>(list)) {
            call.accept((T) listener);
        }
    }
}
