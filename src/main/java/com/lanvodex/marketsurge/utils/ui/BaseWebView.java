package com.lanvodex.marketsurge.utils.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that applies a fixed set of settings and routes page events to an
 * OnPageStatusChangedListener.
 */
public class BaseWebView extends WebView {

    protected boolean isSettingInitiated = false;
    protected OnPageStatusChangedListener pageStatusChangedListener;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onResume() {
        // Settings are applied on the first resume, unless setPageStatusChangedListener has
        // already applied them.
        if (!this.isSettingInitiated) {
            this.initSettings(getSettings());
        }
        super.onResume();
    }

    /**
     * With null settings the configuration is skipped, but the clients are still installed and the
     * flag is still set. Installing BaseWebViewClient throws NullPointerException when
     * pageStatusChangedListener is null. A listener must therefore be set before this runs,
     * including the run triggered from onResume.
     */
    public void initSettings(WebSettings webSettings) {
        if (webSettings != null) {
            webSettings.setBuiltInZoomControls(false);

            webSettings.setDisplayZoomControls(false);

            webSettings.setJavaScriptEnabled(true);

            setVerticalScrollBarEnabled(false);

            webSettings.setAllowFileAccess(true);

            webSettings.setDomStorageEnabled(true);

            webSettings.setDatabaseEnabled(true);

            // Use cached data while it is valid, otherwise load from the network.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

            // Set default text encoding name.
            webSettings.setDefaultTextEncodingName("utf-8");

            // Whether the WebView use a wide viewport.
            webSettings.setUseWideViewPort(false);

            // Whether the WebView loads pages in overview mode, that is, zooms out the content to fit on screen by width.
            webSettings.setLoadWithOverviewMode(true);

            // Render the WebView in a hardware layer.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Whether cross-origin requests in the context of a file scheme URL should be allowed to access content from any origin.
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            // Whether JavaScript running in the context of a file scheme URL should be allowed to access content from any origin.
            webSettings.setAllowFileAccessFromFileURLs(false);

            // Accept third-party cookies in this WebView.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

            // Whether the WebView should allow mixed content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // New clients are built on every call, so they capture whichever listener is current at
        // this moment.
        setWebViewAndChromeClients();

        // Set only after the clients are installed. If the client constructor throws, the flag
        // stays false and the next onResume retries.
        this.isSettingInitiated  = true;
    }

    private void setWebViewAndChromeClients() {
        setCustomWebViewClient();
        setCustomWebChromeClient();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Protected so subclasses can install their own clients in place of these.
     */
    protected void setCustomWebViewClient() {
        setWebViewClient(new BaseWebViewClient(pageStatusChangedListener));
    }

    protected void setCustomWebChromeClient() {
        setWebChromeClient(new BaseWebChromeClient(pageStatusChangedListener));
    }

    /**
     * Setting a listener reapplies every setting and replaces both clients, so the new listener
     * takes effect straight away.
     */
    public void setPageStatusChangedListener(OnPageStatusChangedListener pageStatusChangedListener) {
        this.pageStatusChangedListener = pageStatusChangedListener;
        initSettings(getSettings());
    }

    protected class BaseWebViewClient extends WebViewClient {
        private OnPageStatusChangedListener listener;

        public BaseWebViewClient(OnPageStatusChangedListener listener) {
            if (listener == null)
                throw new NullPointerException("OnPageStatusChangedListener is null.");

            this.listener = listener;
        }

        // Lets the listener handle the url first; otherwise loads it in this WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!listener.shouldOverrideUrlLoading(view, url)) {
                view.loadUrl(url);
            }
            return true;

        }

        // Notify the host application that a page has started loading.
        // This method is called once for the main frame.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // Notify the host application that a page has finished loading.
        // This method is called once for the main frame.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The listener is told only after the base class has handled the finish.
            listener.onPageFinish(view, url);
        }
    }

    protected static class BaseWebChromeClient extends WebChromeClient {

        private OnPageStatusChangedListener listener;

        /**
         * Unlike BaseWebViewClient, this constructor accepts a null listener.
         */
        public BaseWebChromeClient(OnPageStatusChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
    }

}
