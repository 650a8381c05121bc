/*
 * Exposes seven views of the tablet_list_recent_webinars_list layout (access, date, topic
 * container, order, speaker, topic and time-left texts) plus one bindable webinar item. setItem is
 * abstract, so how a new item reaches the views is decided by the concrete subclass; getItem
 * returns the stored mItem, or null before any set. Inflation goes through inflateInternal and
 * existing views go through bind, each with this layout id, and the forms without a component use
 * DataBindingUtil's default component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.WebinarsBean;

public abstract class TabletListRecentWebinarsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView access;
    @NonNull
    public final TextView date;
    @NonNull
    public final LinearLayout lyTopic;
    @NonNull
    public final TextView order;
    @NonNull
    public final TextView speaker;
    @NonNull
    public final TextView topic;
    @NonNull
    public final TextView tvTimeLeft;
    @Bindable
    protected WebinarsBean.DataBean.CommonWebinarsBean mItem;

    protected TabletListRecentWebinarsListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView access, TextView date, LinearLayout lyTopic, TextView order,
        TextView speaker, TextView topic, TextView tvTimeLeft) {
        // ViewDataBinding receives the root and the observable-field count; the seven views are
        // stored exactly as the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.access = access;
        this.date = date;
        this.lyTopic = lyTopic;
        this.order = order;
        this.speaker = speaker;
        this.topic = topic;
        this.tvTimeLeft = tvTimeLeft;
    }

    /**
     * Accepts null; the resulting view text depends on the implementing class.
     */
    public abstract void setItem(@Nullable WebinarsBean.DataBean.CommonWebinarsBean item);

    @Nullable
    public WebinarsBean.DataBean.CommonWebinarsBean getItem() {
        return mItem;
    }

    @NonNull
    public static TabletListRecentWebinarsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root-and-attach form fills in DataBindingUtil's default component and delegates to
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListRecentWebinarsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabletListRecentWebinarsListBinding)inflateInternal(inflater, R.layout.tablet_list_recent_webinars_list, root, attachToRoot, component);
    }

    @NonNull
    public static TabletListRecentWebinarsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListRecentWebinarsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false the returned root is unattached and has no parent layout
        // parameters.
        return (TabletListRecentWebinarsListBinding)inflateInternal(inflater, R.layout.tablet_list_recent_webinars_list, null, false, component);
    }

    @NonNull
    public static TabletListRecentWebinarsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabletListRecentWebinarsListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind casts the binding found for tablet_list_recent_webinars_list, so the view must be
        // that layout's root.
        return (TabletListRecentWebinarsListBinding)bind(component, view, R.layout.tablet_list_recent_webinars_list);
    }
}
