/*
 * Bottom sheet that explains the moving-average lines drawn on a chart for one periodicity: 0
 * daily, 1 weekly, 2 monthly. The caller sets the periodicity before showing it. The value is also
 * written to the saved state, so a recreated dialog rebuilds the same content. onCreateDialog
 * inflates the layout, fills its period and description labels, hides the rows that periodicity
 * does not use, records a tracking action, and opens the sheet fully expanded.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;

public class ChartLineInfoDialog extends BottomSheetDialogFragment {
    /**
     * Stays 0 (daily) if setPeriodicity is never called.
     */
    private int periodicity;

    /**
     * Must be called before show, since onCreateDialog reads the field when the dialog is built.
     */
    public void setPeriodicity(int periodicity) {
        this.periodicity = periodicity;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("periodicity", periodicity);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // On recreation the fragment is a new instance, so the value comes back from the bundle;
        // the current field is only the fallback if the key is absent.
        if (savedInstanceState != null) {
            periodicity = savedInstanceState.getInt("periodicity", periodicity);
        }
        // Inflated without a parent because the dialog's setContentView supplies the container.
        View btsv = getLayoutInflater().inflate(R.layout.layout_daily_chart_bottom_sheet_view, null);
        dialog.setContentView(btsv);
        init(btsv);

        // Skipping the collapsed state opens the sheet fully, and a downward drag dismisses it
        // instead of stopping half way.
        BottomSheetBehavior<FrameLayout> bsb = dialog.getBehavior();
        bsb.setSkipCollapsed(true);
        bsb.setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    private void init(View btsv) {
        TextView movingTopTextView = (TextView)btsv.findViewById(R.id.moving_type_text);
        TextView chartTypeTextView = (TextView)btsv.findViewById(R.id.chart_type_text);
        LinearLayout container2 = (LinearLayout)btsv.findViewById(R.id.chart_bottom_sheet_container2);
        LinearLayout container3 = (LinearLayout)btsv.findViewById(R.id.chart_bottom_sheet_container3);
        LinearLayout container4 = (LinearLayout)btsv.findViewById(R.id.chart_bottom_sheet_container4);

        TextView movingFreq1TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_freq1);
        TextView movingFreq2TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_freq2);
        TextView movingFreq3TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_freq3);
        TextView movingFreq4TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_freq4);
        TextView movingDesc1TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_desc1);
        TextView movingDesc2TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_desc2);
        TextView movingDesc3TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_desc3);
        TextView movingDesc4TextView = (TextView)btsv.findViewById(R.id.chart_bottom_sheet_desc4);
        // Both headers get the same periodicity title from getTypeTitleString.
        movingTopTextView.setText(getTypeTitleString());
        chartTypeTextView.setText(getTypeTitleString());
        // 0 = daily, 1 = weekly, 2 = monthly
        switch (periodicity) {
            case 0:
                movingFreq1TextView.setText(R.string.moving_average_50);
                movingFreq2TextView.setText(R.string.moving_average_10);
                movingFreq3TextView.setText(R.string.moving_average_200);
                movingFreq4TextView.setText(R.string.moving_average_21);
                movingDesc1TextView.setText(R.string.pad_moving_average_simple);
                movingDesc2TextView.setText(R.string.pad_moving_average_simple);
                movingDesc3TextView.setText(R.string.pad_moving_average_simple);
                movingDesc4TextView.setText(R.string.pad_moving_average_exponential);
                break;
            case 1:
                container3.setVisibility(View.GONE);
                container4.setVisibility(View.GONE);

                movingFreq1TextView.setText(R.string.moving_average_10);
                movingFreq2TextView.setText(R.string.pad_moving_average_40);
                movingDesc1TextView.setText(R.string.pad_moving_average_weekly_simple);
                movingDesc2TextView.setText(R.string.pad_moving_average_weekly_simple);
                break;
            case 2:
                container2.setVisibility(View.GONE);
                container3.setVisibility(View.GONE);
                container4.setVisibility(View.GONE);

                movingFreq1TextView.setText(R.string.pad_moving_average_6);
                movingDesc1TextView.setText(R.string.pad_moving_average_month_simple);
                break;
        }

        // The action name is the periodicity key plus a suffix: periodicity 1 gives
        // "weeklyChartInfoTaps", and an unknown value gives just "ChartInfoTaps".
        ADBManager.INSTANCE.trackAction(String.format("%sChartInfoTaps", getStringTitle()));
    }

    /**
     * Unknown periodicity values fall back to the daily title.
     */
    String getTypeTitleString() {
        switch (periodicity) {
            case 0:
                return getString(R.string.chart_daily_type_lines);
            case 1:
                return getString(R.string.chart_weekly_type_lines);
            case 2:
                return getString(R.string.chart_monthly_type_lines);
        }
        return getString(R.string.chart_daily_type_lines);
    }

    /**
     * Lowercase keys used only to build the tracking action name.
     */
    private String getStringTitle() {
        switch (periodicity) {
            case 0:
                return "daily";
            case 1:
                return "weekly";
            case 2:
                return "monthly";
        }
        return "";
    }

}
