// Stand-in for the unserved JW Player SDK.
package com.jwplayer.pub.api.events;

public class PlayEvent {
}
