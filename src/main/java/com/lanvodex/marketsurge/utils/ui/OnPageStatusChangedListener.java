/*
 * Lets a WebView host intercept URL loads and react when pages finish.
 */
package com.lanvodex.marketsurge.utils.ui;

import android.webkit.WebView;

public interface OnPageStatusChangedListener {
    boolean shouldOverrideUrlLoading(WebView webView, String url);

    void onPageFinish(WebView webView, String url);
}
