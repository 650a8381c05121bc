/*
 * Binds the pad_list_screen_fragment_layout layout, a RelativeLayout root whose single required
 * child is a RecyclerView. inflate creates the tree and calls bind, which resolves the recycler by
 * id or throws NullPointerException naming it.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadListScreenFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView padListScreenRecylcler;

  private PadListScreenFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView padListScreenRecylcler) {
    this.rootView = rootView;
    this.padListScreenRecylcler = padListScreenRecylcler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadListScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadListScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true the view is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.pad_list_screen_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadListScreenFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so any failure names pad_list_screen_recylcler. That includes a
      // root that is not a ViewGroup, because the lookup then returns null.
      id = R.id.pad_list_screen_recylcler;
      RecyclerView padListScreenRecylcler = ViewBindings.findChildViewById(rootView, id);
      if (padListScreenRecylcler == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-id error.
      return new PadListScreenFragmentLayoutBinding((RelativeLayout) rootView,
          padListScreenRecylcler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
