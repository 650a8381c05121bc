/*
 * Gives typed access to nine views of the tablet search layout: a search RecyclerView in its
 * container, a "recent search list all" text, a bottom LinearLayout holding four symbol TextViews,
 * and an ImageView. Static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.layout_tablet_search. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A concrete subclass locates the
 * views and passes them, in parameter order, to the protected constructor, which stores each one
 * once.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletSearchBinding extends ViewDataBinding {

    /**
     * Fields are final and set only in the constructor. Reassigning a view means building a new
     * binding.
     */
    @NonNull
    public final LinearLayout bottomSearch;
    @NonNull
    public final TextView djiaSymbol;
    @NonNull
    public final ImageView ivTriangle;
    @NonNull
    public final TextView nasdaqSymbol;
    @NonNull
    public final TextView nyseSymbol;
    @NonNull
    public final TextView recentSearchListAll;
    @NonNull
    public final ConstraintLayout searchContianer;
    @NonNull
    public final RecyclerView searchRv;
    @NonNull
    public final TextView sp500Symbol;

    protected LayoutTabletSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomSearch
        , TextView djiaSymbol
        , ImageView ivTriangle
        , TextView nasdaqSymbol
        , TextView nyseSymbol
        , TextView recentSearchListAll
        , ConstraintLayout searchContianer
        , RecyclerView searchRv
        , TextView sp500Symbol
        ) {
        // The base class is set up with the local field count before the nine views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSearch = bottomSearch;
        this.djiaSymbol = djiaSymbol;
        this.ivTriangle = ivTriangle;
        this.nasdaqSymbol = nasdaqSymbol;
        this.nyseSymbol = nyseSymbol;
        this.recentSearchListAll = recentSearchListAll;
        this.searchContianer = searchContianer;
        this.searchRv = searchRv;
        this.sp500Symbol = sp500Symbol;
    }

    @NonNull
    public static LayoutTabletSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTabletSearchBinding>inflateInternal(inflater, R.layout.layout_tablet_search, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTabletSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The detached case: no parent and no layout parameters from one. The caller attaches the
        // result.
        return androidx.databinding.ViewDataBinding.<LayoutTabletSearchBinding>inflateInternal(inflater, R.layout.layout_tablet_search, null, false, component);
    }
    @NonNull
    public static LayoutTabletSearchBinding bind(@NonNull View view) {
        // Expects the root view of a layout_tablet_search tree, so the cast in the next overload
        // matches the type the library returns for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTabletSearchBinding)bind(component, view, R.layout.layout_tablet_search);
    }
}
