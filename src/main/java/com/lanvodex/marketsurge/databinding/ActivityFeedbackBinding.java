/*
 * Binds the activity_feedback layout, whose root is a ScrollView, to typed fields: a submit
 * button, four edit texts, two text views and a spinner. inflate creates the view tree and calls
 * bind. bind resolves all eight children by id in a fixed order and throws a NullPointerException
 * naming the first one missing, so a returned binding has every field non-null.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a ScrollView, and bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etFeedbackMsg;

  @NonNull
  public final EditText etNormalText;

  @NonNull
  public final EditText etNormalText2;

  @NonNull
  public final TextView fbMsgError;

  @NonNull
  public final Spinner mFeedbackSpinner;

  @NonNull
  public final TextView msgCount;

  /**
   * Private so that bind, after checking every view, is the only way to create a binding.
   */
  private ActivityFeedbackBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etEmailAddress, @NonNull EditText etFeedbackMsg,
      @NonNull EditText etNormalText, @NonNull EditText etNormalText2,
      @NonNull TextView fbMsgError, @NonNull Spinner mFeedbackSpinner,
      @NonNull TextView msgCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmailAddress = etEmailAddress;
    this.etFeedbackMsg = etFeedbackMsg;
    this.etNormalText = etNormalText;
    this.etNormalText2 = etNormalText2;
    this.fbMsgError = fbMsgError;
    this.mFeedbackSpinner = mFeedbackSpinner;
    this.msgCount = msgCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the root view is returned
    // either way. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names the exact view that failed.
    int id;
    // All eight lookups sit in this labeled block. The first null breaks to the throw, so a layout
    // missing both btn_submit and msg_count reports only btn_submit.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_feedback_msg;
      EditText etFeedbackMsg = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackMsg == null) {
        break missingId;
      }

      id = R.id.et_normal_text;
      EditText etNormalText = ViewBindings.findChildViewById(rootView, id);
      if (etNormalText == null) {
        break missingId;
      }

      // etNormalText and etNormalText2 are separate ids, and both must be present.
      id = R.id.et_normal_text2;
      EditText etNormalText2 = ViewBindings.findChildViewById(rootView, id);
      if (etNormalText2 == null) {
        break missingId;
      }

      id = R.id.fb_msg_error;
      TextView fbMsgError = ViewBindings.findChildViewById(rootView, id);
      if (fbMsgError == null) {
        break missingId;
      }

      id = R.id.mFeedback_Spinner;
      Spinner mFeedbackSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackSpinner == null) {
        break missingId;
      }

      id = R.id.msg_count;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((ScrollView) rootView, btnSubmit, etEmailAddress,
          etFeedbackMsg, etNormalText, etNormalText2, fbMsgError, mFeedbackSpinner, msgCount);
    }
    // The message pairs a fixed prefix with the resolved resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
