/*
 * Gives typed access to the views of the dialog_grace_period layout: one Button, two ImageViews
 * and two TextViews under a ConstraintLayout root. inflate builds the tree and hands its root to
 * bind. bind looks up the five children in field order, stops at the first missing one and throws
 * naming its ID; otherwise it returns a binding whose fields never change.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class DialogGracePeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvGraceDescription;

  @NonNull
  public final TextView tvGraceTitle;

  private DialogGracePeriodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView ivClose, @NonNull ImageView ivWarning,
      @NonNull TextView tvGraceDescription, @NonNull TextView tvGraceTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.tvGraceDescription = tvGraceDescription;
    this.tvGraceTitle = tvGraceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGracePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGracePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching, when requested, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grace_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGracePeriodBinding bind(@NonNull View rootView) {
    int id;
    // If ivWarning is absent, id still holds R.id.ivWarning when the break runs, so the message
    // names it and the two TextViews are never looked up.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvGraceDescription;
      TextView tvGraceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGraceDescription == null) {
        break missingId;
      }

      id = R.id.tvGraceTitle;
      TextView tvGraceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGraceTitle == null) {
        break missingId;
      }

      // The constructor's parameter order must match this argument list; the two ImageViews share
      // a type, so swapping ivClose and ivWarning would compile yet bind each field to the other's
      // view.
      return new DialogGracePeriodBinding((ConstraintLayout) rootView, btnUpdate, ivClose, ivWarning,
          tvGraceDescription, tvGraceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
