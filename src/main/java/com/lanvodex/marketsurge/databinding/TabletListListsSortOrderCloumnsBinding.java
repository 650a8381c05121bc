/*
 * Gives typed access to three views of the tablet_list_lists_sort_order_cloumns layout: a
 * container, a name text and an order toggle. Every inflate overload ends in inflateInternal with
 * that layout id, and bind wraps a view that is already inflated; the overloads without a
 * component pass DataBindingUtil's default component. A concrete subclass supplies the view
 * references through the protected constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public abstract class TabletListListsSortOrderCloumnsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final ToggleButton order;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
     * tracks; the three views are stored as given and, being final, are never reassigned.
     */
    protected TabletListListsSortOrderCloumnsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, AppCompatTextView name,
        ToggleButton order) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.name = name;
        this.order = order;
    }

    @NonNull
    public static TabletListListsSortOrderCloumnsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListListsSortOrderCloumnsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (TabletListListsSortOrderCloumnsBinding)inflateInternal(inflater, R.layout.tablet_list_lists_sort_order_cloumns, root, attachToRoot, component);
    }

    @NonNull
    public static TabletListListsSortOrderCloumnsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListListsSortOrderCloumnsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated root gets no layout parameters from a parent
        // until the caller adds it somewhere.
        return (TabletListListsSortOrderCloumnsBinding)inflateInternal(inflater, R.layout.tablet_list_lists_sort_order_cloumns, null, false, component);
    }

    @NonNull
    public static TabletListListsSortOrderCloumnsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListListsSortOrderCloumnsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because the binding is looked
        // up by the layout id.
        return (TabletListListsSortOrderCloumnsBinding)bind(component, view, R.layout.tablet_list_lists_sort_order_cloumns);
    }
}
