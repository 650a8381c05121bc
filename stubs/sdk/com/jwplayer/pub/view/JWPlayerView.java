// Stand-in for the unserved JW Player SDK: a plain black view showing the video's title.
package com.jwplayer.pub.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.JWPlayer;

public class JWPlayerView extends FrameLayout {

    private final TextView title;
    private JWPlayer player;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No video and no controls are drawn, unlike JW Player's view, which renders both.
     */
    public JWPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One player per view; it pauses when the owner is destroyed. */
    public JWPlayer getPlayer(LifecycleOwner owner) {
        if (player == null) {
            JWPlayer created = new JWPlayer(item -> title.setText(item == null ? null : item.getTitle()));
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) created.pause();
            });
            player = created;
        }
        return player;
    }
}
