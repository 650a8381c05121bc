/*
 * Gives typed access to a sort-view row built from recycleview_item_sort_view_add: a delete icon,
 * a name text and a number text under a ConstraintLayout root. Both inflate overloads end in bind,
 * which requires all three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * Unlike RecycleviewItemSortViewBinding, this binding has no edit icon and no direction toggle.
 */
public final class RecycleviewItemSortViewAddBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSortViewDelete;

    @NonNull
    public final TextView tvSortViewName;

    @NonNull
    public final TextView tvSortViewNumber;

    private RecycleviewItemSortViewAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSortViewDelete, @NonNull TextView tvSortViewName,
            @NonNull TextView tvSortViewNumber) {
        this.rootView = rootView;
        this.ivSortViewDelete = ivSortViewDelete;
        this.tvSortViewName = tvSortViewName;
        this.tvSortViewNumber = tvSortViewNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleviewItemSortViewAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleviewItemSortViewAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycleview_item_sort_view_add, parent, false);
        // The inflater never attaches here, so the returned view is the row; attaching happens on
        // this line and requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleviewItemSortViewAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Delete icon, then name, then number: this order decides which id the exception names
            // when several are missing.
            id = R.id.iv_sort_view_delete;
            ImageView ivSortViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivSortViewDelete == null) {
                break missingId;
            }

            id = R.id.tv_sort_view_name;
            TextView tvSortViewName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortViewName == null) {
                break missingId;
            }

            id = R.id.tv_sort_view_number;
            TextView tvSortViewNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSortViewNumber == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root
            // type fails only after the child checks pass.
            return new RecycleviewItemSortViewAddBinding((ConstraintLayout) rootView,
                    ivSortViewDelete, tvSortViewName, tvSortViewNumber);
        }
        // The resource-name lookup turns the id into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
