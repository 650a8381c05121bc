// Stand-in for the unserved JW Player SDK: each event names the listener type it calls.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public final class EventType<T> {

    public static final EventType<VideoPlayerEvents.OnReadyListener> READY = new EventType<>();
    public static final EventType<VideoPlayerEvents.OnLevelsChangedListener> LEVELS_CHANGED = new EventType<>();
    public static final EventType<VideoPlayerEvents.OnPlayListener> PLAY = new EventType<>();
    public static final EventType<VideoPlayerEvents.OnFullscreenListener> FULLSCREEN = new EventType<>();

    private EventType() {
    }
}
