/*
 * Shows the phone welcome screen: after the superclass's onCreate runs, onCreate inflates
 * activity_welcome through ActivityWelcomeBinding and makes the binding's root the content view.
 */
package com.lanvodex.marketsurge.ui.login;

import android.os.Bundle;

import com.lanvodex.marketsurge.databinding.ActivityWelcomeBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Phone welcome screen. activity_welcome holds the WelcomeFragment.
 */
@AndroidEntryPoint
public class WelcomeActivity extends Hilt_WelcomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
