package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * A view binding class for the layout "activity_server_settings".
 */
public final class ActivityServerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the recent-webinars layout, the toolbar is required here.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  private ActivityServerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding lyToolBar) {
    this.rootView = rootView;
    this.lyToolBar = lyToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ActivityServerSettingsBinding} by calling inflate(inflater, null, false) without attaching the
   * new View to the tree.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityServerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ActivityServerSettingsBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent Root ViewGroup that the View will be attached to. This will be needed to generate
   *     the correct LayoutParams, though the inflated View is not added to the tree initially.
   * @param attachToParent Whether to attach the inflated View to the parent ViewGroup.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityServerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind() receives the layout root and not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_server_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to {@link ActivityServerSettingsBinding}.
   *
   * @param rootView Required. The Root View that is returned from the method
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @return A binding object for the View.
   */
  @NonNull
  public static ActivityServerSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar is the only required view, so it is the only id this method can report
            // as missing.
            id = R.id.lyToolBar;
            View lyToolBar = ViewBindings.findChildViewById(rootView, id);
            if (lyToolBar == null) {
                break missingId;
            }
            // Wraps the included toolbar root in its own binding.
            LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityServerSettingsBinding((LinearLayout) rootView, binding_lyToolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
