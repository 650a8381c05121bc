/*
 * Holds typed references to the fragment_gigya layout, whose root is a FrameLayout. Four child
 * views are found by id: an inner content frame, a back image and two text views. The root itself
 * is exposed twice, as getRoot and as mainParent. inflate creates a detached root, optionally adds
 * it to the parent, and passes it to bind, which throws naming the first missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentGigyaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentInner;

  @NonNull
  public final ImageView imgBack;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout mainParent;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all lookups already checked.
   */
  private FragmentGigyaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentInner,
      @NonNull ImageView imgBack, @NonNull FrameLayout mainParent, @NonNull TextView txtClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contentInner = contentInner;
    this.imgBack = imgBack;
    this.mainParent = mainParent;
    this.txtClose = txtClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGigyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGigyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the parent is only used for
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_gigya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGigyaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips to the throw with id holding the id that was not found.
    missingId: {
      id = R.id.content_inner;
      FrameLayout contentInner = ViewBindings.findChildViewById(rootView, id);
      if (contentInner == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup is done here because mainParent is the root itself, so it needs no null check
      // and id is left unchanged.
      FrameLayout mainParent = (FrameLayout) rootView;

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentGigyaBinding((FrameLayout) rootView, contentInner, imgBack, mainParent,
          txtClose, txtTitle);
    }
    // Builds a readable package:type/entry name from the numeric id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
