// Stand-in for the unserved JW Player SDK.
package com.jwplayer.pub.api;

public enum PlayerState {
    IDLE, PLAYING, PAUSED, COMPLETE
}
