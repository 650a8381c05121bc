/*
 * Binds the sign-up screen layout for view binding: inflate builds the tree from fragment_signup,
 * and bind collects fourteen required views plus two included layouts by id, in the order they are
 * checked. The two included layouts, lyHelp and progressOverlay, are found as plain views and then
 * wrapped by their own binding classes, whose bind calls do their own lookups. The first id not
 * found ends the search and is reported in a NullPointerException. On success, the private
 * constructor sets all fields once.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmPswdHideViewBtn;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding for the included help layout rather than a view; its own fields reach the
   * views inside it.
   */
  @NonNull
  public final LayoutSignHelpBinding lyHelp;

  /**
   * Nested binding for the included progress overlay, built the same way as lyHelp.
   */
  @NonNull
  public final LayoutProgressOverlayBinding progressOverlay;

  @NonNull
  public final Button pswdHideViewBtn;

  @NonNull
  public final ScrollView sc1;

  @NonNull
  public final TextView signinHereText;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final EditText signupConfirmPasswordTxt;

  @NonNull
  public final EditText signupEmailTxt;

  @NonNull
  public final EditText signupFirstNameTxt;

  @NonNull
  public final EditText signupLastNameTxt;

  @NonNull
  public final EditText signupPasswordTxt;

  @NonNull
  public final ImageButton signupTouCheckbox;

  @NonNull
  public final TextView touText;

  /**
   * Reached only from bind, after every view has been found, so no argument is null.
   */
  private FragmentSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmPswdHideViewBtn, @NonNull ImageView imageView,
      @NonNull LayoutSignHelpBinding lyHelp,
      @NonNull LayoutProgressOverlayBinding progressOverlay, @NonNull Button pswdHideViewBtn,
      @NonNull ScrollView sc1, @NonNull TextView signinHereText, @NonNull Button signupButton,
      @NonNull EditText signupConfirmPasswordTxt, @NonNull EditText signupEmailTxt,
      @NonNull EditText signupFirstNameTxt, @NonNull EditText signupLastNameTxt,
      @NonNull EditText signupPasswordTxt, @NonNull ImageButton signupTouCheckbox,
      @NonNull TextView touText) {
    this.rootView = rootView;
    this.confirmPswdHideViewBtn = confirmPswdHideViewBtn;
    this.imageView = imageView;
    this.lyHelp = lyHelp;
    this.progressOverlay = progressOverlay;
    this.pswdHideViewBtn = pswdHideViewBtn;
    this.sc1 = sc1;
    this.signinHereText = signinHereText;
    this.signupButton = signupButton;
    this.signupConfirmPasswordTxt = signupConfirmPasswordTxt;
    this.signupEmailTxt = signupEmailTxt;
    this.signupFirstNameTxt = signupFirstNameTxt;
    this.signupLastNameTxt = signupLastNameTxt;
    this.signupPasswordTxt = signupPasswordTxt;
    this.signupTouCheckbox = signupTouCheckbox;
    this.touText = touText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the inflated root and not the parent the inflater
    // would return; when attachToParent is true the root is added to parent by hand. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Each null lookup breaks out with id set to that view's id; falling through every check
    // reaches the return.
    missingId: {
      id = R.id.confirm_pswd_hide_view_btn;
      Button confirmPswdHideViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPswdHideViewBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lyHelp;
      // The include is looked up as a plain View by the id given on its include tag, without a
      // type check.
      View lyHelp = ViewBindings.findChildViewById(rootView, id);
      if (lyHelp == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw its own missing-view
      // exception before the remaining ids here are checked.
      LayoutSignHelpBinding binding_lyHelp = LayoutSignHelpBinding.bind(lyHelp);

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // Wrapped the same way; a failure inside the overlay's bind surfaces here, ahead of
      // pswd_hide_view_btn and the later ids.
      LayoutProgressOverlayBinding binding_progressOverlay = LayoutProgressOverlayBinding.bind(progressOverlay);

      id = R.id.pswd_hide_view_btn;
      Button pswdHideViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (pswdHideViewBtn == null) {
        break missingId;
      }

      id = R.id.sc1;
      ScrollView sc1 = ViewBindings.findChildViewById(rootView, id);
      if (sc1 == null) {
        break missingId;
      }

      id = R.id.signin_here_text;
      TextView signinHereText = ViewBindings.findChildViewById(rootView, id);
      if (signinHereText == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_confirm_password_txt;
      EditText signupConfirmPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmPasswordTxt == null) {
        break missingId;
      }

      id = R.id.signup_email_txt;
      EditText signupEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (signupEmailTxt == null) {
        break missingId;
      }

      id = R.id.signup_first_name_txt;
      EditText signupFirstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (signupFirstNameTxt == null) {
        break missingId;
      }

      id = R.id.signup_last_name_txt;
      EditText signupLastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (signupLastNameTxt == null) {
        break missingId;
      }

      id = R.id.signup_password_txt;
      EditText signupPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordTxt == null) {
        break missingId;
      }

      id = R.id.signup_tou_checkbox;
      ImageButton signupTouCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupTouCheckbox == null) {
        break missingId;
      }

      id = R.id.tou_text;
      TextView touText = ViewBindings.findChildViewById(rootView, id);
      if (touText == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSignupBinding((ConstraintLayout) rootView, confirmPswdHideViewBtn,
          imageView, binding_lyHelp, binding_progressOverlay, pswdHideViewBtn, sc1, signinHereText,
          signupButton, signupConfirmPasswordTxt, signupEmailTxt, signupFirstNameTxt,
          signupLastNameTxt, signupPasswordTxt, signupTouCheckbox, touText);
    }
    // The message names the first view not found, in the form "com.lanvodex.marketsurge:id/sc1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
