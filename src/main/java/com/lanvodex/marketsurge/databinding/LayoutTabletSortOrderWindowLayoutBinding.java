/*
 * Gives typed access to eleven views of the tablet sort-order window: a header with back, reset,
 * title and add controls, a RecyclerView, an apply Button, an outer container and an ImageView.
 * Static inflate overloads build R.layout.layout_tablet_sort_order_window_layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view of that layout. Calls
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass finds the views and
 * hands them to the protected constructor, which assigns each final field exactly once.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletSortOrderWindowLayoutBinding extends ViewDataBinding {

    /**
     * The two ConstraintLayout fields are different views, lyHeader and searchContianer. The
     * subclass must pass them in that parameter order, or they would be swapped.
     */
    @NonNull
    public final ImageButton add;
    @NonNull
    public final Button apply;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView ivTriangle;
    @NonNull
    public final ConstraintLayout lyHeader;
    @NonNull
    public final RecyclerView periodRv;
    @NonNull
    public final TextView reset;
    @NonNull
    public final ConstraintLayout searchContianer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBack;

    protected LayoutTabletSortOrderWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton add
        , Button apply
        , LinearLayout back
        , ImageView icBack
        , ImageView ivTriangle
        , ConstraintLayout lyHeader
        , RecyclerView periodRv
        , TextView reset
        , ConstraintLayout searchContianer
        , TextView title
        , TextView tvBack
        ) {
        // The local field count reaches the base class before the eleven views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.apply = apply;
        this.back = back;
        this.icBack = icBack;
        this.ivTriangle = ivTriangle;
        this.lyHeader = lyHeader;
        this.periodRv = periodRv;
        this.reset = reset;
        this.searchContianer = searchContianer;
        this.title = title;
        this.tvBack = tvBack;
    }

    @NonNull
    public static LayoutTabletSortOrderWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSortOrderWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTabletSortOrderWindowLayoutBinding>inflateInternal(inflater, R.layout.layout_tablet_sort_order_window_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTabletSortOrderWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSortOrderWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The new tree has no parent and is not attached, so the caller places it in a hierarchy.
        return androidx.databinding.ViewDataBinding.<LayoutTabletSortOrderWindowLayoutBinding>inflateInternal(inflater, R.layout.layout_tablet_sort_order_window_layout, null, false, component);
    }
    @NonNull
    public static LayoutTabletSortOrderWindowLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a layout_tablet_sort_order_window_layout tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSortOrderWindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding type for that layout id.
        return (LayoutTabletSortOrderWindowLayoutBinding)bind(component, view, R.layout.layout_tablet_sort_order_window_layout);
    }
}
