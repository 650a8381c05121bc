/*
 * Abstract data-binding base for a search-result row built from R.layout.list_search. It holds the
 * companyName and symbol TextViews and the bindable InstrumentBean. Its static inflate and bind
 * overloads all send their work to ViewDataBinding.inflateInternal or bind with that layout id.
 * When no component is given, they use DataBindingUtil's default component. A subclass supplies
 * setInstrumentBean, which stores the bean and schedules the rebind that fills the two TextViews.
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
import com.lanvodex.marketsurge.data.model.InstrumentBean;

public abstract class ListSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView symbol;
    @Bindable
    protected InstrumentBean mInstrumentBean;

    /**
     * _localFieldCount is how many observable fields the subclass watches for change callbacks.
     */
    protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView companyName, TextView symbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.symbol = symbol;
    }

    public abstract void setInstrumentBean(@Nullable InstrumentBean instrumentBean);

    @Nullable
    public InstrumentBean getInstrumentBean() {
        return mInstrumentBean;
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        // Unlike the view-binding classes, attachToRoot is passed straight through, so the
        // inflater itself may attach the row to root.
        return ViewDataBinding.<ListSearchBinding>inflateInternal(inflater, R.layout.list_search, root, attachToRoot, component);
    }

    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row's root layout params are not checked against any container.
        return ViewDataBinding.<ListSearchBinding>inflateInternal(inflater, R.layout.list_search, null, false, component);
    }

    public static ListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from a list_search layout for this to succeed.
        return (ListSearchBinding)bind(component, view, R.layout.list_search);
    }

}
