/*
 * A tablet settings screen: a menu of text items on one side swaps child fragments into
 * fragment_container, and the switches write preferences straight to AppSettings. Each menu click
 * sets the title, replaces the child content and moves the highlight, which works through
 * lastSelectedIndex as a position in selectedMenus. initView must fill selectedMenus before any
 * click, and setupListener then clicks chart elements so that screen shows first. Deeper screens,
 * such as moving averages and account deletion, go on the child back stack and show a back button
 * that pops them. The fragment also listens for a login notification, which makes it reload its
 * view state, and for a privacy policy update, which marks that menu item.
 */
package com.lanvodex.marketsurge.ui.tablet.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.config.ServerSettings
import com.lanvodex.marketsurge.config.oneid.LoginClient
import com.lanvodex.marketsurge.databinding.FragmentSettingsBinding
import com.lanvodex.marketsurge.ui.MainActivity
import com.lanvodex.marketsurge.ui.PrivacyPolicyUpdateChecker
import com.lanvodex.marketsurge.ui.chart.ChartElementsSettingsFragment
import com.lanvodex.marketsurge.ui.chart.MovingAveragesFragment
import com.lanvodex.marketsurge.ui.chart.activities.ChartLineInfoDialog
import com.lanvodex.marketsurge.ui.login.PadWelcomeActivity
import com.lanvodex.marketsurge.ui.settings.NewsSourceFragment
import com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment.ProfileDeleteAccountFragment
import com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment.ProfileFragment
import com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment.ProfileFragmentInteraction
import com.lanvodex.marketsurge.utils.NotificationCenter
import com.lanvodex.marketsurge.utils.ToastUtils
import com.lanvodex.marketsurge.utils.extensions.getVersionName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects loginClient into this fragment, so signOut can use it from any click handler.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), ChartElementsSettingsFragment.OnMovingAverageClickListener,
    PrivacyPolicyUpdateChecker.OnLastUpdateDateListener, NotificationCenter.Observer, ProfileFragmentInteraction {
    private lateinit var binding: FragmentSettingsBinding
    /**
     * The order of entries must match the *_INDEX constants, because updateSelectedMenuItem looks
     * up views by those numbers.
     */
    private val selectedMenus by lazy { ArrayList<TextView>() }
    /**
     * Starts at 5, which is CHART_ELEMENTS_INDEX, matching the chart elements click that
     * setupListener performs. updateSelectedMenuItem clears the highlight at this index first, so
     * it must always be a valid position in selectedMenus.
     */
    private var lastSelectedIndex = 5

    @Inject
    lateinit var loginClient: LoginClient

    /**
     * Each index is a position in selectedMenus and must follow the order of the add calls in
     * initView.
     */
    companion object {
        private const val CUSTOMER_SERVICE_INDEX = 0
        private const val FAQ_INDEX = 1
        private const val MY_PROFILE_INDEX = 2
        private const val TERMS_OF_USE_INDEX = 3
        private const val PRIVACY_INDEX = 4
        private const val CHART_ELEMENTS_INDEX = 5
        private const val NEWS_SOURCES_INDEX = 6
        private const val CUSTOMER_SERVICE_URL = "https://support.example/s/"
        private const val FAQ_URL = "https://support.example/s/faqs?tabset-76dfd=1"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root view.
        binding = DataBindingUtil.inflate<FragmentSettingsBinding>(
            inflater, R.layout.fragment_settings, container, false
        ).also {
            binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupListener()
        // Registered here and removed in onDestroyView, so the subscription lasts as long as the
        // view does; update reacts only to the "login success" payload.
        NotificationCenter.INSTANCE.addObserver("PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY", this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotificationCenter.INSTANCE.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports the page view again.
        trackState()
    }

    private fun initView() {
        binding.alertSounds.isChecked = AppSettings.getAlertSounds()
        binding.nasdaqRealtime.isChecked = AppSettings.getNASDAQClientTurnOn()
        binding.extendedHours.isChecked = AppSettings.getExtendedHourPricingEnabled()
        binding.priceScale.isChecked = AppSettings.getPeriodSpecificPriceScale()
        // The sign-out entry shows only while logged in, and it refreshes when update reruns
        // initView after a login.
        binding.signOut.visibility = if (AppSettings.hasLogin()) View.VISIBLE else View.GONE
        // Clearing first keeps the list at seven entries when initView runs again after a login.
        selectedMenus.clear()
        selectedMenus.add(binding.customerService)
        selectedMenus.add(binding.faq)
        selectedMenus.add(binding.myProfile)
        selectedMenus.add(binding.tou)
        selectedMenus.add(binding.tvPrivacy)
        selectedMenus.add(binding.chartElements)
        selectedMenus.add(binding.newsSources)
        binding.tvVersion.text = context?.getVersionName()
    }

    private fun setupListener() {
        // Every menu handler runs the same steps: setContentTitle, which also hides back and info,
        // then a replace with no back stack entry, then the highlight move.
        binding.customerService.setOnClickListener {
            setContentTitle(binding.customerService.text.toString())
            startNewFragment(WebViewFragment.newInstance(CUSTOMER_SERVICE_URL), false)
            updateSelectedMenuItem(binding.customerService, CUSTOMER_SERVICE_INDEX)
        }
        binding.faq.setOnClickListener {
            setContentTitle(binding.faq.text.toString())
            startNewFragment(WebViewFragment.newInstance(FAQ_URL), false)
            updateSelectedMenuItem(binding.faq, FAQ_INDEX)
        }
        binding.myProfile.setOnClickListener {
            val title = getString(R.string.my_profile)
            setContentTitle(title)
            // The fragment passes itself as the interaction, so ProfileFragment can call back into
            // onClickDeleteAccount.
            startNewFragment(ProfileFragment().apply { setInteraction(this@SettingsFragment) }, false)
            updateSelectedMenuItem(binding.myProfile, MY_PROFILE_INDEX)
        }
        binding.tou.setOnClickListener {
            setContentTitle(binding.tou.text.toString())
            startNewFragment(WebViewFragment.newInstance(ServerSettings.getTermsOfUseUrl()), false)
            updateSelectedMenuItem(binding.tou, TERMS_OF_USE_INDEX)
        }
        binding.tvPrivacy.setOnClickListener {
            val title = getString(R.string.privacy_policy)
            setContentTitle(title)
            startNewFragment(WebViewFragment.newInstance("https://www.publisher.example/privacy-policy/"), false)
            updateSelectedMenuItem(binding.tvPrivacy, PRIVACY_INDEX)
        }
        /* *********************************************
                      data preference settings
       ********************************************* */
        binding.alertSounds.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setAlertSounds(isChecked)
        }

        // Each switch writes its new state to AppSettings, just as the alert sounds switch does.
        // On the first run, initView sets the states before these listeners exist. When initView
        // reruns after a login, these listeners fire with the stored values.
        binding.nasdaqRealtime.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setNASDAQClientTurnOn(isChecked)
        }

        binding.extendedHours.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setExtendedHourPricingEnabled(isChecked)
        }

        binding.priceScale.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.setPeriodSpecificPriceScale(isChecked)
        }

        binding.chartElements.setOnClickListener {
            setContentTitle(binding.chartElements.text.toString())
            val fragment = ChartElementsSettingsFragment.newInstance(true)
            startNewFragment(fragment, false)
            // The listener is set on the instance right after commit. Because the commit is
            // asynchronous, it is in place before the fragment handles any clicks.
            fragment.setOnMovingAverageClickListener(this@SettingsFragment)
            updateSelectedMenuItem(binding.chartElements, CHART_ELEMENTS_INDEX)
        }

        binding.newsSources.setOnClickListener {
            setContentTitle(binding.newsSources.text.toString())
            startNewFragment(NewsSourceFragment(), false)
            updateSelectedMenuItem(binding.newsSources, NEWS_SOURCES_INDEX)
        }

        binding.clearCache.setOnClickListener {
            clearCache()
        }

        binding.rateStore.setOnClickListener {
            rateAPPStore()
        }

        binding.signOut.setOnClickListener {
            signOut()
        }

        // Pops the one stacked screen. When chart elements is the current menu, it restores that
        // menu's title, which onChartLinesClick had replaced. After account deletion, the title
        // stays as My profile.
        binding.back.setOnClickListener {
            childFragmentManager.popBackStack()
            if (lastSelectedIndex == CHART_ELEMENTS_INDEX) {
                binding.title.text = binding.chartElements.text
            }
            it.visibility = View.GONE
            binding.info.visibility = View.GONE
        }
        // This click makes chart elements the first content shown. Its index equals
        // lastSelectedIndex (5), so it only sets the highlight.
        binding.chartElements.callOnClick()
        // The checker learns of this fragment as its listener so that onLastUpdateDateChange can
        // restyle the privacy item.
        PrivacyPolicyUpdateChecker.getInstance().checkIfPrivacyPolicyAccepted()
        PrivacyPolicyUpdateChecker.getInstance().setListener(this)
    }

    private fun trackState() {
        val data: Map<String, String> = mapOf(
            "channel" to "msapp",
            "contentType" to "Settings",
            "siteSection1" to "Settings",
            "siteSection2" to "N/A"
        )
        // Sends the page name together with the context map to ADBManager.
        ADBManager.trackState("msapp - Settings", data)
    }

    /**
     * callback when clicked any "lines" menu item in Chart Element Settings
     * @param periodicity Periodicity (0 daily, 1 weekly, 2 monthly)
     */
    override fun onChartLinesClick(periodicity: Int) {
        // A periodicity outside 0 to 2 gives an empty title, but the moving averages screen still
        // opens.
        binding.title.text = when(periodicity) {
            0 -> getString(R.string.chart_daily_lines)
            1 -> getString(R.string.chart_weekly_lines)
            2 -> getString(R.string.chart_monthly_lines)
            else -> ""
        }
        binding.back.visibility = View.VISIBLE
        binding.info.visibility = View.VISIBLE

        // The screen is pushed onto the back stack so the back button returns to the chart
        // elements list.
        startNewFragment(MovingAveragesFragment.newInstance(periodicity), true)
        // The handler is replaced on each call, so the info dialog always uses the latest
        // periodicity.
        binding.info.setOnClickListener {
            ChartLineInfoDialog().apply {
                setPeriodicity(periodicity)
            }.show(childFragmentManager, "SettingsFragment")
        }
    }

    private fun updateSelectedMenuItem(menuItem: TextView, index: Int) {
        // The old highlight is cleared before the new one is set. Going from chart elements (5) to
        // FAQ clears item 5, selects FAQ and stores 1. Clicking the same item again clears and
        // then reselects one view, so it stays selected.
        selectedMenus[lastSelectedIndex].isSelected = false
        menuItem.isSelected = true
        if (lastSelectedIndex != index) {
            lastSelectedIndex = index
        }
    }

    private fun setContentTitle(title: String) {
        // Top-level menu content has no stacked entry to pop, so back and info are hidden.
        binding.back.visibility = View.GONE
        binding.info.visibility = View.GONE
        binding.title.text = title
    }

    /**
     * Replaces whatever fragment_container holds. Only when addToStack is true is the swap
     * recorded under the class simple name, which lets popBackStack undo it.
     * commitAllowingStateLoss still applies the swap after the state is saved, but that change is
     * then not kept in the saved state.
     */
    private fun <T : Fragment> startNewFragment(fragment: T, addToStack: Boolean = false) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, null)
        if (addToStack) {
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun clearCache() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        // A confirm dialog: only Ok calls resetSetting, tracks the action and shows a toast, while
        // Cancel only closes the dialog.
        builder.setTitle("Clear Cache")
            .setMessage("Do you want to clear cache?")
            .setNegativeButton("Cancel") { _, _ -> }
            .setPositiveButton("Ok") { _, _ ->
                AppSettings.resetSetting()
                ADBManager.trackAction("aboutClearCacheButton")
                ToastUtils.showShortToastSafe("Cache has been cleared")
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun signOut() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle("Sign Out")
            .setMessage("Do you want to Sign out?")
            .setNegativeButton("Cancel") { _, _ -> }
            .setPositiveButton("OK") { _, _ ->
                loginClient.logout {
                    // Runs in the logout completion callback. It tracks the action, switches
                    // MainActivity to tab 0 and then opens the welcome activity on top.
                    ADBManager.trackAction("aboutSignOutButton")
                    (activity as MainActivity).navTabletTab(0)
                    val intent = Intent(activity, PadWelcomeActivity::class.java)
                    startActivity(intent)
                }
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun rateAPPStore() {
        val appPackageName = context?.packageName// getPackageName() from Context or Activity object
        // First tries the store app's market scheme. If no activity handles it, the
        // ActivityNotFoundException leads to the same details page on the web.
        try {
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Highlights part of the privacy policy menu text in red
     * when the privacy policy has been updated.
     */
    override fun onLastUpdateDateChange() {
        val spannable: Spannable = SpannableString(getString(R.string.privacy_policy_updated))
        // Colors characters 15 to 23, because the end index 24 is exclusive. The string resource
        // must hold at least 24 characters, or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(ForegroundColorSpan(Color.RED), 15, 24, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvPrivacy.text = spannable
    }

    override fun update(data: Any?) {
        // Compares the payload by equality with that exact string; every other notification is
        // ignored.
        if (data == "login success") {
            initView()
        }
    }

    override fun onClickDeleteAccount() {
        // Shows back so the stacked delete screen can be popped; the title and info are left as
        // they were.
        binding.back.visibility = View.VISIBLE
        startNewFragment(ProfileDeleteAccountFragment(), true)
    }
}
