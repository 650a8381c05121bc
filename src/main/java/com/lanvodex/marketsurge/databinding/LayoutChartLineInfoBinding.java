/*
 * Wraps the LinearLayout-rooted layout R.layout.layout_chart_line_info and holds typed references
 * to its twelve numbered child views: four LinearLayout containers and two sets of four TextViews.
 * Either inflate overload produces the root and hands it to bind. bind resolves every child by ID
 * in a fixed order, then either builds the binding or throws naming the first absent ID. All
 * references are final and set once in the private constructor, so an instance stays tied to the
 * view tree it was bound from, and a new tree needs a new call to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class LayoutChartLineInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts the passed view
     * to LinearLayout, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The numbered fields come in three parallel sets of four (container, desc and freq), each
     * indexed 1 to 4, and bind finds each member by its own ID.
     */
    @NonNull
    public final LinearLayout chartBottomSheetContainer1;

    @NonNull
    public final LinearLayout chartBottomSheetContainer2;

    @NonNull
    public final LinearLayout chartBottomSheetContainer3;

    @NonNull
    public final LinearLayout chartBottomSheetContainer4;

    @NonNull
    public final TextView chartBottomSheetDesc1;

    @NonNull
    public final TextView chartBottomSheetDesc2;

    @NonNull
    public final TextView chartBottomSheetDesc3;

    @NonNull
    public final TextView chartBottomSheetDesc4;

    @NonNull
    public final TextView chartBottomSheetFreq1;

    @NonNull
    public final TextView chartBottomSheetFreq2;

    @NonNull
    public final TextView chartBottomSheetFreq3;

    @NonNull
    public final TextView chartBottomSheetFreq4;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private LayoutChartLineInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chartBottomSheetContainer1,
            @NonNull LinearLayout chartBottomSheetContainer2,
            @NonNull LinearLayout chartBottomSheetContainer3,
            @NonNull LinearLayout chartBottomSheetContainer4,
            @NonNull TextView chartBottomSheetDesc1, @NonNull TextView chartBottomSheetDesc2,
            @NonNull TextView chartBottomSheetDesc3, @NonNull TextView chartBottomSheetDesc4,
            @NonNull TextView chartBottomSheetFreq1, @NonNull TextView chartBottomSheetFreq2,
            @NonNull TextView chartBottomSheetFreq3, @NonNull TextView chartBottomSheetFreq4) {
        this.rootView = rootView;
        this.chartBottomSheetContainer1 = chartBottomSheetContainer1;
        this.chartBottomSheetContainer2 = chartBottomSheetContainer2;
        this.chartBottomSheetContainer3 = chartBottomSheetContainer3;
        this.chartBottomSheetContainer4 = chartBottomSheetContainer4;
        this.chartBottomSheetDesc1 = chartBottomSheetDesc1;
        this.chartBottomSheetDesc2 = chartBottomSheetDesc2;
        this.chartBottomSheetDesc3 = chartBottomSheetDesc3;
        this.chartBottomSheetDesc4 = chartBottomSheetDesc4;
        this.chartBottomSheetFreq1 = chartBottomSheetFreq1;
        this.chartBottomSheetFreq2 = chartBottomSheetFreq2;
        this.chartBottomSheetFreq3 = chartBottomSheetFreq3;
        this.chartBottomSheetFreq4 = chartBottomSheetFreq4;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which satisfies ViewBinding so
     * callers can hand the root to a parent or to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent
     * until the caller places it.
     */
    @NonNull
    public static LayoutChartLineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static LayoutChartLineInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching because LayoutInflater returns the parent, not
        // the new root, when it attaches, and bind needs the layout's own root. Passing parent
        // still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.layout_chart_line_info, parent, false);
        if (attachToParent) {
            // The root is added by hand after inflation so that the value passed to bind stays the
            // layout's root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChartLineInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each step sets id before its lookup, so on a break id still holds the ID that failed.
        // Checks run through containers 1 to 4, then desc 1 to 4, then freq 1 to 4. If desc2 and
        // freq4 were both absent, the message would name only desc2.
        missingId: {
            id = R.id.chart_bottom_sheet_container1;
            LinearLayout chartBottomSheetContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetContainer1 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_container2;
            LinearLayout chartBottomSheetContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetContainer2 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_container3;
            LinearLayout chartBottomSheetContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetContainer3 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_container4;
            LinearLayout chartBottomSheetContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetContainer4 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_desc1;
            TextView chartBottomSheetDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetDesc1 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_desc2;
            TextView chartBottomSheetDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetDesc2 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_desc3;
            TextView chartBottomSheetDesc3 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetDesc3 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_desc4;
            TextView chartBottomSheetDesc4 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetDesc4 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_freq1;
            TextView chartBottomSheetFreq1 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetFreq1 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_freq2;
            TextView chartBottomSheetFreq2 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetFreq2 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_freq3;
            TextView chartBottomSheetFreq3 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetFreq3 == null) {
                break missingId;
            }

            id = R.id.chart_bottom_sheet_freq4;
            TextView chartBottomSheetFreq4 = ViewBindings.findChildViewById(rootView, id);
            if (chartBottomSheetFreq4 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new LayoutChartLineInfoBinding((LinearLayout) rootView,
                    chartBottomSheetContainer1, chartBottomSheetContainer2,
                    chartBottomSheetContainer3, chartBottomSheetContainer4, chartBottomSheetDesc1,
                    chartBottomSheetDesc2, chartBottomSheetDesc3, chartBottomSheetDesc4,
                    chartBottomSheetFreq1, chartBottomSheetFreq2, chartBottomSheetFreq3,
                    chartBottomSheetFreq4);
        }
        // getResourceName gives the qualified package:id/name form, for example ending in
        // id/chart_bottom_sheet_desc2, so the message pins down which ID was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means inflate and bind never hand back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
