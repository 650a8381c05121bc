/*
 * Hosts the server settings screen. It inflates the layout through view binding, keeps the binding
 * in a field, and installs the toolbar from the included toolbar layout as the action bar.
 */
package com.lanvodex.marketsurge.ui.login;

import android.os.Bundle;

import com.lanvodex.marketsurge.databinding.ActivityServerSettingsBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;

public class ServerSettingsActivity extends BaseActivity {
    ActivityServerSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServerSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.lyToolBar.toolbar);
    }
}
