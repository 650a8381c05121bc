/*
 * Exposes the two views of the tablet_list_speakers layout, a ConstraintLayout root and a name
 * TextView, as public fields, and offers static factories that either inflate the layout or attach
 * to a view already inflated from it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id, which chooses the concrete implementation. The
 * shorter overloads only add the default binding component.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

/**
 * Binding base for tablet_list_speakers. It has no variables.
 */
public abstract class TabletListSpeakersBinding extends ViewDataBinding {
  /**
   * Root of the layout; TabletListSpeakersBindingImpl fills it from slot 0 of its mapped view
   * array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView name;

  protected TabletListSpeakersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static TabletListSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletListSpeakersBinding>inflateInternal(inflater, R.layout.tablet_list_speakers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static TabletListSpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletListSpeakersBinding>inflateInternal(inflater, R.layout.tablet_list_speakers, null, false, component);
  }

  /**
   * view must be the root of an inflated tablet_list_speakers layout; the cast holds because bind
   * picks the implementation by that layout id.
   */
  @NonNull
  public static TabletListSpeakersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletListSpeakersBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletListSpeakersBinding)bind(component, view, R.layout.tablet_list_speakers);
  }
}
