/*
 * Abstract data binding base for a news row: it holds four text views and the NewsItem variable,
 * while a generated subclass implements setNews and the rebind. The static inflate and bind
 * overloads funnel into ViewDataBinding with the list_news layout, and the overloads without a
 * component argument fill in the default component from DataBindingUtil.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.tablet.model.NewsItem;

public abstract class ListNewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView newsAbstract;
    @NonNull
    public final TextView newsTime;
    @NonNull
    public final TextView newsTitle;
    @NonNull
    public final AppCompatTextView source;
    /**
     * Written only by the subclass's setNews; getNews returns it as is, and it is null until a
     * model is set.
     */
    @Bindable
    protected NewsItem mNews;

    protected ListNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView newsAbstract, TextView newsTime, TextView newsTitle, AppCompatTextView source) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ListNewsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.newsAbstract = newsAbstract;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
        this.source = source;
    }

    /**
     * Implementations must store the item in mNews and schedule a rebind; null is allowed.
     */
    public abstract void setNews(@Nullable NewsItem news);

    @Nullable
    public NewsItem getNews() {
        return mNews;
    }

    @NonNull
    public static ListNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ListNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_news and returns the binding matched to that layout,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<ListNewsBinding>inflateInternal(inflater, R.layout.list_news, root, attachToRoot, component);
    }

    @NonNull
    public static ListNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ListNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<ListNewsBinding>inflateInternal(inflater, R.layout.list_news, null, false, component);
    }

    public static ListNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ListNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from list_news.
        return (ListNewsBinding)bind(component, view, R.layout.list_news);
    }
}
