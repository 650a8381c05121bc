package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * A view binding class for the layout "activity_stock_ideas_detail".
 */
public final class ActivityStockIdeasDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required container. bind() fails when it is absent.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerStockIdeasDetailListView;

  /**
   * A direct Toolbar view, not an included toolbar binding as in the other activity layouts.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityStockIdeasDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerStockIdeasDetailListView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainerStockIdeasDetailListView = fragmentContainerStockIdeasDetailListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ActivityStockIdeasDetailBinding} by calling inflate(inflater, null, false) without attaching the
   * new View to the tree.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityStockIdeasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ActivityStockIdeasDetailBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param parent Root ViewGroup that the View will be attached to. This will be needed to generate
   *     the correct LayoutParams, though the inflated View is not added to the tree initially.
   * @param attachToParent Whether to attach the inflated View to the parent ViewGroup.
   * @return A binding object for the inflated View.
   */
  @NonNull
  public static ActivityStockIdeasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind() gets the layout root rather than the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_stock_ideas_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to {@link ActivityStockIdeasDetailBinding}.
   *
   * @param rootView Required. The Root View that is returned from the method
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @return A binding object for the View.
   */
  @NonNull
  public static ActivityStockIdeasDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout missing both views reports this id.
            id = R.id.fragment_container_stock_ideas_detail_list_view;
            FragmentContainerView fragmentContainerStockIdeasDetailListView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerStockIdeasDetailListView == null) {
                break missingId;
            }

            // Reached only after the container was found. id now names the toolbar for the error
            // path.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException.
            return new ActivityStockIdeasDetailBinding((ConstraintLayout) rootView,
                    fragmentContainerStockIdeasDetailListView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
