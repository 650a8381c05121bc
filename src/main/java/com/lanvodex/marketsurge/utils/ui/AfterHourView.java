/*
 * Fills and styles an after-hours price panel whose child text views are looked up by id on each
 * setter call and then kept in fields. Showing or hiding the panel and its time row searches a
 * view passed in by the caller, not this view, so that view must hold those ids. The color and
 * animation methods reuse the fields the setters stored, so the price, price-change and
 * percent-change setters must each run before them.
 */
package com.lanvodex.marketsurge.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.Utils;

public class AfterHourView extends LinearLayout {

    private LinearLayout mAfterHrView;

    private TextView mAftrHrPrice;
    private TextView mAfterHrMarketState;
    private TextView mAfterHrTime;


    private ConstraintLayout afterHrLayout;
    private TextView mAftrHrPriceChange;
    private TextView mAftrHrPricePcntChange;


    public AfterHourView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Looks up the panel inside the given view on each call; if that view lacks the id,
     * findViewById returns null and the next line throws.
     */
    public void showAfterHourView(View view) {
        mAfterHrView = view.findViewById(R.id.afterHoursLayout);
        mAfterHrView.setVisibility(View.VISIBLE);
    }

    public void hideAfterHourView(View view) {
        mAfterHrView = view.findViewById(R.id.afterHoursLayout);
        mAfterHrView.setVisibility(View.GONE);
    }

    public void setAftrHourPrice(String value) {
        mAftrHrPrice = findViewById(R.id.aftrHrPrice);
        mAftrHrPrice.setText(value);
    }
    public void setAftrHourMarketStateTitle(String value) {
        mAfterHrMarketState = findViewById(R.id.aftrHrMarketStateTitle);
        mAfterHrMarketState.setText(value);

    }

    public void setAftrHourTime(String aftrHrTime) {
        mAfterHrTime= findViewById(R.id.aftrHrTime);
        mAfterHrTime.setText(aftrHrTime);

    }

    public void  showAfterHourTime(View view){
        afterHrLayout = view.findViewById(R.id.afterHoursTopLayout);
        afterHrLayout.setVisibility(View.VISIBLE);
    }
    public void hideAfterHourTime(View view) {
        afterHrLayout = view.findViewById(R.id.afterHoursTopLayout);
        afterHrLayout.setVisibility(View.GONE);
    }

    public void setAftrHourPriceChange(String value) {
        mAftrHrPriceChange = findViewById(R.id.aftrHrPriceChange);
        mAftrHrPriceChange.setText(value);
    }

    public void setAftrHourPricePcntChange(String value) {
        mAftrHrPricePcntChange = findViewById(R.id.aftrHrPricePcntChange);
        mAftrHrPricePcntChange.setText(value);
    }

    /**
     * Zero counts as positive: 0.0 and 1.2 both pick positive_value, while -0.01 picks
     * negative_value, and all three views get the same color.
     */
    public void updateAfterHourtextColor(double value){
        int color;
        if (value >= 0) {
            color = ContextCompat.getColor(getContext(), R.color.positive_value);
        } else {
            color = ContextCompat.getColor(getContext(), R.color.negative_value);
        }
        mAftrHrPriceChange.setTextColor(color);
        mAftrHrPrice.setTextColor(color);
        mAftrHrPricePcntChange.setTextColor(color);

    }

    /**
     * Looks the price view up again, so it works even before setAftrHourPrice has run; returns
     * true only when the text has at least one character.
     */
    public boolean isNotEmpty(){
        mAftrHrPrice = findViewById(R.id.aftrHrPrice);
        int lenth = mAftrHrPrice.getText().length();
        if (lenth > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the value-changed animation from Utils on the three price views; these fields stay null
     * until their setters have run.
     */
    public void updateAfterHourDataBackgroundColor() {
        Utils.setValueChangedAnimation(mAftrHrPrice.getContext(), mAftrHrPrice);
        Utils.setValueChangedAnimation(mAftrHrPriceChange.getContext(), mAftrHrPriceChange);
        Utils.setValueChangedAnimation(mAftrHrPricePcntChange.getContext(), mAftrHrPricePcntChange);

    }


}
