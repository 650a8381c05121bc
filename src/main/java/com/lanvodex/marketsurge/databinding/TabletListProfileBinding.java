/*
 * Wraps the tablet_list_profile layout and exposes two text views, a name and a value, as final
 * fields. The inflate overloads reach inflateInternal and the bind overloads reach bind, each with
 * the tablet_list_profile layout id, and overloads without a component supply DataBindingUtil's
 * default. The views arrive through the protected constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

public abstract class TabletListProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final AppCompatTextView value;

    protected TabletListProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView name, AppCompatTextView value) {
        // The observable-field count goes to ViewDataBinding; this class only keeps the two view
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }

    @NonNull
    public static TabletListProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component so that the layout id
        // appears in one place per inflate shape.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabletListProfileBinding)inflateInternal(inflater, R.layout.tablet_list_profile, root, attachToRoot, component);
    }

    @NonNull
    public static TabletListProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and false, the caller is responsible for placing the returned root in a
        // hierarchy.
        return (TabletListProfileBinding)inflateInternal(inflater, R.layout.tablet_list_profile, null, false, component);
    }

    @NonNull
    public static TabletListProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the layout id; view must be the root of tablet_list_profile.
        return (TabletListProfileBinding)bind(component, view, R.layout.tablet_list_profile);
    }
}
