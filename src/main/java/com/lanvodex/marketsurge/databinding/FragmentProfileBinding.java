/*
 * Binds the profile screen's layout, a NestedScrollView root holding a LinearLayout and two
 * TextViews, into one object with a final field for each child. The inflate overloads build the
 * tree from fragment_profile and pass its root to bind. bind finds the three children by id,
 * throws a NullPointerException naming the first missing one, and only when all are found
 * constructs the instance.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyProfile;

  @NonNull
  public final TextView tvProFilePolicy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; its only caller is bind, after all three lookups returned non-null views.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout lyProfile,
      @NonNull TextView tvProFilePolicy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyProfile = lyProfile;
    this.tvProFilePolicy = tvProFilePolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets the parent only for layout params and never attaches. Attaching is done
   * here with addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Lookups run lyProfile, then tvProFilePolicy, then tvTitle, so if both lyProfile and tvTitle
    // are missing, the error names lyProfile.
    missingId: {
      id = R.id.lyProfile;
      LinearLayout lyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lyProfile == null) {
        break missingId;
      }

      id = R.id.tvProFilePolicy;
      TextView tvProFilePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvProFilePolicy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new FragmentProfileBinding((NestedScrollView) rootView, lyProfile, tvProFilePolicy,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
