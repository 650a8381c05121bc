/*
 * Shows the welcome screen: a three-page pager that advances itself, login and register buttons,
 * and a hidden logo-tap path to environment settings. Login starts the loading state and hands off
 * to the activity-scoped WelcomeViewModel, which gets this fragment through setFragment. Results
 * from launched activities come back to activityLauncher. On success, the login cookie is fetched;
 * any other result resets the app. Auto-scrolling is one Handler runnable that is restarted on
 * start and on each page change and removed on stop.
 */
package com.lanvodex.marketsurge.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.config.ServerSettings
import com.lanvodex.marketsurge.databinding.FragmentWelcomeBinding
import com.lanvodex.marketsurge.ui.dialogs.EnvDialog
import com.lanvodex.marketsurge.ui.login.adapter.WelcomePagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    private var _binding: FragmentWelcomeBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    /**
     * Stays -1 until a button is tapped, then holds ACTION_LOGIN or ACTION_REGISTER.
     */
    private var mCurrentAction: Int = -1
    /**
     * Scoped to the activity, so other fragments in it share this instance; first access needs the
     * fragment attached.
     */
    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WelcomeViewModel::class.java)
    }
    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * result API requires.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startLoading()
            viewModel.getLoginCookie()

        } else AppSettings.resetApp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = HashMap<String, String>()
        map["channel"] = "msapp - Welcome"
        map["siteSection1"] = "Welcome"
        map["contentType"] = "Landing Page"
        ADBManager.trackState("msapp - Welcome", map)

        binding.btLogin.setOnClickListener {
            onLoginClick()
        }
        binding.tvRegister.setOnClickListener {
            onRegisterClick()
        }
        // On any non-production server, the login button label includes the server name.
        if (!ServerSettings.isProd()) {
            binding.btLogin.text = getString(R.string.login_login_button, ServerSettings.getServerName())
        }
        setUpViewPager()
        // Gives the view model this fragment once the view and its listeners exist.
        viewModel.setFragment(this@WelcomeFragment)
    }

    override fun onStart() {
        super.onStart()
        loadScrollAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Removing the pending run here keeps the runnable from touching binding after the view is
        // destroyed, since onStop comes before onDestroyView.
        if (mScrollAnimation != null && mHandler != null) {
            mHandler!!.removeCallbacks(mScrollAnimation!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    private fun setUpViewPager() {

        binding.msLogo.setOnClickListener {
            handleActionbarClick()
        }
        mAdapter = WelcomePagerAdapter(this@WelcomeFragment)
        binding.pager.adapter = mAdapter
        TabLayoutMediator(binding.pagerTabLayout, binding.pager) { _, _ -> }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Starts the new page's animation, stops the previous page's, then restarts the timer
            // so a manual swipe gets the full delay.
            override fun onPageSelected(position: Int) {
                (mAdapter?.createFragment(position) as WelcomeDetailFragment).animate(true)
                (mAdapter?.createFragment(mCurrentPage) as WelcomeDetailFragment).animate(false)
                mCurrentPage = position
                loadScrollAnimation()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        loadScrollAnimation()
    }
    private var mCurrentPage: Int = 0
    private var mScrollAnimation: Runnable? = null
    private var mHandler: Handler? = null
    private var mAdapter: WelcomePagerAdapter? = null
    /**
     * Creates the handler and runnable only once. It always removes any pending post before
     * re-posting, so repeated calls never stack runs.
     */
    private fun loadScrollAnimation() {
        if (mHandler == null || mScrollAnimation == null) {
            mHandler = Handler(Looper.getMainLooper())
            mScrollAnimation = object : Runnable {
                override fun run() {
                    // Wraps to the first page: on page 2, (2 + 1) % 3 gives 0.
                    binding.pager.currentItem = (binding.pager.currentItem + 1) % PAGER_COUNT
                    mHandler?.postDelayed(this, ANIMATION_DELAY)
                }
            }
        }
        if (mScrollAnimation != null && mHandler != null) {
            mHandler!!.removeCallbacks(mScrollAnimation!!)
            mHandler!!.postDelayed(mScrollAnimation!!, ANIMATION_DELAY)
        }
    }

    private var actionbarClickCounter: Int = 0
    private fun onLoginClick() {
        mCurrentAction = ACTION_LOGIN
        startLoading()
        viewModel.initLogin(requireActivity())
    }

    private fun onRegisterClick() {
        mCurrentAction = ACTION_REGISTER
        // Opens the sign-up dialog and passes along the action just recorded.
        GigyaFragment.newInstance(GigyaFragment.GigyaLaunchScreen.SIGNUP, mCurrentAction)
            .show(parentFragmentManager, "")
    }

    /**
     * Use the welcome page as a front door for people who are trying to set
     * the environment type of the app. Tap the logo 5 (+1) times.
     * Tester users go straight to the server settings screen.
     */
    private fun handleActionbarClick() {
        // For non-testers, the settings dialog opens on the sixth tap. The counter is never reset,
        // so every later tap opens it again.
        if (!AppSettings.isTesterUser()) {
            actionbarClickCounter++
            if (actionbarClickCounter > 5) {
                val dialog = EnvDialog()
                dialog.show(requireActivity().supportFragmentManager, "")
            }
        }
        else {
            // Tester users skip the counter and go straight to the server settings screen.
            startActivity(Intent(requireActivity(), ServerSettingsActivity::class.java))
        }
    }
    companion object {
        private const val PAGER_COUNT = 3
        private const val ACTION_LOGIN = 0
        private const val ACTION_REGISTER = 2
        /**
         * Milliseconds between automatic page advances.
         */
        private const val ANIMATION_DELAY = 5000L
    }
}
