/*
 * Landscape counterpart of the after-hours panel: each setter finds its child text view by its
 * Land id on this view, writes the text and keeps the view in a field. Showing or hiding searches
 * the view passed in for the Land panel id instead. Coloring and the change animation use the
 * stored price, change and percent-change fields, so their setters must run first.
 */
package com.lanvodex.marketsurge.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.Utils;

public class AfterHourViewLand extends LinearLayout {

    private LinearLayout mAfterHrViewLand;

    private TextView mAftrHrPriceLand;
    private TextView mAfterHrMarketStateLand;
    private TextView mAftrHrPriceChangeLand;
    private TextView mAftrHrPricePcntChangeLand;
    private TextView mAfterHrTimeLand;

    public AfterHourViewLand(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The id is resolved inside the given view, not this one, so the caller must pass the layout
     * that holds it.
     */
    public void showAfterHourView(final View view) {
        mAfterHrViewLand = view.findViewById(R.id.afterHoursLayoutLand);
        mAfterHrViewLand.setVisibility(View.VISIBLE);
    }

    public void hideAfterHourView(final View view) {
        mAfterHrViewLand = view.findViewById(R.id.afterHoursLayoutLand);
        mAfterHrViewLand.setVisibility(View.GONE);
    }

    public void setAftrHourPrice(final String value) {
        mAftrHrPriceLand = findViewById(R.id.aftrHrPriceLand);
        mAftrHrPriceLand.setText(value);
    }

    public void setAftrHourMarketStateTitle(final String value) {
        mAfterHrMarketStateLand = findViewById(R.id.aftrHrMarketStateTitleLand);
        mAfterHrMarketStateLand.setText(value);

    }

    public void setAftrHourTime(final String aftrHrTime) {
        mAfterHrTimeLand = findViewById(R.id.aftrHrTimeLand);
        mAfterHrTimeLand.setText(aftrHrTime);
    }

    public void setAftrHourPriceChange(final String value) {
        mAftrHrPriceChangeLand = findViewById(R.id.aftrHrPriceChangeLand);
        mAftrHrPriceChangeLand.setText(value);
    }

    public void setAftrHourPricePcntChange(final String value) {
        mAftrHrPricePcntChangeLand = findViewById(R.id.aftrHrPricePcntChangeLand);
        mAftrHrPricePcntChangeLand.setText(value);
    }

    /**
     * Starts from the negative color and switches only when value is zero or above; for example
     * -0.5 stays negative and 0.0 turns positive.
     */
    public void updateAfterHourtextColor(final double value) {
        int color = ContextCompat.getColor(getContext(), R.color.negative_value);

        if (value >= 0) {
            color = ContextCompat.getColor(getContext(), R.color.positive_value);
        }
        mAftrHrPriceChangeLand.setTextColor(color);
        mAftrHrPriceLand.setTextColor(color);
        mAftrHrPricePcntChangeLand.setTextColor(color);
    }

    /**
     * Animates the three price views through Utils; it reads cached fields, so it throws if any of
     * their setters has not run yet.
     */
    public void updateAfterHourDataBackgroundColor() {
        Utils.setValueChangedAnimation(mAftrHrPriceLand.getContext(), mAftrHrPriceLand);
        Utils.setValueChangedAnimation(mAftrHrPriceChangeLand.getContext(), mAftrHrPriceChangeLand);
        Utils.setValueChangedAnimation(mAftrHrPricePcntChangeLand.getContext(), mAftrHrPricePcntChangeLand);
    }
}
