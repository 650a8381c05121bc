/*
 * Holds typed references to five views of the tablet lists layout and offers static factories that
 * either inflate R.layout.layout_tablet_lists_layout_view or attach to a view that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take it explicitly. The fields
 * are final and set once by the protected constructor, which only subclasses can call.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletListsLayoutViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTriangle;
    @NonNull
    public final View layoutViewLine;
    @NonNull
    public final RecyclerView periodRv;
    @NonNull
    public final ConstraintLayout searchContianer;
    @NonNull
    public final TextView title;

    protected LayoutTabletListsLayoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTriangle
        , View layoutViewLine
        , RecyclerView periodRv
        , ConstraintLayout searchContianer
        , TextView title
        ) {
        // The local field count goes to the base class before the views are stored, so it can set
        // up its observer slots first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTriangle = ivTriangle;
        this.layoutViewLine = layoutViewLine;
        this.periodRv = periodRv;
        this.searchContianer = searchContianer;
        this.title = title;
    }

    @NonNull
    public static LayoutTabletListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and the caller adds the tree later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTabletListsLayoutViewBinding>inflateInternal(inflater, R.layout.layout_tablet_lists_layout_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTabletListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletListsLayoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached and without parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<LayoutTabletListsLayoutViewBinding>inflateInternal(inflater, R.layout.layout_tablet_lists_layout_view, null, false, component);
    }
    @NonNull
    public static LayoutTabletListsLayoutViewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated layout_tablet_lists_layout_view. The cast in
        // the two-argument form relies on the library returning this layout's binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletListsLayoutViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTabletListsLayoutViewBinding)bind(component, view, R.layout.layout_tablet_lists_layout_view);
    }
}
