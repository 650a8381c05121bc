package com.lanvodex.marketsurge.ui.login;

import android.os.Bundle;

import com.lanvodex.marketsurge.databinding.ActivityLearnMoreBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;

/**
 * Phone "learn more" page opened from the welcome carousel: a web view of the feature overview.
 */
public class LearnMoreActivity extends BaseActivity {
    static final String LEARN_MORE_URL = "file:///android_asset/static/learn_more.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLearnMoreBinding binding = ActivityLearnMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webview.loadUrl(LEARN_MORE_URL);
    }
}
