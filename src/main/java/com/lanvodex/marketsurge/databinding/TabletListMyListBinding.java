/*
 * Wraps the tablet_list_my_list layout so that callers reach its container, folder icon, list mark
 * and name text through fields instead of lookups by id. Inflation goes through inflateInternal
 * and existing views go through bind, both keyed by that layout id, and the overloads without a
 * component use DataBindingUtil's default one. The four views come in through the protected
 * constructor and stay fixed for the binding's life.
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

public abstract class TabletListMyListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icFolder;
    @NonNull
    public final ImageView listMark;
    @NonNull
    public final TextView name;

    protected TabletListMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, ImageView icFolder, ImageView listMark, TextView name) {
        // The base class keeps the root and the count of observable fields; the views are only
        // stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icFolder = icFolder;
        this.listMark = listMark;
        this.name = name;
    }

    @NonNull
    public static TabletListMyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The component-free form forwards DataBindingUtil's default component to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListMyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabletListMyListBinding)inflateInternal(inflater, R.layout.tablet_list_my_list, root, attachToRoot, component);
    }

    @NonNull
    public static TabletListMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListMyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root is returned detached.
        return (TabletListMyListBinding)inflateInternal(inflater, R.layout.tablet_list_my_list, null, false, component);
    }

    @NonNull
    public static TabletListMyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListMyListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind reuses a view already inflated from tablet_list_my_list; the cast depends on that
        // layout match.
        return (TabletListMyListBinding)bind(component, view, R.layout.tablet_list_my_list);
    }
}
