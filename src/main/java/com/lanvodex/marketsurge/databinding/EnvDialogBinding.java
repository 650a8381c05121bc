/*
 * Inflates env_dialog and wraps its two buttons and password field. Both inflate overloads end in
 * bind, which stops with an exception naming the first required id it cannot find.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

/**
 * View binding for env_dialog. It has no variables, and each view is looked up once in bind.
 */
public final class EnvDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText edtPassword;

  private EnvDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull EditText edtPassword) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.edtPassword = edtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, with parent only supplying layout params, then adds the
    // root by hand; attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.env_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id at the view that was missing.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new EnvDialogBinding((LinearLayout) rootView, btnNegative, btnPositive, edtPassword);
    }
    // getResourceName gives the full name, such as package:id/btn_positive, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
