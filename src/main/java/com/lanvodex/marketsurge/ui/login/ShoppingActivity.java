/*
 * Shows the shopping screen through view binding. When the inflated layout includes the toolbar,
 * it becomes the action bar with the shopping title.
 */
package com.lanvodex.marketsurge.ui.login;

import android.os.Bundle;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.databinding.ActivityShoppingBinding;

public class ShoppingActivity extends Hilt_ShoppingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShoppingBinding binding = ActivityShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the layout variant in use has no toolbar include, binding.lyToolBar is null and the
        // action bar and title are left unset.
        if(binding.lyToolBar == null) {
            return;
        }
        setSupportActionBar(binding.lyToolBar.toolbar);
        enableActionBar(getString(R.string.title_activity_shopping));
    }
}
