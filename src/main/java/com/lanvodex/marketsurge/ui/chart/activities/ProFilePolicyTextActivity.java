/*
 * Inflates the policy layout, installs its included toolbar as the action bar with the
 * policy-statement title and Up arrow, and puts the intent's policy text in the text view.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.os.Bundle;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.databinding.ActivityProfilePolicytextBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;

/**
 * Shows a fund's full policy statement, passed by ProFileFragment in the "policy" extra.
 */
public class ProFilePolicyTextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfilePolicytextBinding binding = ActivityProfilePolicytextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come before enableActionBar, which does nothing while getSupportActionBar is null.
        setSupportActionBar(binding.lyToolBar.toolbar);
        enableActionBar(getString(R.string.policy_statement));
        binding.tvPolicy.setText(getIntent().getStringExtra("policy"));
    }
}
