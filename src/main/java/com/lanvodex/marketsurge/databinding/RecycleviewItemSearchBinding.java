/*
 * Wraps one search result row: inflate creates the row layout, and bind takes the name and symbol
 * texts by id, throwing if either is absent.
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

public final class RecycleviewItemSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView searchName;

    @NonNull
    public final TextView searchSymbol;

    private RecycleviewItemSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout searchLayout, @NonNull TextView searchName,
            @NonNull TextView searchSymbol) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.searchName = searchName;
        this.searchSymbol = searchSymbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleviewItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleviewItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the row itself; when attachToParent is
        // true, parent must be non-null for the manual addView.
        View root = inflater.inflate(R.layout.recycleview_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleviewItemSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root LinearLayout doubles as searchLayout; a root of any other type throws
            // ClassCastException before any lookup.
            LinearLayout searchLayout = (LinearLayout) rootView;

            // The name is checked before the symbol, so if both are missing the message names
            // search_name.
            id = R.id.search_name;
            TextView searchName = ViewBindings.findChildViewById(rootView, id);
            if (searchName == null) {
                break missingId;
            }

            id = R.id.search_symbol;
            TextView searchSymbol = ViewBindings.findChildViewById(rootView, id);
            if (searchSymbol == null) {
                break missingId;
            }

            // The root and searchLayout are the same object, passed twice.
            return new RecycleviewItemSearchBinding((LinearLayout) rootView, searchLayout,
                    searchName, searchSymbol);
        }
        // The numeric id becomes its resource name for the exception message, so a missing view is
        // reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
