/*
 * Shows a legal document in a WebView under a toolbar: by default the terms-of-use URL from the
 * server settings, or the privacy policy when the launching intent sets IS_PRIVACY_KEY to true.
 * onCreate picks the title and URL, records an analytics state only for the terms view, and then
 * initView attaches the client and loads the page. The nested client sends http and mailto links
 * out of the WebView through helper calls. It also shows a shared progress dialog when a page
 * starts loading and dismisses it when the page finishes.
 */
package com.lanvodex.marketsurge.ui.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.dialogs.ProgressHelper;
import com.lanvodex.marketsurge.utils.StringUtils;

import java.util.HashMap;

public class TermsUserActivity extends BaseActivity {

    @BindView(R.id.webView_terms)
    WebView mWebView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Intent extra key read in onCreate; a missing extra counts as false, which selects the terms
     * of use.
     */
    public static String IS_PRIVACY_KEY = "isPrivacyKey";

    /**
     * The field initializer runs before onCreate, so this default comes from the server settings
     * and is replaced only on the privacy branch.
     */
    private String url = ServerSettings.INSTANCE.getTermsOfUseUrl();
    /**
     * Set by onPageStarted and checked by onPageFinished, so the dialog is dismissed only after a
     * page start has been recorded.
     */
    private int webViewPreviousState;
    private final int PAGE_STARTED = 0x1;
    private boolean showLoadingProgress = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_user);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which dereferences mWebView.
        ButterKnife.bind(this);
        boolean isPrivacy = getIntent().getBooleanExtra(IS_PRIVACY_KEY, false);
        String title = getString(R.string.terms_of_use);
        if (isPrivacy){
            title = getString(R.string.privacy_policy);
            url = "https://www.company.example/privacy-policy/";
        }
        else{
            // Analytics state is recorded only for the terms-of-use view, not for the privacy
            // policy.
            trackState();
        }

        // The toolbar becomes the support action bar before enableActionBar receives the chosen
        // title.
        setSupportActionBar(toolbar);
        enableActionBar(title);
        initView();
    }

    public void initView() {
        // The client is attached before loadUrl so that the first page's callbacks and link
        // handling go through it.
        mWebView.setWebViewClient(new GeoWebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
    }

    private void trackState() {
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - More");
            put("siteSection1", "More");
            put("siteSection2", "About");
        }};
        ADBManager.INSTANCE.trackState("msapp - More - About - Legal Agreement", params);
    }

    public class GeoWebViewClient extends WebViewClient {

        /**
         * Returning true tells the WebView that the URL was handled here and must not be loaded in
         * place. The prefix "http" matches both http and https. Other schemes, and a null URL,
         * return false and load inside the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.startsWith("http")) {
                StringUtils.openLink(TermsUserActivity.this, url);
                return true;
            } else if (url != null && url.startsWith("mailto:")) {
                StringUtils.openEmail(TermsUserActivity.this, url);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webViewPreviousState = PAGE_STARTED;
            // The dialog is shown only when none is already visible, the flag allows it, and the
            // activity is not finishing, so repeated starts or a closing screen open no extra
            // dialog.
            if (!ProgressHelper.INSTANCE.isDialogVisible() && showLoadingProgress && !isFinishing()) {
                ProgressHelper.INSTANCE.showDialog(TermsUserActivity.this, "Loading Please Wait");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only failures of the main document act here; failed images or scripts leave the page
            // as it is.
            if (request.isForMainFrame()) {
                view.loadUrl("");
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The dialog is dismissed only if a start was seen and progress is enabled, mirroring
            // the conditions under which it could have been shown.
            if (webViewPreviousState == PAGE_STARTED) {
                if (showLoadingProgress) {
                    ProgressHelper.INSTANCE.dismissDialog();
                }
            }
        }
    }
}
