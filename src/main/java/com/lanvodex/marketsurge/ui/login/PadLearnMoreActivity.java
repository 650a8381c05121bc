package com.lanvodex.marketsurge.ui.login;

import android.os.Bundle;

import com.lanvodex.marketsurge.databinding.ActivityPadLearnmoreLayoutBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;

/**
 * Tablet "learn more" page opened from the welcome overlay: the same web page as LearnMoreActivity.
 */
public class PadLearnMoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPadLearnmoreLayoutBinding binding = ActivityPadLearnmoreLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webview.loadUrl(LearnMoreActivity.LEARN_MORE_URL);
    }
}
