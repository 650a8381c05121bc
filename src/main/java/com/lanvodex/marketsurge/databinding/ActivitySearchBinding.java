package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * A view binding class for the layout "activity_search".
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addedLayout;

  @NonNull
  public final TextView addedStock;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final SearchView searchStock;

  /**
   * All four views are required. bind() throws rather than creating a binding with a null field.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addedLayout, @NonNull TextView addedStock,
      @NonNull RecyclerView searchRecycle, @NonNull SearchView searchStock) {
    this.rootView = rootView;
    this.addedLayout = addedLayout;
    this.addedStock = addedStock;
    this.searchRecycle = searchRecycle;
    this.searchStock = searchStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ActivitySearchBinding} by calling inflate(inflater, null, false) without attaching the
   * new View to the tree.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ActivitySearchBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent Root ViewGroup that the View will be attached to. This will be needed to generate
   *     the correct LayoutParams, though the inflated View is not added to the tree initially.
   * @param attachToParent Whether to attach the inflated View to the parent ViewGroup.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind()
    // searches the right tree. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to {@link ActivitySearchBinding}.
   *
   * @param rootView Required. The Root View that is returned from the method
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @return A binding object for the View.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before its null check. A break therefore leaves id naming the
        // first missing view, which the exception then reports.
        missingId: {
            id = R.id.added_Layout;
            LinearLayout addedLayout = ViewBindings.findChildViewById(rootView, id);
            if (addedLayout == null) {
                break missingId;
            }

            id = R.id.added_stock;
            TextView addedStock = ViewBindings.findChildViewById(rootView, id);
            if (addedStock == null) {
                break missingId;
            }

            id = R.id.search_recycle;
            RecyclerView searchRecycle = ViewBindings.findChildViewById(rootView, id);
            if (searchRecycle == null) {
                break missingId;
            }

            id = R.id.search_stock;
            SearchView searchStock = ViewBindings.findChildViewById(rootView, id);
            if (searchStock == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. Any other root type throws
            // ClassCastException.
            return new ActivitySearchBinding((LinearLayout) rootView, addedLayout, addedStock,
                    searchRecycle, searchStock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException naming the resource, never as a
        // null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
