/*
 * Holds the returns screen's views under a NestedScrollView root: three column TextViews, a title
 * TextView, a LinearLayout and a RecyclerView. inflate builds the tree from fragment_returns and
 * hands its root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only if none is missing. A missing id aborts with a NullPointerException carrying the
 * resource name, so a returned binding has all six fields set.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentReturnsBinding implements ViewBinding {
  /**
   * Read through getRoot; it is the same view object that bind was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three column views are bound independently, so a layout that has only two of them fails at
   * current_column_3 instead of leaving a field null.
   */
  @NonNull
  public final TextView currentColumn1;

  @NonNull
  public final TextView currentColumn2;

  @NonNull
  public final TextView currentColumn3;

  @NonNull
  public final LinearLayout currentContent;

  @NonNull
  public final RecyclerView currentRv;

  @NonNull
  public final TextView currentTitle;

  /**
   * Private, so the null checks in bind are the only way to create an instance.
   */
  private FragmentReturnsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView currentColumn1, @NonNull TextView currentColumn2,
      @NonNull TextView currentColumn3, @NonNull LinearLayout currentContent,
      @NonNull RecyclerView currentRv, @NonNull TextView currentTitle) {
    this.rootView = rootView;
    this.currentColumn1 = currentColumn1;
    this.currentColumn2 = currentColumn2;
    this.currentColumn3 = currentColumn3;
    this.currentContent = currentContent;
    this.currentRv = currentRv;
    this.currentTitle = currentTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach false even when attachToParent is true, and the root is
   * added to the parent afterwards. This way bind always receives the inflated root itself, not
   * the parent; a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Lookups run current_column_1, current_column_2, current_column_3, current_content,
    // current_rv, then current_title. If current_rv and current_title are both missing, current_rv
    // is reported because its check runs first.
    missingId: {
      id = R.id.current_column_1;
      TextView currentColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (currentColumn1 == null) {
        break missingId;
      }

      id = R.id.current_column_2;
      TextView currentColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (currentColumn2 == null) {
        break missingId;
      }

      id = R.id.current_column_3;
      TextView currentColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (currentColumn3 == null) {
        break missingId;
      }

      id = R.id.current_content;
      LinearLayout currentContent = ViewBindings.findChildViewById(rootView, id);
      if (currentContent == null) {
        break missingId;
      }

      id = R.id.current_rv;
      RecyclerView currentRv = ViewBindings.findChildViewById(rootView, id);
      if (currentRv == null) {
        break missingId;
      }

      id = R.id.current_title;
      TextView currentTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all six lookups succeed. So a root of the
      // wrong type that still has every id throws ClassCastException here.
      return new FragmentReturnsBinding((NestedScrollView) rootView, currentColumn1, currentColumn2,
          currentColumn3, currentContent, currentRv, currentTitle);
    }
    // For example, a missing current_rv produces the message "Missing required view with ID:
    // com.lanvodex.marketsurge:id/current_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
