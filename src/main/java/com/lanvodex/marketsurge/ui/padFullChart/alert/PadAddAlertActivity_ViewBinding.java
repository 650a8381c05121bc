/*
 * Binds the eight views of PadAddAlertActivity's alert form to its fields when constructed, and
 * nulls them all on unbind so the activity stops holding those views.
 */
package com.lanvodex.marketsurge.ui.padFullChart.alert;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

/**
 * Binds the alert form's views.
 */
public class PadAddAlertActivity_ViewBinding implements Unbinder {
  private PadAddAlertActivity target;

  @UiThread
  public PadAddAlertActivity_ViewBinding(PadAddAlertActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PadAddAlertActivity_ViewBinding(PadAddAlertActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // provide all eight.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSetAlert = Utils.findRequiredViewAsType(source, R.id.tv_set_alert, "field 'tvSetAlert'", TextView.class);
    // The ids do not all follow the field names: tvAlertTitle is pad_alert_title and
    // remainTextView is remain_characters.
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.pad_alert_title, "field 'tvAlertTitle'", TextView.class);
    target.etSymbol = Utils.findRequiredViewAsType(source, R.id.et_symbol, "field 'etSymbol'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.emailSwitch, "field 'emailSwitch'", SwitchCompat.class);
    target.remainTextView = Utils.findRequiredViewAsType(source, R.id.remain_characters, "field 'remainTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PadAddAlertActivity target = this.target;
    // Unbinding twice throws; target is nulled before the fields so this binding drops the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSetAlert = null;
    target.tvAlertTitle = null;
    target.etSymbol = null;
    target.etPrice = null;
    target.etNote = null;
    target.emailSwitch = null;
    target.remainTextView = null;
  }
}
