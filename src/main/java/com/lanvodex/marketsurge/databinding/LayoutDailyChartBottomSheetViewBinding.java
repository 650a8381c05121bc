/*
 * Binds R.layout.layout_daily_chart_bottom_sheet_view, a LinearLayout root holding two TextViews,
 * chartTypeText and movingTypeText. inflate creates the tree and passes it to bind. bind looks up
 * both views by ID, then either returns a binding holding them or throws naming the first missing
 * ID.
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

public final class LayoutDailyChartBottomSheetViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chartTypeText;

    @NonNull
    public final TextView movingTypeText;

    /**
     * Private, so instances come only from bind after both lookups have succeeded.
     */
    private LayoutDailyChartBottomSheetViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chartTypeText, @NonNull TextView movingTypeText) {
        this.rootView = rootView;
        this.chartTypeText = chartTypeText;
        this.movingTypeText = movingTypeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDailyChartBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDailyChartBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root rather than parent; the
        // attachment is then done with addView, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_daily_chart_bottom_sheet_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDailyChartBottomSheetViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // chartTypeText is checked before movingTypeText, so if both are absent the exception
        // names chart_type_text.
        missingId: {
            id = R.id.chart_type_text;
            TextView chartTypeText = ViewBindings.findChildViewById(rootView, id);
            if (chartTypeText == null) {
                break missingId;
            }

            id = R.id.moving_type_text;
            TextView movingTypeText = ViewBindings.findChildViewById(rootView, id);
            if (movingTypeText == null) {
                break missingId;
            }

            return new LayoutDailyChartBottomSheetViewBinding((LinearLayout) rootView,
                    chartTypeText, movingTypeText);
        }
        // Reached only after a break, with id holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
