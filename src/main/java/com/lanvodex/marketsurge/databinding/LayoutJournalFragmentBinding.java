/*
 * Binds R.layout.layout_journal_fragment: a LinearLayout root with an edit ImageView, a search
 * EditText and two RecyclerViews, one for journal details and one for search results. inflate
 * creates the tree and calls bind. bind resolves the four views by ID in order and throws naming
 * the first missing ID.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class LayoutJournalFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final EditText etSearch;

    /**
     * The two RecyclerViews sit under separate IDs, and each needs its own adapter and layout
     * manager before it shows any items.
     */
    @NonNull
    public final RecyclerView rvJournalDetails;

    @NonNull
    public final RecyclerView rvJournalSearchResults;

    private LayoutJournalFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnEdit, @NonNull EditText etSearch,
            @NonNull RecyclerView rvJournalDetails,
            @NonNull RecyclerView rvJournalSearchResults) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.etSearch = etSearch;
        this.rvJournalDetails = rvJournalDetails;
        this.rvJournalSearchResults = rvJournalSearchResults;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJournalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJournalFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root comes back rather than parent; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_journal_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJournalFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The IDs mix snake_case (btn_edit) and camelCase (etSearch) as declared in the layout,
        // and each must match exactly. The checks run btn_edit, etSearch, rvJournalDetails, then
        // rvJournalSearchResults, so with both RecyclerViews absent the message names
        // rvJournalDetails.
        missingId: {
            id = R.id.btn_edit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rvJournalDetails;
            RecyclerView rvJournalDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvJournalDetails == null) {
                break missingId;
            }

            id = R.id.rvJournalSearchResults;
            RecyclerView rvJournalSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (rvJournalSearchResults == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so any other root type fails at this point.
            return new LayoutJournalFragmentBinding((LinearLayout) rootView, btnEdit, etSearch,
                    rvJournalDetails, rvJournalSearchResults);
        }
        // id still holds the ID whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
