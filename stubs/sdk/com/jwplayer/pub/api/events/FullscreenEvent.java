// Stand-in for the unserved JW Player SDK.
package com.jwplayer.pub.api.events;

public class FullscreenEvent {

    private final boolean fullscreen;

    public FullscreenEvent(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }
}
