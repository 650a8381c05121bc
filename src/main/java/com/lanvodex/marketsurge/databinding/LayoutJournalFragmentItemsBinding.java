/*
 * Binds R.layout.layout_journal_fragment_items, whose root is a SwipeMenuLayout holding a base
 * row, an options area, a delete layout, a mainBox view and three TextViews for date, description
 * and edit. inflate creates the root and calls bind. bind looks up seven children by ID and uses
 * the root itself for richlistDelete, then builds the binding or throws naming the first missing
 * ID. rootView and richlistDelete are the same object, so getRoot and richlistDelete refer to one
 * view.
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
import com.lanvodex.marketsurge.utils.ui.SwipeMenuLayout;

public final class LayoutJournalFragmentItemsBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout base;

    @NonNull
    public final LinearLayout journalDeleteLayout;

    /**
     * Typed as plain View, so the layout may declare any view type under main_box, and callers
     * that need a subtype must cast.
     */
    @NonNull
    public final View mainBox;

    @NonNull
    public final LinearLayout options;

    /**
     * Not a child view: bind assigns the root SwipeMenuLayout here, so this field is the same
     * object getRoot returns.
     */
    @NonNull
    public final SwipeMenuLayout richlistDelete;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEdit;

    private LayoutJournalFragmentItemsBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout base, @NonNull LinearLayout journalDeleteLayout,
            @NonNull View mainBox, @NonNull LinearLayout options,
            @NonNull SwipeMenuLayout richlistDelete, @NonNull TextView tvDate,
            @NonNull TextView tvDescription, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.base = base;
        this.journalDeleteLayout = journalDeleteLayout;
        this.mainBox = mainBox;
        this.options = options;
        this.richlistDelete = richlistDelete;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvEdit = tvEdit;
    }

    /**
     * Returns SwipeMenuLayout rather than a general View, so callers can reach SwipeMenuLayout
     * members without casting.
     */
    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJournalFragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJournalFragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned value at the SwipeMenuLayout root; attaching with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_journal_fragment_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJournalFragmentItemsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The lookups run base, journal_delete_layout, main_box, options, then tvDate,
        // tvDescription and tvEdit. If options and tvEdit were both absent, the message would name
        // options.
        missingId: {
            id = R.id.base;
            LinearLayout base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.journal_delete_layout;
            LinearLayout journalDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (journalDeleteLayout == null) {
                break missingId;
            }

            id = R.id.main_box;
            View mainBox = ViewBindings.findChildViewById(rootView, id);
            if (mainBox == null) {
                break missingId;
            }

            id = R.id.options;
            LinearLayout options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself supplies this field, so a root of
            // another type fails here with ClassCastException rather than a missing-view
            // exception.
            SwipeMenuLayout richlistDelete = (SwipeMenuLayout) rootView;

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as richlistDelete.
            return new LayoutJournalFragmentItemsBinding((SwipeMenuLayout) rootView, base,
                    journalDeleteLayout, mainBox, options, richlistDelete, tvDate, tvDescription,
                    tvEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
