/*
 * Shows the consent terms in a WebView loaded from bundled asset pages and switches between two
 * pages. The first page has Cancel showing, and the second has a back button instead. Accepting
 * sets RESULT_OK and finishes, so the activity that started this one for a result can carry on.
 */
package com.lanvodex.marketsurge.ui.gdpr;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.ui.BaseActivity;

public class GDPRActivity extends BaseActivity  {

    @BindView(R.id.btn_accept) Button btnAccept;
    @BindView(R.id.btn_cancel) Button btnCancel;
    @BindView(R.id.btn_back_to_gdpr) Button btnBackToGDPR;
    @BindView(R.id.gdpr_terms_webview) WebView gdprTermsDialog;
    @BindView(R.id.scroll_view) ScrollView scrollView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdpr);
        // Binding has to follow setContentView because the annotated views are looked up in the
        // inflated layout, and the listeners below need them set.
        ButterKnife.bind(this);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleGDPRAccepted();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitTerms();
            }
        });

        btnBackToGDPR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGDPRTerms();
            }
        });
    }

    void handleGDPRAccepted() {

        // Only this path sets a result, since Cancel just switches pages, so leaving any other way
        // keeps the default result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the activity always shows the first page again
        // with Cancel visible.
        showGDPRTerms();
    }

    void showExitTerms() {
        btnCancel.setVisibility(View.GONE);
        btnBackToGDPR.setVisibility(View.VISIBLE);

        gdprTermsDialog.loadUrl("file:///android_asset/static/gdpr_b.html");

        // Resets the scroll position so the new page opens at its top instead of at the previous
        // page's offset.
        scrollView.scrollTo(0,0);
    }

    void showGDPRTerms() {
        btnCancel.setVisibility(View.VISIBLE);
        btnBackToGDPR.setVisibility(View.GONE);

        gdprTermsDialog.loadUrl("file:///android_asset/static/gdpr_a.html");

        scrollView.scrollTo(0,0);
    }
}
