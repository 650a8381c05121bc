/*
 * A TextView that styles itself as a count badge unless the inflating layout already gave it a
 * background. In that case the text color, size, padding and gravity are also left as the layout
 * set them. show and hide switch between VISIBLE and GONE.
 */
package com.lanvodex.marketsurge.ui.alerts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;

/**
 * A small count badge: white text on a red pill. A layout may give it its own background.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(ContextCompat.getColor(context, R.color.negative_value));
            // Radius and padding are given in dp and converted with the screen density; for
            // example, 10dp becomes 20px at density 2.0.
            background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics()));
            setBackground(background);
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    getResources().getDisplayMetrics());
            setPadding(padding, 0, padding, 0);
            setGravity(Gravity.CENTER);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden badge takes no room in its parent's layout.
     */
    public void hide() {
        setVisibility(GONE);
    }
}
