/*
 * Holds a webinar's id, title and remaining time, each of which may be null.
 */
package com.lanvodex.marketsurge.ui.tablet.model

data class WatchVideoInfo(val webinarId: String?, val webinarTitle: String?, val timeLeft: String?)
