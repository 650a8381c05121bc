/*
 * Gives typed access to the container, the name text and the next-step image of the
 * tablet_list_lists_sort_order_templates layout. The four inflate overloads and two bind overloads
 * all funnel into inflateInternal or bind with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component. Subclasses pass the located views to the protected
 * constructor, which stores them in final fields.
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

import com.lanvodex.marketsurge.R;

public abstract class TabletListListsSortOrderTemplatesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView orderNext;

    protected TabletListListsSortOrderTemplatesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, TextView name, ImageView orderNext) {
        // The local field count is handed to ViewDataBinding unchanged; it sizes the
        // observable-field tracking in the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.name = name;
        this.orderNext = orderNext;
    }

    @NonNull
    public static TabletListListsSortOrderTemplatesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload so that only one place names the layout id for the
        // root-and-attach form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListListsSortOrderTemplatesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (TabletListListsSortOrderTemplatesBinding)inflateInternal(inflater, R.layout.tablet_list_lists_sort_order_templates, root, attachToRoot, component);
    }

    @NonNull
    public static TabletListListsSortOrderTemplatesBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListListsSortOrderTemplatesBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent leaves attaching the returned root view to the caller.
        return (TabletListListsSortOrderTemplatesBinding)inflateInternal(inflater, R.layout.tablet_list_lists_sort_order_templates, null, false, component);
    }

    @NonNull
    public static TabletListListsSortOrderTemplatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListListsSortOrderTemplatesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so view must come from the
        // tablet_list_lists_sort_order_templates layout.
        return (TabletListListsSortOrderTemplatesBinding)bind(component, view, R.layout.tablet_list_lists_sort_order_templates);
    }
}
