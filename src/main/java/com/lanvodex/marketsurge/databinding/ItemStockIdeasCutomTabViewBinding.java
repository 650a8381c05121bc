/*
 * Binds the item_stock_ideas_cutom_tab_view layout to a small holder whose root ConstraintLayout
 * also serves as the layoutTab field. inflate inflates the layout and passes the root to bind.
 * bind casts the root, looks up the single tabTitle child and builds the instance, or throws
 * NullPointerException naming the missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ItemStockIdeasCutomTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final TextView tabTitle;

  private ItemStockIdeasCutomTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTab, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockIdeasCutomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockIdeasCutomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only sets the root's layout params here. Attaching happens below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_ideas_cutom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockIdeasCutomTabViewBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of another type fails with ClassCastException
    // before any id lookup. layoutTab and the root field end up as the same object.
    ConstraintLayout layoutTab = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemStockIdeasCutomTabViewBinding((ConstraintLayout) rootView, layoutTab,
          tabTitle);
    }
    // id can only be R.id.tabTitle here, since that is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
