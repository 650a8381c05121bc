package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * A view binding class for the layout "activity_shopping".
 */
public final class ActivityShoppingBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind() accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentContainerView fragment;

  /**
   * Optional: a layout without the toolbar still binds, with this field null.
   */
  @Nullable
  public final LayoutToolbarBinding lyToolBar;

  private ActivityShoppingBinding(@NonNull View rootView,
      @NonNull FragmentContainerView fragment, @Nullable LayoutToolbarBinding lyToolBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.lyToolBar = lyToolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ActivityShoppingBinding} by calling inflate(inflater, null, false) without attaching the
   * new View to the tree.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ActivityShoppingBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent Root ViewGroup that the View will be attached to. This will be needed to generate
   *     the correct LayoutParams, though the inflated View is not added to the tree initially.
   * @param attachToParent Whether to attach the inflated View to the parent ViewGroup.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind() searches from the layout root, then added manually if
    // requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to {@link ActivityShoppingBinding}.
   *
   * @param rootView Required. The Root View that is returned from the method
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @return A binding object for the View.
   */
  @NonNull
  public static ActivityShoppingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment;
            FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            // id is updated, but a missing toolbar never breaks out. Only the fragment container
            // can be reported as missing.
            id = R.id.lyToolBar;
            LayoutToolbarBinding lyToolBar;
            View lyToolBar1 = ViewBindings.findChildViewById(rootView, id);
            if (lyToolBar1 == null) {
                lyToolBar = null;
            } else {
                lyToolBar = LayoutToolbarBinding.bind(lyToolBar1);
            }

            return new ActivityShoppingBinding(rootView, fragment, lyToolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached when the fragment container is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
