/*
 * Wraps the tablet_list_period layout, whose only exposed view is a name text. Both inflate paths
 * end in inflateInternal with that layout id and bind wraps an existing view; forms without a
 * component use DataBindingUtil's default.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public abstract class TabletListPeriodBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    protected TabletListPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name) {
        // The count is passed on to ViewDataBinding, which owns the root view and any field
        // observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    @NonNull
    public static TabletListPeriodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; with false, root only
        // informs layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListPeriodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabletListPeriodBinding)inflateInternal(inflater, R.layout.tablet_list_period, root, attachToRoot, component);
    }

    @NonNull
    public static TabletListPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListPeriodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated with no parent and returned unattached.
        return (TabletListPeriodBinding)inflateInternal(inflater, R.layout.tablet_list_period, null, false, component);
    }

    @NonNull
    public static TabletListPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from tablet_list_period.
        return (TabletListPeriodBinding)bind(component, view, R.layout.tablet_list_period);
    }
}
