/*
 * Shows the compliance server's account-deletion page in a WebView. Before loading the page, it
 * copies the stored IBD cookie string into the WebView cookie store. The cookie is set for the
 * page URL and the services URL.
 */
package com.lanvodex.marketsurge.ui.settings.profile.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.config.ServerSettings
import com.lanvodex.marketsurge.databinding.ProfileDeleteAccountFragmentBinding
import com.lanvodex.marketsurge.utils.ui.OnPageStatusChangedListener

class ProfileDeleteAccountFragment : Fragment() {
    private var _binding: ProfileDeleteAccountFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProfileDeleteAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadWebView()
    }

    private fun loadWebView() {
        // The URL is the compliance server address with a fixed route and query appended.
        val url = ServerSettings.getComplianceServerAddress() +
                "/#/delete-my-account-2002-07-ibd?device-type=Android&app-name=Marketsurge"

        // Cookies are set before loadUrl so the first request can carry them.
        setCookies(url)
        binding.deleteAccountWebView.loadUrl(url)
        binding.deleteAccountWebView.setPageStatusChangedListener(object : OnPageStatusChangedListener {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returns false for every URL; onPageFinish does nothing.
                return false
            }

            override fun onPageFinish(view: WebView?, url: String?) {
            }
        })
    }

    private fun setCookies(url: String) {
        val ibdCookie = AppSettings.getIBDCookie()
        val cookieManager = CookieManager.getInstance()
        // The whole string is stored first, even when it is blank.
        cookieManager.setCookie(url, ibdCookie)
        if (ibdCookie.isNotBlank()) {
            // For "a=1;b=2;" the split gives ["a=1","b=2",""], and dropLastWhile removes only the
            // trailing empty piece. Empty pieces in the middle stay, and leading spaces are kept,
            // as in " b=2".
            val cookies = ibdCookie.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
            for (cookie in cookies) {
                cookieManager.setCookie(url, cookie)
                cookieManager.setCookie(ServerSettings.getIBDServicesUrl(), cookie)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view.
        _binding = null
    }
}
