/*
 * View binding for the navigation footer layout, exposing the sign-out button and the version
 * TextView under a root LinearLayout. inflate inflates without attaching, adds the view to the
 * parent only if asked, and then calls bind. bind finds each required child by id in a fixed
 * order. If any is missing it throws NullPointerException, naming the resource id that was not
 * found.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class NavFooterBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button btnSignout;

    public final TextView tvVersion;

    private NavFooterBinding(LinearLayout rootView, Button btnSignout, TextView tvVersion) {
        this.rootView = rootView;
        this.btnSignout = btnSignout;
        this.tvVersion = tvVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NavFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the footer's own root; a true attachToParent then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.nav_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavFooterBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still holding the id that
        // was missing.
        missingId: {
            id = R.id.btn_signout;
            // findChildViewById searches below rootView, so the root itself never matches.
            Button btnSignout = ViewBindings.findChildViewById(rootView, id);
            if (btnSignout == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new NavFooterBinding((LinearLayout) rootView, btnSignout, tvVersion);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
