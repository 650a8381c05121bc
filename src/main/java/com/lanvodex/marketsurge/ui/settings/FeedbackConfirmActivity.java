/*
 * Shows a thank-you for a sent feedback request, with the sender's name and the report subject in
 * bold, and offers a button back to MainActivity. The name and subject arrive as intent extras
 * from FeedbackActivity. The screen view and the button press are reported through ADBManager.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackConfirmActivity extends BaseActivity {

    private Button mBtnReCharts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback_confirm);
        getSupportActionBar().setTitle(R.string.feedback_confirm);

        String name = null, subject = null;
        TextView tvName = findViewById(R.id.confirmed_fb_thanks);
        TextView tvSubject = findViewById(R.id.confirmed_fb_subject);

        // Without extras, both values fall back to empty strings, so the texts read "Thanks " and
        // "Your  report…" with zero-length bold spans.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("name");
            subject = bundle.getString("subject");
        } else {
            name = "";
            subject = "";
        }

        SpannableStringBuilder nameCheck = new SpannableStringBuilder("Thanks " + name);
        SpannableStringBuilder subjectCheck = new SpannableStringBuilder("Your " + subject + " report has been successfully sent and received");
        StyleSpan boldName = new StyleSpan(Typeface.BOLD);
        // The span offsets skip the fixed prefixes. "Thanks " is 7 characters and "Your " is 5, so
        // for the name "Ann Lee" the bold span runs from 7 to 14 and covers exactly the name.
        nameCheck.setSpan(boldName, 7, name.length() + 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        subjectCheck.setSpan(boldName, 5, subject.length() + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvName.setText(nameCheck);
        tvSubject.setText(subjectCheck);
        setListener();

        trackState();
    }

    private void setListener() {
        mBtnReCharts = findViewById(R.id.back_to_charts);

        mBtnReCharts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP with SINGLE_TOP closes the activities above an existing MainActivity
                // in the task, this one included, and hands that instance the intent instead of
                // creating a new one. The empty "symbol" extra is sent with it.
                Intent intent = new Intent(FeedbackConfirmActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("symbol", "");
                startActivity(intent);
                ADBManager.INSTANCE.trackAction("feedbackThanksBackButton");
            }
        });
    }

    private void trackState() {
        Map<String, String> contextDataMap = new HashMap<String, String>() {{
            put("channel", "msapp - More");
            put("siteSection1", "More");
            put("siteSection2", "Feedback");
        }};
        ADBManager.INSTANCE.trackState("msapp - More - Feedback Form - Thanks", contextDataMap);
    }
}
