/*
 * Binds the activity_chart_search layout to typed fields: four popularIndicesBar text views, a
 * search RecyclerView, a SearchView, a bottom text view and a toolbar. rootLayout is also exposed,
 * and it refers to the root itself. inflate creates the view tree and calls bind. bind checks each
 * child in a fixed order and throws a NullPointerException naming the first id that is absent.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityChartSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four bars are independent fields, and each one is required; bind fails if any one of them
   * is missing.
   */
  @NonNull
  public final TextView popularIndicesBar1;

  @NonNull
  public final TextView popularIndicesBar2;

  @NonNull
  public final TextView popularIndicesBar3;

  @NonNull
  public final TextView popularIndicesBar4;

  /**
   * Refers to the same LinearLayout as rootView, so it is available under its own field name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final SearchView searchStock;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChartSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popularIndicesBar1, @NonNull TextView popularIndicesBar2,
      @NonNull TextView popularIndicesBar3, @NonNull TextView popularIndicesBar4,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView searchRecycle,
      @NonNull SearchView searchStock, @NonNull TextView textBottom, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.popularIndicesBar1 = popularIndicesBar1;
    this.popularIndicesBar2 = popularIndicesBar2;
    this.popularIndicesBar3 = popularIndicesBar3;
    this.popularIndicesBar4 = popularIndicesBar4;
    this.rootLayout = rootLayout;
    this.searchRecycle = searchRecycle;
    this.searchStock = searchStock;
    this.textBottom = textBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chart_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartSearchBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the message after the block names whichever view failed, for
    // example popularIndicesBar3 if bars 1 and 2 were found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw. Only the return at the end
    // skips it.
    missingId: {
      id = R.id.popularIndicesBar1;
      TextView popularIndicesBar1 = ViewBindings.findChildViewById(rootView, id);
      if (popularIndicesBar1 == null) {
        break missingId;
      }

      id = R.id.popularIndicesBar2;
      TextView popularIndicesBar2 = ViewBindings.findChildViewById(rootView, id);
      if (popularIndicesBar2 == null) {
        break missingId;
      }

      id = R.id.popularIndicesBar3;
      TextView popularIndicesBar3 = ViewBindings.findChildViewById(rootView, id);
      if (popularIndicesBar3 == null) {
        break missingId;
      }

      id = R.id.popularIndicesBar4;
      TextView popularIndicesBar4 = ViewBindings.findChildViewById(rootView, id);
      if (popularIndicesBar4 == null) {
        break missingId;
      }

      // rootLayout is taken from the root by cast instead of being looked up. findChildViewById
      // searches only below the root, and because no lookup happens here this step can never be
      // reported as missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.textBottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityChartSearchBinding((LinearLayout) rootView, popularIndicesBar1,
          popularIndicesBar2, popularIndicesBar3, popularIndicesBar4, rootLayout, searchRecycle,
          searchStock, textBottom, toolbar);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
