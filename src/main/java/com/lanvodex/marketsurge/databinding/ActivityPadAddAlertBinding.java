/*
 * Binds the add-alert popup layout. inflate builds the tree from R.layout.activity_pad_add_alert,
 * and bind looks up nine child views by ID: an email switch, three EditText fields (symbol, price,
 * note), a title row with its title text, a remaining-characters label, and the cancel and
 * set-alert TextViews. Every lookup must succeed before the constructor runs, so a binding either
 * holds all nine views or is never made. Callers read the inputs and attach handlers through the
 * public final fields.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityPadAddAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSymbol;

  @NonNull
  public final TextView padAlertTitle;

  @NonNull
  public final RelativeLayout padPopupwindowTitle;

  @NonNull
  public final TextView remainCharacters;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetAlert;

  private ActivityPadAddAlertBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat emailSwitch, @NonNull EditText etNote, @NonNull EditText etPrice,
      @NonNull EditText etSymbol, @NonNull TextView padAlertTitle,
      @NonNull RelativeLayout padPopupwindowTitle, @NonNull TextView remainCharacters,
      @NonNull TextView tvCancel, @NonNull TextView tvSetAlert) {
    // The constructor is private, so bind is the only path to an instance, and bind calls it only
    // after all nine views were found non-null.
    this.rootView = rootView;
    this.emailSwitch = emailSwitch;
    this.etNote = etNote;
    this.etPrice = etPrice;
    this.etSymbol = etSymbol;
    this.padAlertTitle = padAlertTitle;
    this.padPopupwindowTitle = padPopupwindowTitle;
    this.remainCharacters = remainCharacters;
    this.tvCancel = tvCancel;
    this.tvSetAlert = tvSetAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false so layout params come from it without
    // adding the view; the manual addView below then does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pad_add_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadAddAlertBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order from emailSwitch to tvSetAlert. Because id is updated before
    // each lookup, the first null breaks out with that view's ID still in id, and the views after
    // it are not searched.
    missingId: {
      id = R.id.emailSwitch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_symbol;
      EditText etSymbol = ViewBindings.findChildViewById(rootView, id);
      if (etSymbol == null) {
        break missingId;
      }

      id = R.id.pad_alert_title;
      TextView padAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (padAlertTitle == null) {
        break missingId;
      }

      id = R.id.pad_popupwindow_title;
      RelativeLayout padPopupwindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (padPopupwindowTitle == null) {
        break missingId;
      }

      id = R.id.remain_characters;
      TextView remainCharacters = ViewBindings.findChildViewById(rootView, id);
      if (remainCharacters == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_set_alert;
      TextView tvSetAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlert == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose top element is another type fails
      // with ClassCastException instead of the missing-view error.
      return new ActivityPadAddAlertBinding((LinearLayout) rootView, emailSwitch, etNote, etPrice,
          etSymbol, padAlertTitle, padPopupwindowTitle, remainCharacters, tvCancel, tvSetAlert);
    }
    // For example, without et_price the message reads "Missing required view with ID:
    // com.lanvodex.marketsurge:id/et_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
