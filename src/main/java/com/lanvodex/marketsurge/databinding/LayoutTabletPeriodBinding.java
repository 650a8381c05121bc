/*
 * Gives typed access to the three views of the tablet period layout: a RecyclerView, its
 * ConstraintLayout container and an ImageView. Static factories either inflate
 * R.layout.layout_tablet_period or bind to an existing view. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component. The fields
 * are final and are filled only through the protected constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletPeriodBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned, so a reference read here stays valid for
     * the life of the binding.
     */
    @NonNull
    public final ImageView ivTriangle;
    @NonNull
    public final RecyclerView periodRv;
    @NonNull
    public final ConstraintLayout searchContianer;

    protected LayoutTabletPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTriangle
        , RecyclerView periodRv
        , ConstraintLayout searchContianer
        ) {
        // The base class receives the local field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTriangle = ivTriangle;
        this.periodRv = periodRv;
        this.searchContianer = searchContianer;
    }

    @NonNull
    public static LayoutTabletPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree joins root right away or only takes
        // layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTabletPeriodBinding>inflateInternal(inflater, R.layout.layout_tablet_period, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTabletPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is built with no parent and is not attached, so the caller must add it to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<LayoutTabletPeriodBinding>inflateInternal(inflater, R.layout.layout_tablet_period, null, false, component);
    }
    @NonNull
    public static LayoutTabletPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is layout_tablet_period, because the library picks
        // the binding type from that layout id.
        return (LayoutTabletPeriodBinding)bind(component, view, R.layout.layout_tablet_period);
    }
}
