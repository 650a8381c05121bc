/*
 * Holds typed references to the views of an inflated filmstrip item whose root is a
 * ConstraintLayout: a delete ImageView, a CheckBox and a TextView. Both inflate overloads end in
 * bind, which can also be called on a view inflated elsewhere. bind resolves each child once, in a
 * fixed order, and throws a NullPointerException naming the first one it cannot find, so a
 * constructed instance never holds a null field.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ItemFullchartFilmstripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonFilmstripDeleteItem;

  @NonNull
  public final CheckBox cbRichListFlag;

  @NonNull
  public final ConstraintLayout clFilmstripItem;

  @NonNull
  public final TextView filmstripItem;

  private ItemFullchartFilmstripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFilmstripDeleteItem, @NonNull CheckBox cbRichListFlag,
      @NonNull ConstraintLayout clFilmstripItem, @NonNull TextView filmstripItem) {
    this.rootView = rootView;
    this.buttonFilmstripDeleteItem = buttonFilmstripDeleteItem;
    this.cbRichListFlag = cbRichListFlag;
    this.clFilmstripItem = clFilmstripItem;
    this.filmstripItem = filmstripItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullchartFilmstripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullchartFilmstripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout parameters but
    // returns the item root itself instead of parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_fullchart_filmstrip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullchartFilmstripBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first view that was
    // not found.
    missingId: {
      id = R.id.button_filmstrip_delete_item;
      ImageView buttonFilmstripDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilmstripDeleteItem == null) {
        break missingId;
      }

      id = R.id.cb_rich_list_flag;
      CheckBox cbRichListFlag = ViewBindings.findChildViewById(rootView, id);
      if (cbRichListFlag == null) {
        break missingId;
      }

      // The root itself doubles as clFilmstripItem, so that field and rootView are the same
      // object; a root of another type fails here with a ClassCastException.
      ConstraintLayout clFilmstripItem = (ConstraintLayout) rootView;

      id = R.id.filmstrip_item;
      TextView filmstripItem = ViewBindings.findChildViewById(rootView, id);
      if (filmstripItem == null) {
        break missingId;
      }

      return new ItemFullchartFilmstripBinding((ConstraintLayout) rootView,
          buttonFilmstripDeleteItem, cbRichListFlag, clFilmstripItem, filmstripItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
