/*
 * Binds the pad_list_sceen_toolbar_layout layout, whose RelativeLayout root holds seven required
 * children: image views, text views, a back container and an edit container. inflate builds the
 * tree and hands it to bind, which looks up the children in a fixed order and stops at the first
 * one that is absent. On success every public field is non-null. On failure a NullPointerException
 * names the missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadListSceenToolbarLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView padAddTv;

  @NonNull
  public final RelativeLayout padBackLayout;

  @NonNull
  public final LinearLayout padEdit;

  @NonNull
  public final TextView padEditTv;

  @NonNull
  public final ImageView padListAdd;

  @NonNull
  public final TextView padTitle;

  @NonNull
  public final TextView tvBack;

  private PadListSceenToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView padAddTv, @NonNull RelativeLayout padBackLayout,
      @NonNull LinearLayout padEdit, @NonNull TextView padEditTv, @NonNull ImageView padListAdd,
      @NonNull TextView padTitle, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.padAddTv = padAddTv;
    this.padBackLayout = padBackLayout;
    this.padEdit = padEdit;
    this.padEditTv = padEditTv;
    this.padListAdd = padListAdd;
    this.padTitle = padTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadListSceenToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadListSceenToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches. addView below does that,
    // so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.pad_list_sceen_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadListSceenToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the seven lookups decides the error: if both pad_edit and pad_title are
      // missing, pad_edit is reported because it is checked earlier.
      id = R.id.pad_add_tv;
      ImageView padAddTv = ViewBindings.findChildViewById(rootView, id);
      if (padAddTv == null) {
        break missingId;
      }

      id = R.id.pad_back_layout;
      RelativeLayout padBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (padBackLayout == null) {
        break missingId;
      }

      id = R.id.pad_edit;
      LinearLayout padEdit = ViewBindings.findChildViewById(rootView, id);
      if (padEdit == null) {
        break missingId;
      }

      id = R.id.pad_edit_tv;
      TextView padEditTv = ViewBindings.findChildViewById(rootView, id);
      if (padEditTv == null) {
        break missingId;
      }

      id = R.id.pad_list_add;
      ImageView padListAdd = ViewBindings.findChildViewById(rootView, id);
      if (padListAdd == null) {
        break missingId;
      }

      id = R.id.pad_title;
      TextView padTitle = ViewBindings.findChildViewById(rootView, id);
      if (padTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // All seven lookups must succeed before this cast. A root that is not a RelativeLayout then
      // throws ClassCastException instead of the missing-id error.
      return new PadListSceenToolbarLayoutBinding((RelativeLayout) rootView, padAddTv,
          padBackLayout, padEdit, padEditTv, padListAdd, padTitle, tvBack);
    }
    // The id is the one assigned just before the failing lookup, e.g.
    // com.lanvodex.marketsurge:id/tvBack when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
