/*
 * Binds R.layout.layout_default_loading, whose root LinearLayout is itself the progressBar view,
 * so the binding needs no child lookups and holds one view under two names.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.marketsurge.R;

public final class LayoutDefaultLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout progressBar;

    private LayoutDefaultLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_default_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDefaultLoadingBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because there is no lookup that could fail; casting
        // null succeeds in Java, so without this check the error would show up later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup here: a root that is not a LinearLayout fails at this cast with
        // ClassCastException.
        LinearLayout progressBar = (LinearLayout) rootView;

        return new LayoutDefaultLoadingBinding((LinearLayout) rootView, progressBar);
    }
}
