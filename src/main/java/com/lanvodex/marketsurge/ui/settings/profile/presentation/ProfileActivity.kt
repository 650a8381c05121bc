/*
 * Hosts the profile screens. It inflates the layout, installs its toolbar as the action bar titled
 * with the my_profile string, and links that toolbar to the navigation controller of the
 * nav_host_fragment container. Tapping the toolbar's navigation icon pops the navigation back
 * stack, and handleOnBackPressed runs only when nothing could be popped.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.ProfileActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var binding: ProfileActivityBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before initUI runs, because initUI reads the toolbar
        // through it.
        binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setSupportActionBar(binding.profileToolBar.toolbar)
        this.enableActionBar(getString(R.string.my_profile))

        initUI()
    }

    private fun initUI() {
        // This cast throws if the fragment in nav_host_fragment is missing or is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val configuration = AppBarConfiguration.Builder().build()
        NavigationUI.setupWithNavController(binding.profileToolBar.toolbar, navController, configuration)
        // This listener is set after setupWithNavController, so it replaces the click listener
        // that call put on the toolbar.
        binding.profileToolBar.toolbar.setNavigationOnClickListener {
            if (!navController.popBackStack()) {
                this.handleOnBackPressed()
            }
        }
    }
}
