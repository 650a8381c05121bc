/*
 * Abstract data binding base for a recently added instrument row, holding a check mark image,
 * company name and symbol text views, and an InstrumentBean variable. A generated subclass stores
 * the bean and performs the rebind, and the static inflate and bind overloads route to
 * ViewDataBinding with the list_recent_add layout, using the default component when none is given.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.InstrumentBean;

public abstract class ListRecentAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView symbol;
    /**
     * Set only through the subclass's setInstrument; null until then.
     */
    @Bindable
    protected InstrumentBean mInstrument;

    protected ListRecentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkMark, TextView companyName, TextView symbol) {
        // The local field count is passed through unchanged; ListRecentAddBindingImpl passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMark = checkMark;
        this.companyName = companyName;
        this.symbol = symbol;
    }

    /**
     * Must store the bean and schedule a rebind; null is accepted.
     */
    public abstract void setInstrument(@Nullable InstrumentBean instrument);

    @Nullable
    public InstrumentBean getInstrument() {
        return mInstrument;
    }

    @NonNull
    public static ListRecentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListRecentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListRecentAddBinding>inflateInternal(inflater, R.layout.list_recent_add, root, attachToRoot, component);
    }

    @NonNull
    public static ListRecentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ListRecentAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Creates the row without a parent and never attaches it.
        return ViewDataBinding.<ListRecentAddBinding>inflateInternal(inflater, R.layout.list_recent_add, null, false, component);
    }

    public static ListRecentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ListRecentAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from list_recent_add, otherwise the cast fails.
        return (ListRecentAddBinding)bind(component, view, R.layout.list_recent_add);
    }
}
