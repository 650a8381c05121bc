/*
 * Holds typed references to the views of one swipeable list row whose root is a SwipeMenuLayout: a
 * chart container, a checkbox, a progress bar, price and name texts, and four name/value text
 * pairs. Both inflate overloads inflate the row layout and pass it to bind. bind looks up each
 * child by id and either builds the binding with every view filled or throws, naming the first id
 * it could not find. Once built, the object only hands out the same view references and keeps no
 * other state.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.SwipeMenuLayout;
import com.peldavex.charts.WidgetContainer;

/**
 * Instances come only from bind, since the constructor is private, so every public field holds a
 * non-null view that was present when bind ran.
 */
public final class RecycleviewItemRichlistBinding implements ViewBinding {

    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final CheckBox cbRichListFlag;

    @NonNull
    public final RelativeLayout chartContainer;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Typed with the chart library's container class; in bind, a view with this id that has
     * another type fails with ClassCastException.
     */
    @NonNull
    public final WidgetContainer flRichListChartView;

    @NonNull
    public final Guideline guideline;

    /**
     * Kept as a plain View, so any view type with this id is accepted.
     */
    @NonNull
    public final View imageView4;

    @NonNull
    public final TextView ivRichListCompanySymbol;

    @NonNull
    public final TextView ivRichListPercentChange;

    @NonNull
    public final ConstraintLayout mainBox;

    @NonNull
    public final ProgressBar pbRichListLoading;

    /**
     * Not found by a child lookup: bind assigns the root itself here, so this field and getRoot
     * return the same view.
     */
    @NonNull
    public final SwipeMenuLayout richlistDelete;

    @NonNull
    public final LinearLayout richlistDeleteLayout;

    /**
     * Held only as a RelativeLayout reference; bind attaches no listener to it, so any touch
     * handling is set up by the code that uses this binding.
     */
    @NonNull
    public final RelativeLayout touchIntercepterView;

    @NonNull
    public final TextView tvRichListCompanyName;

    @NonNull
    public final TextView tvRichListCurrentPrice;

    @NonNull
    public final TextView tvRichListFirstName;

    @NonNull
    public final TextView tvRichListFirstValue;

    @NonNull
    public final TextView tvRichListFourthName;

    @NonNull
    public final TextView tvRichListFourthValue;

    @NonNull
    public final TextView tvRichListPriceChange;

    @NonNull
    public final TextView tvRichListSecondName;

    @NonNull
    public final TextView tvRichListSecondValue;

    @NonNull
    public final TextView tvRichListThirdName;

    @NonNull
    public final TextView tvRichListThirdValue;

    /**
     * Only stores the references; all lookups and checks have already happened in bind.
     */
    private RecycleviewItemRichlistBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull CheckBox cbRichListFlag, @NonNull RelativeLayout chartContainer,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull WidgetContainer flRichListChartView, @NonNull Guideline guideline,
            @NonNull View imageView4, @NonNull TextView ivRichListCompanySymbol,
            @NonNull TextView ivRichListPercentChange, @NonNull ConstraintLayout mainBox,
            @NonNull ProgressBar pbRichListLoading, @NonNull SwipeMenuLayout richlistDelete,
            @NonNull LinearLayout richlistDeleteLayout,
            @NonNull RelativeLayout touchIntercepterView, @NonNull TextView tvRichListCompanyName,
            @NonNull TextView tvRichListCurrentPrice, @NonNull TextView tvRichListFirstName,
            @NonNull TextView tvRichListFirstValue, @NonNull TextView tvRichListFourthName,
            @NonNull TextView tvRichListFourthValue, @NonNull TextView tvRichListPriceChange,
            @NonNull TextView tvRichListSecondName, @NonNull TextView tvRichListSecondValue,
            @NonNull TextView tvRichListThirdName, @NonNull TextView tvRichListThirdValue) {
        this.rootView = rootView;
        this.cbRichListFlag = cbRichListFlag;
        this.chartContainer = chartContainer;
        this.constraintLayout = constraintLayout;
        this.flRichListChartView = flRichListChartView;
        this.guideline = guideline;
        this.imageView4 = imageView4;
        this.ivRichListCompanySymbol = ivRichListCompanySymbol;
        this.ivRichListPercentChange = ivRichListPercentChange;
        this.mainBox = mainBox;
        this.pbRichListLoading = pbRichListLoading;
        this.richlistDelete = richlistDelete;
        this.richlistDeleteLayout = richlistDeleteLayout;
        this.touchIntercepterView = touchIntercepterView;
        this.tvRichListCompanyName = tvRichListCompanyName;
        this.tvRichListCurrentPrice = tvRichListCurrentPrice;
        this.tvRichListFirstName = tvRichListFirstName;
        this.tvRichListFirstValue = tvRichListFirstValue;
        this.tvRichListFourthName = tvRichListFourthName;
        this.tvRichListFourthValue = tvRichListFourthValue;
        this.tvRichListPriceChange = tvRichListPriceChange;
        this.tvRichListSecondName = tvRichListSecondName;
        this.tvRichListSecondValue = tvRichListSecondValue;
        this.tvRichListThirdName = tvRichListThirdName;
        this.tvRichListThirdValue = tvRichListThirdValue;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleviewItemRichlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent; callers that
        // have a parent can pass it to the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleviewItemRichlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params come from it; attachToRoot is false, so the
        // inflater returns the row itself rather than the parent, and any attaching happens below.
        View root = inflater.inflate(R.layout.recycleview_item_richlist, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // A lookup failure in bind still throws after the row has already been added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static RecycleviewItemRichlistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is set before each lookup so that a break carries exactly the id that failed;
            // the checks run in this fixed order, so if several views are absent only the first
            // one checked, starting with cb_rich_list_flag, is reported.
            id = R.id.cb_rich_list_flag;
            // findChildViewById searches among the root's descendants; the result is assigned to a
            // typed local, so a view of another class with the same id throws ClassCastException
            // instead of breaking out.
            CheckBox cbRichListFlag = ViewBindings.findChildViewById(rootView, id);
            if (cbRichListFlag == null) {
                break missingId;
            }

            id = R.id.chart_container;
            RelativeLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.fl_rich_list_chart_view;
            WidgetContainer flRichListChartView = ViewBindings.findChildViewById(rootView, id);
            if (flRichListChartView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView4;
            View imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv_rich_list_company_symbol;
            TextView ivRichListCompanySymbol = ViewBindings.findChildViewById(rootView, id);
            if (ivRichListCompanySymbol == null) {
                break missingId;
            }

            id = R.id.iv_rich_list_percent_change;
            TextView ivRichListPercentChange = ViewBindings.findChildViewById(rootView, id);
            if (ivRichListPercentChange == null) {
                break missingId;
            }

            id = R.id.main_box;
            ConstraintLayout mainBox = ViewBindings.findChildViewById(rootView, id);
            if (mainBox == null) {
                break missingId;
            }

            id = R.id.pb_rich_list_loading;
            ProgressBar pbRichListLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbRichListLoading == null) {
                break missingId;
            }

            // The root itself serves as this view, so no lookup or null check is needed; a root
            // that is not a SwipeMenuLayout throws ClassCastException here.
            SwipeMenuLayout richlistDelete = (SwipeMenuLayout) rootView;

            // Checks resume after the root assignment; until this line id still holds
            // pb_rich_list_loading, which is harmless because no break can happen in between.
            id = R.id.richlist_delete_layout;
            LinearLayout richlistDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (richlistDeleteLayout == null) {
                break missingId;
            }

            id = R.id.touch_intercepter_view;
            RelativeLayout touchIntercepterView = ViewBindings.findChildViewById(rootView, id);
            if (touchIntercepterView == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_company_name;
            TextView tvRichListCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_current_price;
            TextView tvRichListCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_first_name;
            TextView tvRichListFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListFirstName == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_first_value;
            TextView tvRichListFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListFirstValue == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_fourth_name;
            TextView tvRichListFourthName = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListFourthName == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_fourth_value;
            TextView tvRichListFourthValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListFourthValue == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_price_change;
            TextView tvRichListPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListPriceChange == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_second_name;
            TextView tvRichListSecondName = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListSecondName == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_second_value;
            TextView tvRichListSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListSecondValue == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_third_name;
            TextView tvRichListThirdName = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListThirdName == null) {
                break missingId;
            }

            id = R.id.tv_rich_list_third_value;
            TextView tvRichListThirdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRichListThirdValue == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded; the root is passed twice, once as
            // rootView and once as richlistDelete.
            return new RecycleviewItemRichlistBinding((SwipeMenuLayout) rootView, cbRichListFlag,
                    chartContainer, constraintLayout, flRichListChartView, guideline, imageView4,
                    ivRichListCompanySymbol, ivRichListPercentChange, mainBox, pbRichListLoading,
                    richlistDelete, richlistDeleteLayout, touchIntercepterView,
                    tvRichListCompanyName, tvRichListCurrentPrice, tvRichListFirstName,
                    tvRichListFirstValue, tvRichListFourthName, tvRichListFourthValue,
                    tvRichListPriceChange, tvRichListSecondName, tvRichListSecondValue,
                    tvRichListThirdName, tvRichListThirdValue);
        }
        // getResourceName turns the numeric id into its full resource name; a missing
        // chart_container, for example, gives a name ending in id/chart_container, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
