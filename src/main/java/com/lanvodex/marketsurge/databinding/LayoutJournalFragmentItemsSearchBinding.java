/*
 * Binds R.layout.layout_journal_fragment_items_search, a LinearLayout root that also serves as the
 * base field and holds one TextView, tvDescription. With only one lookup, bind skips the labeled
 * block and throws directly when that view is absent.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class LayoutJournalFragmentItemsSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root, since bind assigns rootView to this field.
     */
    @NonNull
    public final LinearLayout base;

    @NonNull
    public final TextView tvDescription;

    private LayoutJournalFragmentItemsSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout base, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.base = base;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJournalFragmentItemsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJournalFragmentItemsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the row's root rather than parent; attaching
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_journal_fragment_items_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJournalFragmentItemsSearchBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-ID check runs.
        LinearLayout base = (LinearLayout) rootView;

        int id = R.id.tvDescription;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            // The message names the ID in its qualified package:id/name form.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutJournalFragmentItemsSearchBinding((LinearLayout) rootView, base,
                tvDescription);
    }
}
