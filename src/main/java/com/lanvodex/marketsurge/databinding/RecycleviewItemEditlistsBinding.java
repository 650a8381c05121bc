/*
 * Binds the four child views of an editable list row whose root is a SwipeMenuLayout: a check box,
 * an edit area with its name text, and a delete area. The static inflate overloads create the row
 * view and pass it to bind. bind resolves every child by id in a fixed order and either builds the
 * binding or throws on the first child it cannot find.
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

public final class RecycleviewItemEditlistsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it typed as
   * SwipeMenuLayout rather than plain View.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editName;

  @NonNull
  public final LinearLayout mylistDeleteLayout;

  private RecycleviewItemEditlistsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout editLayout, @NonNull TextView editName,
      @NonNull LinearLayout mylistDeleteLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editLayout = editLayout;
    this.editName = editName;
    this.mylistDeleteLayout = mylistDeleteLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemEditlistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemEditlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_item_editlists, parent, false);
    // Attachment is done here rather than by the inflater. With attachToParent true and a null
    // parent, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemEditlistsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkbox, edit_layout, edit_name, mylist_delete_layout, and the
    // first null jumps past the constructor call. So if edit_layout is absent, edit_name and the
    // delete layout are never searched for.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.mylist_delete_layout;
      LinearLayout mylistDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mylistDeleteLayout == null) {
        break missingId;
      }

      return new RecycleviewItemEditlistsBinding((SwipeMenuLayout) rootView, checkbox, editLayout,
          editName, mylistDeleteLayout);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. The
    // exception is thrown rather than returning a binding with null fields, which keeps every
    // public field non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
