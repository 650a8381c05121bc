/*
 * Gives typed access to the views of the activity_feedback_confirm layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up six required child
 * views by id in a fixed order. If all six are found, it wraps them with the root in a new
 * instance; otherwise it throws, naming the first id it could not find. After construction the
 * instance only holds these view references, and getRoot hands back the top LinearLayout.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityFeedbackConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backToCharts;

  @NonNull
  public final TextView confirmedFbSubject;

  @NonNull
  public final TextView confirmedFbThanks;

  @NonNull
  public final TextView confirmedFbTime;

  @NonNull
  public final TextView fbPhone;

  @NonNull
  public final ImageView feedbackConfirmImage;

  /**
   * Private, so every instance comes from bind, and only after all six lookups have returned
   * non-null views.
   */
  private ActivityFeedbackConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button backToCharts, @NonNull TextView confirmedFbSubject,
      @NonNull TextView confirmedFbThanks, @NonNull TextView confirmedFbTime,
      @NonNull TextView fbPhone, @NonNull ImageView feedbackConfirmImage) {
    this.rootView = rootView;
    this.backToCharts = backToCharts;
    this.confirmedFbSubject = confirmedFbSubject;
    this.confirmedFbThanks = confirmedFbThanks;
    this.confirmedFbTime = confirmedFbTime;
    this.fbPhone = fbPhone;
    this.feedbackConfirmImage = feedbackConfirmImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own top view
    // rather than parent; a given parent still supplies layout params. Attaching is done by hand
    // below, so a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackConfirmBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so the error names the first view absent. For example, if
      // back_to_charts is found but confirmed_fb_subject is not, id holds confirmed_fb_subject at
      // the break and the last four are never searched.
      id = R.id.back_to_charts;
      Button backToCharts = ViewBindings.findChildViewById(rootView, id);
      if (backToCharts == null) {
        break missingId;
      }

      id = R.id.confirmed_fb_subject;
      TextView confirmedFbSubject = ViewBindings.findChildViewById(rootView, id);
      if (confirmedFbSubject == null) {
        break missingId;
      }

      id = R.id.confirmed_fb_thanks;
      TextView confirmedFbThanks = ViewBindings.findChildViewById(rootView, id);
      if (confirmedFbThanks == null) {
        break missingId;
      }

      id = R.id.confirmed_fb_time;
      TextView confirmedFbTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmedFbTime == null) {
        break missingId;
      }

      id = R.id.fb_phone;
      TextView fbPhone = ViewBindings.findChildViewById(rootView, id);
      if (fbPhone == null) {
        break missingId;
      }

      id = R.id.feedback_confirm_image;
      ImageView feedbackConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackConfirmImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. It runs only after every child was found,
      // so a wrong root type surfaces as ClassCastException rather than the missing-view error.
      return new ActivityFeedbackConfirmBinding((LinearLayout) rootView, backToCharts,
          confirmedFbSubject, confirmedFbThanks, confirmedFbTime, fbPhone, feedbackConfirmImage);
    }
    // Converts the int id to its full resource name, in the form package:id/fb_phone, so the
    // exception text names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
