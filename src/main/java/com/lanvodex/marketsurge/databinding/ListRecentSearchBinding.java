/*
 * Abstract data binding base for a recent search row with company name and symbol text views and
 * an Instrument model variable from the tablet UI package. A concrete subclass must implement
 * setInstrument and the rebind; the static inflate and bind overloads all reach ViewDataBinding
 * with the list_recent_search layout, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.tablet.model.Instrument;

public abstract class ListRecentSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView symbol;
    /**
     * This is the tablet model Instrument, not the InstrumentBean used by the recently added row;
     * null until set.
     */
    @Bindable
    protected Instrument mInstrument;

    protected ListRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView companyName, TextView symbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.symbol = symbol;
    }

    /**
     * Implementations store the value in mInstrument and schedule a rebind; null is allowed.
     */
    public abstract void setInstrument(@Nullable Instrument instrument);

    @Nullable
    public Instrument getInstrument() {
        return mInstrument;
    }

    @NonNull
    public static ListRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for list_recent_search, attached to root only if attachToRoot is
        // true.
        return ViewDataBinding.<ListRecentSearchBinding>inflateInternal(inflater, R.layout.list_recent_search, root, attachToRoot, component);
    }

    @NonNull
    public static ListRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ListRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment.
        return ViewDataBinding.<ListRecentSearchBinding>inflateInternal(inflater, R.layout.list_recent_search, null, false, component);
    }

    public static ListRecentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ListRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from list_recent_search.
        return (ListRecentSearchBinding)bind(component, view, R.layout.list_recent_search);
    }
}
