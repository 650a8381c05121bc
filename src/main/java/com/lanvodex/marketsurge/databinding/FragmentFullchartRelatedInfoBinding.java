/*
 * Holds typed references to the five views of the fragment_fullchart_related_info layout: three
 * radio buttons, the radio group and a frame layout. inflate produces a detached root, optionally
 * adds it to the parent, and passes it to bind. bind finds each view by id and throws with the
 * resource name of the first one absent. Because the constructor is private and called only from
 * bind, every field is non-null once an instance exists.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentFullchartRelatedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbRelatedInfoAlerts;

  @NonNull
  public final RadioButton rbRelatedInfoJournal;

  @NonNull
  public final RadioButton rbRelatedInfoSnapshot;

  @NonNull
  public final FrameLayout relatedPanel;

  @NonNull
  public final RadioGroup rgRelatedInfoTab;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentFullchartRelatedInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbRelatedInfoAlerts, @NonNull RadioButton rbRelatedInfoJournal,
      @NonNull RadioButton rbRelatedInfoSnapshot, @NonNull FrameLayout relatedPanel,
      @NonNull RadioGroup rgRelatedInfoTab) {
    this.rootView = rootView;
    this.rbRelatedInfoAlerts = rbRelatedInfoAlerts;
    this.rbRelatedInfoJournal = rbRelatedInfoJournal;
    this.rbRelatedInfoSnapshot = rbRelatedInfoSnapshot;
    this.relatedPanel = relatedPanel;
    this.rgRelatedInfoTab = rgRelatedInfoTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullchartRelatedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullchartRelatedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_fullchart_related_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullchartRelatedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id naming the failed lookup.
    missingId: {
      id = R.id.rb_related_info_alerts;
      RadioButton rbRelatedInfoAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rbRelatedInfoAlerts == null) {
        break missingId;
      }

      id = R.id.rb_related_info_journal;
      RadioButton rbRelatedInfoJournal = ViewBindings.findChildViewById(rootView, id);
      if (rbRelatedInfoJournal == null) {
        break missingId;
      }

      id = R.id.rb_related_info_snapshot;
      RadioButton rbRelatedInfoSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (rbRelatedInfoSnapshot == null) {
        break missingId;
      }

      id = R.id.related_panel;
      FrameLayout relatedPanel = ViewBindings.findChildViewById(rootView, id);
      if (relatedPanel == null) {
        break missingId;
      }

      id = R.id.rg_related_info_tab;
      RadioGroup rgRelatedInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (rgRelatedInfoTab == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFullchartRelatedInfoBinding((ConstraintLayout) rootView,
          rbRelatedInfoAlerts, rbRelatedInfoJournal, rbRelatedInfoSnapshot, relatedPanel,
          rgRelatedInfoTab);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
