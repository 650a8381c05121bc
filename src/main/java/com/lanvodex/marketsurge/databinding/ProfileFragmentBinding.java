/*
 * Binds the profile_fragment layout, whose root is a LinearLayoutCompat holding four TextViews:
 * accountDeleteButton and the description, email and name text views. bind resolves them in that
 * order and stops at the first one missing. That order decides which id the exception reports when
 * several are absent. The inflate overloads only produce a root view and delegate to bind.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountDeleteButton;

  @NonNull
  public final TextView accountDescriptionTextview;

  @NonNull
  public final TextView accountEmailTextview;

  @NonNull
  public final TextView accountNameTextview;

  private ProfileFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountDeleteButton, @NonNull TextView accountDescriptionTextview,
      @NonNull TextView accountEmailTextview, @NonNull TextView accountNameTextview) {
    this.rootView = rootView;
    this.accountDeleteButton = accountDeleteButton;
    this.accountDescriptionTextview = accountDescriptionTextview;
    this.accountEmailTextview = accountEmailTextview;
    this.accountNameTextview = accountNameTextview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params against it; false leaves attaching to the
    // flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the failing one: if
    // both email and name are missing, id is R.id.account_email_textview because that lookup runs
    // first.
    missingId: {
      id = R.id.account_delete_button;
      TextView accountDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteButton == null) {
        break missingId;
      }

      id = R.id.account_description_textview;
      TextView accountDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.account_email_textview;
      TextView accountEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailTextview == null) {
        break missingId;
      }

      id = R.id.account_name_textview;
      TextView accountNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here, even after all four lookups have succeeded.
      return new ProfileFragmentBinding((LinearLayoutCompat) rootView, accountDeleteButton,
          accountDescriptionTextview, accountEmailTextview, accountNameTextview);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
