/*
 * Binds R.layout.layout_holdings_section, a LinearLayout root with a title, a ConstraintLayout
 * header, three column TextViews, a showAllHoldings TextView and a content LinearLayout. inflate
 * builds the tree without attaching it, optionally adds it to parent, then calls bind. bind
 * resolves all seven children by ID and throws naming the first missing one. The fields are final
 * and set once, so each binding stays tied to the tree it was built from.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class LayoutHoldingsSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView column1;

    @NonNull
    public final TextView column2;

    @NonNull
    public final TextView column3;

    /**
     * Typed LinearLayout: if the view under this ID has another type, the assignment from
     * findChildViewById fails with ClassCastException rather than yielding null.
     */
    @NonNull
    public final LinearLayout content;

    /**
     * Unlike the other containers, header is a ConstraintLayout, so the layout must declare that
     * type or a subclass under this ID.
     */
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView showAllHoldings;

    @NonNull
    public final TextView title;

    private LayoutHoldingsSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView column1,
            @NonNull TextView column2, @NonNull TextView column3, @NonNull LinearLayout content,
            @NonNull ConstraintLayout header, @NonNull TextView showAllHoldings,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.content = content;
        this.header = header;
        this.showAllHoldings = showAllHoldings;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHoldingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHoldingsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout's own root; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_holdings_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHoldingsSectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The checks run column_1, column_2, column_3, content, header, show_all_holdings, then
        // title. If header and title were both absent, the message would name header.
        missingId: {
            id = R.id.column_1;
            TextView column1 = ViewBindings.findChildViewById(rootView, id);
            if (column1 == null) {
                break missingId;
            }

            id = R.id.column_2;
            TextView column2 = ViewBindings.findChildViewById(rootView, id);
            if (column2 == null) {
                break missingId;
            }

            id = R.id.column_3;
            TextView column3 = ViewBindings.findChildViewById(rootView, id);
            if (column3 == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.show_all_holdings;
            TextView showAllHoldings = ViewBindings.findChildViewById(rootView, id);
            if (showAllHoldings == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All seven references are non-null at this point.
            return new LayoutHoldingsSectionBinding((LinearLayout) rootView, column1, column2,
                    column3, content, header, showAllHoldings, title);
        }
        // Runs only after a break, with id still set to the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
