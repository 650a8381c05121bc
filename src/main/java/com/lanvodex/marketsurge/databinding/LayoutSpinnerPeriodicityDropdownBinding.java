/*
 * Binds a layout consisting of a single TextView, which serves as both the root returned by
 * getRoot and the periodicityText field. Both inflate overloads end in bind, which validates and
 * casts the root.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvodex.marketsurge.R;

public final class LayoutSpinnerPeriodicityDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView periodicityText;

  private LayoutSpinnerPeriodicityDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView periodicityText) {
    this.rootView = rootView;
    this.periodicityText = periodicityText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerPeriodicityDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerPeriodicityDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_periodicity_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerPeriodicityDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; rootView and periodicityText end up
    // as the same object.
    TextView periodicityText = (TextView) rootView;

    return new LayoutSpinnerPeriodicityDropdownBinding((TextView) rootView, periodicityText);
  }
}
