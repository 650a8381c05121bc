package com.lanvodex.marketsurge.ui.market;

import android.content.Context;
import android.util.AttributeSet;

import com.jwplayer.pub.view.JWPlayerView;

/**
 * The video player view of the webinar and video screens.
 */
public class MyJwPlayerView extends JWPlayerView {

    public MyJwPlayerView(Context context) {
        super(context);
    }

    public MyJwPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
