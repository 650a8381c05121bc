/*
 * Connects AddAlertActivity's annotated view fields to the views in its layout. The constructor
 * looks up each id in the given root view, or in the window's decor view by default, and assigns
 * the result to the matching field; a missing view or one of the wrong type fails at that point.
 * unbind clears the fields and the stored target, so it can run only once.
 */
package com.lanvodex.marketsurge.ui.alerts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lanvodex.marketsurge.R;

public class AddAlertActivity_ViewBinding implements Unbinder {
  private AddAlertActivity target;

  public AddAlertActivity_ViewBinding(AddAlertActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAlertActivity_ViewBinding(AddAlertActivity target, View source) {
    this.target = target;

    target.inputLayoutSymbol = Utils.findRequiredViewAsType(source, R.id.inputLayoutSymbol, "field 'inputLayoutSymbol'", TextInputLayout.class);
    target.inputLayoutPrice = Utils.findRequiredViewAsType(source, R.id.inputLayoutPrice, "field 'inputLayoutPrice'", TextInputLayout.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.emailSwitch, "field 'emailSwitch'", SwitchCompat.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.remainTextView = Utils.findRequiredViewAsType(source, R.id.remain_characters, "field 'remainTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddAlertActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputLayoutSymbol = null;
    target.inputLayoutPrice = null;
    target.etNote = null;
    target.emailSwitch = null;
    target.btnSave = null;
    target.remainTextView = null;
    target.toolbar = null;
  }
}
