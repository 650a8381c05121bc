/*
 * Holds the views of a swipeable list row with a SwipeMenuLayout root: a check box, a layout
 * containing the list name, and a delete layout. The inflate overloads create the row from its
 * layout and pass it to bind. bind resolves the four children by id one after another and either
 * returns the binding or throws with the resource name of the first child not found. Each public
 * field is final and set once in the private constructor.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.utils.ui.SwipeMenuLayout;

public final class RecycleviewItemMylistsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Shares the id R.id.checkbox with the editable list row, but is looked up only inside this
   * row's own view tree.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout mylistDeleteLayout;

  @NonNull
  public final LinearLayout mylistLayout;

  @NonNull
  public final TextView mylistsName;

  private RecycleviewItemMylistsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout mylistDeleteLayout,
      @NonNull LinearLayout mylistLayout, @NonNull TextView mylistsName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.mylistDeleteLayout = mylistDeleteLayout;
    this.mylistLayout = mylistLayout;
    this.mylistsName = mylistsName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemMylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemMylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the inflater from returning the
    // parent in place of the row.
    View root = inflater.inflate(R.layout.recycleview_item_mylists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemMylistsBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the constructor call or with a break, and every break leaves id set
    // to the lookup that failed. For example, it is R.id.mylist_layout when the check box and
    // delete layout were found but the list layout was not.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.mylist_delete_layout;
      LinearLayout mylistDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mylistDeleteLayout == null) {
        break missingId;
      }

      id = R.id.mylist_layout;
      LinearLayout mylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (mylistLayout == null) {
        break missingId;
      }

      id = R.id.mylists_name;
      TextView mylistsName = ViewBindings.findChildViewById(rootView, id);
      if (mylistsName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SwipeMenuLayout.
      return new RecycleviewItemMylistsBinding((SwipeMenuLayout) rootView, checkbox,
          mylistDeleteLayout, mylistLayout, mylistsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
