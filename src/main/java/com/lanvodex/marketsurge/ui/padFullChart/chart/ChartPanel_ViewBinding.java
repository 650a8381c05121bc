/*
 * Connects a ChartPanel's view fields to views found in an inflated layout, and later disconnects
 * them. The constructor looks up each view by its resource id under the given source view and
 * writes it into the matching field of the target. unbind clears those same fields, so the panel
 * no longer holds the views.
 */
package com.lanvodex.marketsurge.ui.padFullChart.chart;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.ChartHeaderForTablet;
import com.peldavex.charts.WidgetContainer;

public class ChartPanel_ViewBinding implements Unbinder {
    private ChartPanel target;

    /**
     * Each required lookup throws if the id is absent under source or the view is not of the
     * requested type. Binding therefore fails outright instead of leaving a field null.
     */
    public ChartPanel_ViewBinding(ChartPanel target, View source) {
        this.target = target;
        target.lyParent = Utils.findRequiredViewAsType(source, R.id.lyParent, "field 'lyParent'", FrameLayout.class);
        target.mChartHeaderForTablet = Utils.findRequiredViewAsType(source, R.id.chart_header_tablet, "field 'mChartHeaderForTablet'", ChartHeaderForTablet.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etChartHeadSearch, "field 'etSearch'", EditText.class);
        target.mChartContainer = Utils.findRequiredViewAsType(source, R.id.chart_container, "field 'mChartContainer'", WidgetContainer.class);
        // No class is passed for the cast here, so progress receives a plain untyped View.
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.mErrorGroup = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorGroup'", LinearLayout.class);
        target.chkFlag = Utils.findRequiredViewAsType(source, R.id.chk_chart_flag, "field 'chkFlag'", ImageView.class);
        target.chartContainerArea = Utils.findRequiredViewAsType(source, R.id.chart_container_area, "field 'chartContainerArea'", RelativeLayout.class);
        target.mChartHeaderTitle = Utils.findRequiredViewAsType(source, R.id.chart_header_title, "field 'mChartHeaderTitle'", ConstraintLayout.class);
        target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
        target.headerRightContainer = Utils.findRequiredViewAsType(source, R.id.header_right_container, "field 'headerRightContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChartPanel target = this.target;
        // Unbinding works only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields is what makes any later unbind call
        // throw.
        this.target = null;
        target.lyParent = null;
        target.mChartHeaderForTablet = null;
        target.etSearch = null;
        target.mChartContainer = null;
        target.progress = null;
        target.mErrorGroup = null;
        target.chkFlag = null;
        target.chartContainerArea = null;
        target.mChartHeaderTitle = null;
        target.period = null;
        target.headerRightContainer = null;
    }
}
