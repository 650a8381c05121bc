/*
 * Collects a support request (first and last name, email, a message and a category), checks it,
 * and sends it as a CreateRequest through the Zendesk SDK's request provider. onCreate sets up the
 * SDK and the category spinner, and registerViews wires live field checks and the submit button.
 * checkValidation gates submitForm, which sets an anonymous identity and sends the request. On
 * success it opens FeedbackConfirmActivity with the name and subject and closes this screen; on
 * failure the form stays open with a toast. Screen views and submits are reported through
 * ADBManager.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.utils.Validation;
import com.lanvodex.marketsurge.utils.extensions.ViewsExtensionsKt;
import com.orhanobut.logger.Logger;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    /**
     * Position 0 of this spinner counts as no category chosen; positions 1 to 3 become the request
     * subject in submitForm.
     */
    private Spinner mFeedback_Spinner;
    private EditText mEtFirstName, mEtLastName, mEtEmailAddress, mEtFeedbackMsg;
    private Button mBtnSubmit;
    private TextView mMsgCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is set up before any view exists, so the provider that submitForm fetches from
        // ZendeskConfig.INSTANCE is ready before the submit button can be pressed.
        ZendeskConfig.INSTANCE.init(this,
                getString(R.string.zendesk_url),
                getString(R.string.zendesk_id),
                getString(R.string.zendesk_auth));

        setContentView(R.layout.activity_feedback);
        enableActionBar(getString(R.string.customer_service));

        mFeedback_Spinner = findViewById(R.id.mFeedback_Spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.feedback_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFeedback_Spinner.setAdapter(adapter);

        // registerViews looks views up by id, so it must run after setContentView has inflated the
        // layout.
        registerViews();
    }


    private void registerViews() {
        mEtFirstName = findViewById(R.id.et_normal_text);
        mEtLastName = findViewById(R.id.et_normal_text2);
        mEtEmailAddress = findViewById(R.id.et_email_address);
        mEtFeedbackMsg = findViewById(R.id.et_feedback_msg);
        mBtnSubmit = findViewById(R.id.btn_submit);
        mMsgCount = findViewById(R.id.msg_count);

        // Rewrites the counter after every edit as the current untrimmed length over 250; for
        // example, 42 characters show "42/250".
        ViewsExtensionsKt.afterTextChanged(mEtFeedbackMsg, s -> {
            mMsgCount.setText(String.valueOf(s.length() + "/250"));
            return null;
        });

        mEtFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Re-checks the first name after each change, so the field's validation state follows
            // every keystroke.
            @Override
            public void afterTextChanged(Editable s) {
                Validation.isNameText(mEtFirstName, true);
            }
        });

        mEtLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Validation.isNameText(mEtLastName, true);
            }
        });

        // The email is checked only when the field loses focus, so a half-typed address is not
        // flagged while the user is still typing it.
        mEtEmailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Validation.isEmailAddress(mEtEmailAddress, true);
                }
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i("" + checkValidation());
                // The request is sent only when every check passes; otherwise the per-field errors
                // set by checkValidation stay shown and a toast reports that the form has errors.
                if (checkValidation()) {
                    submitForm();
                } else {
                    Toast.makeText(FeedbackActivity.this, "Form contains errors", Toast.LENGTH_LONG).show();
                }
            }
        });

        trackState();
    }

    private void submitForm() {
        // Fields are read again by the same ids registerViews used, and trimmed, so leading or
        // trailing spaces never reach the request.
        String fName = ((EditText) findViewById(R.id.et_normal_text)).getText().toString().trim();
        String lName = ((EditText) findViewById(R.id.et_normal_text2)).getText().toString().trim();
        // First and last name are joined with one space; "Ann" and "Lee" give "Ann Lee". This
        // string becomes both the identity name and the name shown on the confirmation screen.
        final String name = fName + " " + lName;
        String email = ((EditText) findViewById(R.id.et_email_address)).getText().toString().trim();
        String description = ((EditText) findViewById(R.id.et_feedback_msg)).getText().toString().trim();
        // Maps the spinner position to a subject: 1 is Bug, 2 Crash, 3 Feedback. Any other
        // position leaves the subject empty, and checkValidation rejects position 0 before this
        // runs.
        int selectedPostion = mFeedback_Spinner.getSelectedItemPosition();
        String subject = "";
        if (selectedPostion == 1) {
            subject = "Bug";
        } else if (selectedPostion == 2) {
            subject = "Crash";
        } else if (selectedPostion == 3) {
            subject = "Feedback";
        }
        // subject is reassigned above, so a final copy is needed for the anonymous callback and
        // the map initializer below to capture it.
        final String finalSubject = subject;

        // The identity is set on the same ZendeskConfig instance from which the request provider
        // is fetched below, before the request is created.
        Identity identity = new AnonymousIdentity.Builder().withNameIdentifier(name).withEmailIdentifier(email).build();
        ZendeskConfig.INSTANCE.setIdentity(identity);
        Toast.makeText(this, "Submitting form...", Toast.LENGTH_SHORT).show();

        RequestProvider provider = ZendeskConfig.INSTANCE.provider().requestProvider();

        CreateRequest request = new CreateRequest();
        request.setSubject(subject);
        request.setDescription(description);
        provider.createRequest(request, new ZendeskCallback<CreateRequest>() {
            @Override
            public void onSuccess(CreateRequest result) {
                Intent intent = new Intent(FeedbackActivity.this, FeedbackConfirmActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("subject", finalSubject);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(ErrorResponse error) {
                Toast.makeText(FeedbackActivity.this, R.string.unknown_error, Toast.LENGTH_LONG).show();
            }
        });

        // This is reported in submitForm itself rather than in either callback, so the submit is
        // tracked whatever the request's outcome. The subject is lowercased; "Crash" becomes
        // "crash".
        Map<String, String> contextDataMap = new HashMap<String, String>() {{
            put("feedbackFormType", finalSubject.toLowerCase());
        }};
        ADBManager.INSTANCE.trackAction("feedbackFormSubmit", contextDataMap);
    }


    /**
     * Runs every check without stopping at the first failure, so each invalid field shows its own
     * error at once. The message is only tested for being empty after trimming, and its error view
     * is hidden again once text is present.
     */
    private boolean checkValidation() {
        boolean valid = true;
        int position = mFeedback_Spinner.getSelectedItemPosition();
        int length = mEtFeedbackMsg.getText().toString().trim().length();
        if (length == 0) {
            valid = false;
            (this.findViewById(R.id.fb_msg_error)).setVisibility(View.VISIBLE);
        } else {
            (this.findViewById(R.id.fb_msg_error)).setVisibility(View.GONE);
        }
        if (!Validation.isNameText(mEtFirstName, true)) {
            valid = false;
        }
        if (!Validation.isNameText(mEtLastName, true)) {
            valid = false;
        }
        if (!Validation.isEmailAddress(mEtEmailAddress, true)) {
            valid = false;
        }
        // Position 0 means no category was picked. Because a spinner has no error field of its
        // own, the error and red text are put on the TextView it currently displays.
        if (position == 0) {
            valid = false;
            TextView errorText = (TextView) mFeedback_Spinner.getSelectedView();
            errorText.setError("");
            errorText.setTextColor(Color.RED);
        }
        return valid;
    }

    /**
     * Called at the end of registerViews, so this screen is reported each time the activity is
     * created.
     */
    private void trackState() {
        Map<String, String> contextDataMap = new HashMap<String, String>() {{
            put("channel", "msapp - More");
            put("siteSection1", "More");
            put("siteSection2", "Feedback");
        }};
        ADBManager.INSTANCE.trackState("msapp - More - Feedback Form", contextDataMap);
    }
}
