/*
 * Shows a web page in a fragment with a progress bar that follows the page load. newInstance
 * stores the URL in the fragment's arguments. onCreateView inflates the binding. onViewCreated
 * applies the WebView settings, installs the two clients and then loads that URL. Links starting
 * with "http:" or "mailto:" go to StringUtils helpers instead of loading inside the view, and
 * every other URL loads in place.
 */
package com.lanvodex.marketsurge.ui.tablet.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.databinding.FragmentWebviewBinding
import com.lanvodex.marketsurge.utils.StringUtils

class WebViewFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var binding: FragmentWebviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings are applied before loadUrl below, so JavaScript and the viewport options are
        // already active for the first page.
        webViewSettings()
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                when {
                    // The match is on "http:" only, so "https:" links do not match here and fall
                    // through to the in-view branch.
                    url != null && url.startsWith("http:") -> {
                        StringUtils.openLink(activity, url)
                        // Returning true tells the WebView the URL was handled, so the view does
                        // not navigate itself.
                        return true
                    }

                    url != null && url.startsWith("mailto:") -> {
                        StringUtils.openEmail(activity, url)
                        return true
                    }

                    // Returning false lets the WebView load the URL itself.
                    url != null -> {
                        return false
                    }

                    else -> {
                        return false
                    }
                }
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Any IllegalStateException thrown while updating the bar is ignored, so a late
                // progress callback cannot crash the fragment.
                try {
                    // Progress 0 shows the bar and 100 hides it with INVISIBLE, which keeps its
                    // layout space. Values in between only move the bar.
                    if (newProgress == 0) {
                        binding.pb.visibility = View.VISIBLE
                    }
                    if (newProgress == 100) binding.pb.visibility = View.INVISIBLE
                    binding.pb.progress = newProgress
                } catch (ignore: IllegalStateException) {
                }
            }
        }

        // Nothing loads when the fragment has no arguments.
        arguments?.getString(NAV_URL, "")?.let {
            binding.webView.loadUrl(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSettings() {
        // JavaScript and DOM storage are enabled. Overview mode with a wide viewport fits the page
        // to the screen width, and pinch zoom works with the on-screen zoom buttons hidden.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            @Suppress("SpellCheckingInspection")
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
        }
    }

    companion object {
        private const val NAV_URL = "nav_url"

        /**
         * The URL is kept in the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(url: String?): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(NAV_URL, url)
                }
            }
        }
    }
}
