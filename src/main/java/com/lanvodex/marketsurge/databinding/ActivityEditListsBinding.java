/*
 * Binds the activity_edit_lists layout to typed fields: a RecyclerView, a list-name text view, a
 * RelativeLayout, a LinearLayout and a toolbar. inflate creates the view tree and calls bind,
 * which resolves each child by id in order. bind throws a NullPointerException naming the first
 * missing id, so a returned binding always has every field set.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityEditListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView editRecycle;

  @NonNull
  public final TextView mylistName;

  /**
   * Field types must match the view classes declared in the layout. findChildViewById is generic,
   * so a mismatch surfaces as a ClassCastException inside bind, not as a null.
   */
  @NonNull
  public final RelativeLayout nameEdit;

  @NonNull
  public final LinearLayout searchEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityEditListsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView editRecycle, @NonNull TextView mylistName,
      @NonNull RelativeLayout nameEdit, @NonNull LinearLayout searchEdit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editRecycle = editRecycle;
    this.mylistName = mylistName;
    this.nameEdit = nameEdit;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditListsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error after the block names the view that was absent.
    int id;
    // A null result breaks out of this labeled block. If both mylist_name and toolbar are missing,
    // mylist_name is reported because it is checked first.
    missingId: {
      id = R.id.edit_recycle;
      RecyclerView editRecycle = ViewBindings.findChildViewById(rootView, id);
      if (editRecycle == null) {
        break missingId;
      }

      id = R.id.mylist_name;
      TextView mylistName = ViewBindings.findChildViewById(rootView, id);
      if (mylistName == null) {
        break missingId;
      }

      id = R.id.name_edit;
      RelativeLayout nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.search_edit;
      LinearLayout searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityEditListsBinding((LinearLayout) rootView, editRecycle, mylistName,
          nameEdit, searchEdit, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
