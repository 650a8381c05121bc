/*
 * Wraps the root ConstraintLayout of the list_recent_title layout, whose binding exposes no child
 * views. inflate always inflates without attaching, adds the view to the parent only on request,
 * and then hands the root to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.marketsurge.R;

public final class ListRecentTitleBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ListRecentTitleBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListRecentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListRecentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root rather than the parent; attaching happens
        // next, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_recent_title, parent, false);
        if (attachToParent)
        parent.addView(root);

        return bind(root);
    }

    public static ListRecentTitleBinding bind(View rootView) {
        if (rootView == null)
        throw new NullPointerException("rootView");

        // The cast throws ClassCastException if the given view is not a ConstraintLayout.
        return new ListRecentTitleBinding((ConstraintLayout) rootView);
    }
}
