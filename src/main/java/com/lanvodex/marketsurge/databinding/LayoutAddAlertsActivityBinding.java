/*
 * Exposes the views of the layout_add_alerts_activity screen: a LinearLayout root with a save
 * button, an email switch, price and symbol inputs with their TextInputLayouts, a note field, a
 * remaining-characters label and a toolbar. inflate inflates the layout and passes the root to
 * bind. bind looks up each view by id in a fixed order and wraps the toolbar view in its own
 * LayoutToolbarBinding. It builds the instance only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvodex.marketsurge.R;

public final class LayoutAddAlertsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextInputLayout inputLayoutPrice;

  @NonNull
  public final TextInputLayout inputLayoutSymbol;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the toolbar's children
   * through lyToolBar's fields.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolBar;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView remainCharacters;

  @NonNull
  public final TextInputEditText symbol;

  private LayoutAddAlertsActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull SwitchCompat emailSwitch, @NonNull EditText etNote,
      @NonNull TextInputLayout inputLayoutPrice, @NonNull TextInputLayout inputLayoutSymbol,
      @NonNull LayoutToolbarBinding lyToolBar, @NonNull EditText price,
      @NonNull TextView remainCharacters, @NonNull TextInputEditText symbol) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.emailSwitch = emailSwitch;
    this.etNote = etNote;
    this.inputLayoutPrice = inputLayoutPrice;
    this.inputLayoutSymbol = inputLayoutSymbol;
    this.lyToolBar = lyToolBar;
    this.price = price;
    this.remainCharacters = remainCharacters;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAlertsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root. When attaching,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_add_alerts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddAlertsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.inputLayoutPrice;
      TextInputLayout inputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.inputLayoutSymbol;
      TextInputLayout inputLayoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSymbol == null) {
        break missingId;
      }

      id = R.id.lyToolBar;
      // Looked up as a plain View because only the nested binding needs its exact type. The null
      // check still reports R.id.lyToolBar by name when it is absent.
      View lyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lyToolBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before price, remain_characters
      // and symbol are checked.
      LayoutToolbarBinding binding_lyToolBar = LayoutToolbarBinding.bind(lyToolBar);

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // remainCharacters is the camelCase form of the snake_case id remain_characters. All the
      // other ids in this method already match their field names.
      id = R.id.remain_characters;
      TextView remainCharacters = ViewBindings.findChildViewById(rootView, id);
      if (remainCharacters == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextInputEditText symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The constructor receives binding_lyToolBar, not the lyToolBar view, to match the field's
      // LayoutToolbarBinding type.
      return new LayoutAddAlertsActivityBinding((LinearLayout) rootView, btnSave, emailSwitch,
          etNote, inputLayoutPrice, inputLayoutSymbol, binding_lyToolBar, price, remainCharacters,
          symbol);
    }
    // id holds the last id assigned before the break, for example R.id.symbol when only the symbol
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
