/*
 * Gives typed access to a sort-view row with delete and edit icons, a direction toggle, a name and
 * a number under a ConstraintLayout root. Both inflate overloads inflate
 * recycleview_item_sort_view and pass the row to bind. bind either returns a binding with all five
 * children present or throws, naming the first missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class RecycleviewItemSortViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSortViewDelete;

    @NonNull
    public final ImageView ivSortViewEdit;

    /**
     * A ToggleButton, so callers can read and set its checked state; bind only looks it up and
     * sets no state.
     */
    @NonNull
    public final ToggleButton tbSortViewDirectionIndicator;

    @NonNull
    public final TextView tvSortViewName;

    @NonNull
    public final TextView tvSortViewNumber;

    private RecycleviewItemSortViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSortViewDelete, @NonNull ImageView ivSortViewEdit,
            @NonNull ToggleButton tbSortViewDirectionIndicator, @NonNull TextView tvSortViewName,
            @NonNull TextView tvSortViewNumber) {
        this.rootView = rootView;
        this.ivSortViewDelete = ivSortViewDelete;
        this.ivSortViewEdit = ivSortViewEdit;
        this.tbSortViewDirectionIndicator = tbSortViewDirectionIndicator;
        this.tvSortViewName = tvSortViewName;
        this.tvSortViewNumber = tvSortViewNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleviewItemSortViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the row's root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleviewItemSortViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the row rather than the parent;
        // the manual addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycleview_item_sort_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleviewItemSortViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Five lookups run in a fixed order; if both the edit icon and the name are missing,
            // the message names iv_sort_view_edit because it is checked first.
            id = R.id.iv_sort_view_delete;
            ImageView ivSortViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivSortViewDelete == null) {
                break missingId;
            }

            id = R.id.iv_sort_view_edit;
            ImageView ivSortViewEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivSortViewEdit == null) {
                break missingId;
            }

            // A view with this id that is not a ToggleButton fails the typed assignment with
            // ClassCastException instead of breaking out.
            id = R.id.tb_sort_view_directionIndicator;
            ToggleButton tbSortViewDirectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tbSortViewDirectionIndicator == null) {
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

            // Only the root is cast to ConstraintLayout here, after every child check has passed.
            return new RecycleviewItemSortViewBinding((ConstraintLayout) rootView, ivSortViewDelete,
                    ivSortViewEdit, tbSortViewDirectionIndicator, tvSortViewName, tvSortViewNumber);
        }
        // The resource name of the failing id makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
