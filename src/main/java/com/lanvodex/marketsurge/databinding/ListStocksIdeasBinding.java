/*
 * Abstract data-binding base for a stock-ideas card built from R.layout.list_stocks_ideas. It
 * exposes the content and title TextViews and two bindable String properties, name and
 * totalStocks. The abstract setters are left to a subclass, which stores the value and schedules a
 * rebind. The static inflate and bind overloads call ViewDataBinding.inflateInternal or bind with
 * this layout id. Overloads without a component pass DataBindingUtil's default component.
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

public abstract class ListStocksIdeasBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;
    /**
     * The bindable name property is read back through getName; a subclass setter assigns it and
     * reports the change.
     */
    @Bindable
    protected String mName;
    /**
     * Held as a String, so any count must be formatted before it is set.
     */
    @Bindable
    protected String mTotalStocks;

    /**
     * The subclass passes the two TextViews in content, title order along with its watched-field
     * count.
     */
    protected ListStocksIdeasBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.title = title;
    }

    /**
     * The subclass must store the value and request a rebind for the title to update.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setTotalStocks(@Nullable String totalStocks);

    @Nullable
    public String getTotalStocks() {
        return mTotalStocks;
    }

    @NonNull
    public static ListStocksIdeasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListStocksIdeasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        // attachToRoot is passed to the inflater unchanged, so the card may be added to root right
        // away.
        return ViewDataBinding.<ListStocksIdeasBinding>inflateInternal(inflater, R.layout.list_stocks_ideas, root, attachToRoot, component);
    }

    @NonNull
    public static ListStocksIdeasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListStocksIdeasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving the caller to add the card.
        return ViewDataBinding.<ListStocksIdeasBinding>inflateInternal(inflater, R.layout.list_stocks_ideas, null, false, component);
    }

    public static ListStocksIdeasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListStocksIdeasBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from list_stocks_ideas.
        return (ListStocksIdeasBinding)bind(component, view, R.layout.list_stocks_ideas);
    }

}
