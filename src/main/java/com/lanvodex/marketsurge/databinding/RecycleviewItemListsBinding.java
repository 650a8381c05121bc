/*
 * Binds a list row made of an image and a name inside a ConstraintLayout root. bind looks up the
 * image and the name by id and reuses the root itself for the lyItemList field, so that field
 * needs no lookup and cannot be reported missing. The inflate overloads create the row and pass it
 * to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class RecycleviewItemListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listsImage;

  @NonNull
  public final TextView listsName;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lyItemList;

  private RecycleviewItemListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listsImage, @NonNull TextView listsName,
      @NonNull ConstraintLayout lyItemList) {
    this.rootView = rootView;
    this.listsImage = listsImage;
    this.listsName = listsName;
    this.lyItemList = lyItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycleview_item_lists, parent, false);
    // addView runs after inflation with attachToRoot false, so the binding's root is the row even
    // when it is attached to a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lists_image;
      ImageView listsImage = ViewBindings.findChildViewById(rootView, id);
      if (listsImage == null) {
        break missingId;
      }

      id = R.id.lists_name;
      TextView listsName = ViewBindings.findChildViewById(rootView, id);
      if (listsName == null) {
        break missingId;
      }

      // No lookup is made for this view: the root cast to ConstraintLayout is used directly, so a
      // root of another type throws ClassCastException here, before the constructor call.
      ConstraintLayout lyItemList = (ConstraintLayout) rootView;

      return new RecycleviewItemListsBinding((ConstraintLayout) rootView, listsImage, listsName,
          lyItemList);
    }
    // If lists_image is missing, id still holds R.id.lists_image and the message names it;
    // lists_name is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
