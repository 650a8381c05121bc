/*
 * Holds typed references to the views of the pad_edit_list_folder_fragment_layout layout: a
 * LinearLayout root holding a line container, a RecyclerView, an EditText and a search container.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by id and throws if one is absent, so every public field is non-null once an instance
 * exists. Code that already has an inflated tree can call bind directly.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadEditListFolderFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout padEditListLine;

  @NonNull
  public final RecyclerView padListEditRecycler;

  @NonNull
  public final EditText padListFolderEdittext;

  @NonNull
  public final LinearLayout padSearchListEdit;

  private PadEditListFolderFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout padEditListLine, @NonNull RecyclerView padListEditRecycler,
      @NonNull EditText padListFolderEdittext, @NonNull LinearLayout padSearchListEdit) {
    this.rootView = rootView;
    this.padEditListLine = padEditListLine;
    this.padListEditRecycler = padListEditRecycler;
    this.padListFolderEdittext = padListFolderEdittext;
    this.padSearchListEdit = padSearchListEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadEditListFolderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadEditListFolderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Adding is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pad_edit_list_folder_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadEditListFolderFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block. When several views are
      // missing, only the earliest one here is reported.
      id = R.id.pad_edit_list_line;
      LinearLayout padEditListLine = ViewBindings.findChildViewById(rootView, id);
      if (padEditListLine == null) {
        break missingId;
      }

      id = R.id.pad_list_edit_recycler;
      RecyclerView padListEditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (padListEditRecycler == null) {
        break missingId;
      }

      id = R.id.pad_list_folder_edittext;
      EditText padListFolderEdittext = ViewBindings.findChildViewById(rootView, id);
      if (padListFolderEdittext == null) {
        break missingId;
      }

      id = R.id.pad_search_list_edit;
      LinearLayout padSearchListEdit = ViewBindings.findChildViewById(rootView, id);
      if (padSearchListEdit == null) {
        break missingId;
      }

      return new PadEditListFolderFragmentLayoutBinding((LinearLayout) rootView, padEditListLine,
          padListEditRecycler, padListFolderEdittext, padSearchListEdit);
    }
    // getResourceName returns the full package:type/entry name, so a missing line view gives
    // "Missing required view with ID: com.lanvodex.marketsurge:id/pad_edit_list_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
