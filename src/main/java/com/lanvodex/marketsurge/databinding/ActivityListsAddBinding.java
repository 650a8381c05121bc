/*
 * Gives typed access to the activity_lists_add layout: a text field, two radio buttons in a radio
 * group, and an included toolbar, all under a LinearLayout root. inflate builds the tree and
 * passes the root to bind. bind checks each required view by id in order. For the included toolbar
 * it hands the found view to LayoutToolbarBinding.bind and keeps the nested binding instead of the
 * raw view. An instance is returned only if every lookup succeeds; otherwise bind throws naming
 * the first id missing.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityListsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etListAdd;

  /**
   * Holds the nested binding for the included toolbar, so its inner views are reached through this
   * object rather than through direct fields here.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final RadioButton rbListAddFolder;

  @NonNull
  public final RadioButton rbListAddLists;

  @NonNull
  public final RadioGroup rgListAdd;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityListsAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etListAdd,
      @NonNull LayoutToolbarBinding lyToolBar, @NonNull RadioButton rbListAddFolder,
      @NonNull RadioButton rbListAddLists, @NonNull RadioGroup rgListAdd) {
    this.rootView = rootView;
    this.etListAdd = etListAdd;
    this.lyToolBar = lyToolBar;
    this.rbListAddFolder = rbListAddFolder;
    this.rbListAddLists = rbListAddLists;
    this.rgListAdd = rgListAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not asked to attach; manual attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lists_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListsAddBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_list_add;
      EditText etListAdd = ViewBindings.findChildViewById(rootView, id);
      if (etListAdd == null) {
        break missingId;
      }

      // The include is found as a plain View because its contents are typed by the nested binding,
      // not here.
      id = R.id.lyToolBar;
      View lyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolBar == null) {
        break missingId;
      }
      // Runs before the radio lookups below, so anything that goes wrong while binding the
      // toolbar's contents surfaces before rb_list_add_folder is checked.
      LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

      id = R.id.rb_list_add_folder;
      RadioButton rbListAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (rbListAddFolder == null) {
        break missingId;
      }

      id = R.id.rb_list_add_lists;
      RadioButton rbListAddLists = ViewBindings.findChildViewById(rootView, id);
      if (rbListAddLists == null) {
        break missingId;
      }

      // A null here still reports rg_list_add even though both radio buttons were already found.
      id = R.id.rg_list_add;
      RadioGroup rgListAdd = ViewBindings.findChildViewById(rootView, id);
      if (rgListAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after every lookup and the nested
      // bind have completed.
      return new ActivityListsAddBinding((LinearLayout) rootView, etListAdd, binding_lyToolBar,
          rbListAddFolder, rbListAddLists, rgListAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
