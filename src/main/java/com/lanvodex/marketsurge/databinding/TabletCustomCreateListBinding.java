/*
 * Exposes the views of the tablet_custom_create_list form as final fields: a name field, a
 * list-or-folder radio group, and cancel and save buttons. A subclass passes the views into the
 * constructor. The static factories inflate or bind the tablet_custom_create_list layout through
 * the ViewDataBinding helpers. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which take the
 * component directly.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvodex.marketsurge.R;

/**
 * Binding base for tablet_custom_create_list. It has no variables.
 */
public abstract class TabletCustomCreateListBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  /**
   * Both buttons are exposed only as views; this class sets no click handling.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etName;

  /**
   * rbFolder and rbList sit in rgType, so at most one of them is checked at a time.
   */
  @NonNull
  public final RadioButton rbFolder;

  @NonNull
  public final RadioButton rbList;

  @NonNull
  public final RadioGroup rgType;

  protected TabletCustomCreateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btSave, EditText etName, RadioButton rbFolder,
      RadioButton rbList, RadioGroup rgType) {
    // The local field count is passed through; the subclass passes 0, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etName = etName;
    this.rbFolder = rbFolder;
    this.rbList = rbList;
    this.rgType = rgType;
  }

  @NonNull
  public static TabletCustomCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletCustomCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabletCustomCreateListBinding>inflateInternal(inflater, R.layout.tablet_custom_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static TabletCustomCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletCustomCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabletCustomCreateListBinding>inflateInternal(inflater, R.layout.tablet_custom_create_list, null, false, component);
  }

  @NonNull
  public static TabletCustomCreateListBinding bind(@NonNull View view) {
    // Binds views that already exist for this layout without inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabletCustomCreateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabletCustomCreateListBinding)bind(component, view, R.layout.tablet_custom_create_list);
  }
}
