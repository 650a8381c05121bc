// Stand-in for the unserved JW Player SDK.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.ReadyEvent;

/**
 * Only four listeners; JW Player declares many more, including pause.
 */
public interface VideoPlayerEvents {

    interface OnReadyListener {
        void onReady(ReadyEvent readyEvent);
    }

    interface OnLevelsChangedListener {
        void onLevelsChanged(LevelsChangedEvent levelsChangedEvent);
    }

    interface OnPlayListener {
        void onPlay(PlayEvent playEvent);
    }

    interface OnFullscreenListener {
        void onFullscreen(FullscreenEvent fullscreenEvent);
    }
}
