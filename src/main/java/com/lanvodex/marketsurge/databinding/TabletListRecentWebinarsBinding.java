/*
 * Exposes eight views of the tablet_list_recent_webinars layout and holds one bindable webinar
 * item that drives their contents. setItem is abstract, so the concrete subclass decides how
 * storing an item marks views for rebinding, while getItem only returns what was last stored in
 * mItem. All inflate overloads reach inflateInternal and both bind overloads reach bind with that
 * layout id, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

public abstract class TabletListRecentWebinarsBinding extends ViewDataBinding {
    @NonNull
    public final TextView access;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dot;
    @NonNull
    public final TextView duration;
    @NonNull
    public final ImageView mark;
    @NonNull
    public final ImageView recentImg;
    @NonNull
    public final ConstraintLayout recentImgContainer;
    @NonNull
    public final TextView title;
    @Bindable
    protected WebinarsBean.DataBean.CommonWebinarsBean mItem;

    protected TabletListRecentWebinarsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView access, TextView date, TextView dot, TextView duration,
        ImageView mark, ImageView recentImg, ConstraintLayout recentImgContainer, TextView title) {
        // The local field count is passed to ViewDataBinding unchanged; the views are stored in
        // the order of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.access = access;
        this.date = date;
        this.dot = dot;
        this.duration = duration;
        this.mark = mark;
        this.recentImg = recentImg;
        this.recentImgContainer = recentImgContainer;
        this.title = title;
    }

    /**
     * Null is accepted here; the view values it produces depend on the implementation.
     */
    public abstract void setItem(@Nullable WebinarsBean.DataBean.CommonWebinarsBean item);

    @Nullable
    public WebinarsBean.DataBean.CommonWebinarsBean getItem() {
        // Returns null until an item has been set.
        return mItem;
    }

    @NonNull
    public static TabletListRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabletListRecentWebinarsBinding)inflateInternal(inflater, R.layout.tablet_list_recent_webinars, root, attachToRoot, component);
    }

    @NonNull
    public static TabletListRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListRecentWebinarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached: a null parent and false leave adding the root to the caller.
        return (TabletListRecentWebinarsBinding)inflateInternal(inflater, R.layout.tablet_list_recent_webinars, null, false, component);
    }

    @NonNull
    public static TabletListRecentWebinarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListRecentWebinarsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast requires a view inflated from tablet_list_recent_webinars.
        return (TabletListRecentWebinarsBinding)bind(component, view, R.layout.tablet_list_recent_webinars);
    }
}
