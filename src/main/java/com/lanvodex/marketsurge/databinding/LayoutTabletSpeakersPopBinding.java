/*
 * Gives typed access to six views of the tablet speakers pop-up: a container, title and reset
 * texts, a close ImageView, a RecyclerView and a second ImageView. Static factories inflate
 * R.layout.layout_tablet_speakers_pop or bind to a view already inflated from it. Each one ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor stores
 * the six views once, as final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanvodex.marketsurge.R;

public abstract class LayoutTabletSpeakersPopBinding extends ViewDataBinding {

    /**
     * The fields are final and set only by the constructor. A subclass must pass the views in the
     * constructor's parameter order.
     */
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView ivTriangle;
    @NonNull
    public final TextView reset;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ConstraintLayout speakersPopContainer;
    @NonNull
    public final TextView title;

    protected LayoutTabletSpeakersPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , ImageView ivTriangle
        , TextView reset
        , RecyclerView rv
        , ConstraintLayout speakersPopContainer
        , TextView title
        ) {
        // The local field count goes to the base class before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.ivTriangle = ivTriangle;
        this.reset = reset;
        this.rv = rv;
        this.speakersPopContainer = speakersPopContainer;
        this.title = title;
    }

    @NonNull
    public static LayoutTabletSpeakersPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSpeakersPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTabletSpeakersPopBinding>inflateInternal(inflater, R.layout.layout_tablet_speakers_pop, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTabletSpeakersPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSpeakersPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent and leaves it unattached.
        return androidx.databinding.ViewDataBinding.<LayoutTabletSpeakersPopBinding>inflateInternal(inflater, R.layout.layout_tablet_speakers_pop, null, false, component);
    }
    @NonNull
    public static LayoutTabletSpeakersPopBinding bind(@NonNull View view) {
        // Expects the root of a layout_tablet_speakers_pop tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTabletSpeakersPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this layout's binding type for the layout id.
        return (LayoutTabletSpeakersPopBinding)bind(component, view, R.layout.layout_tablet_speakers_pop);
    }
}
