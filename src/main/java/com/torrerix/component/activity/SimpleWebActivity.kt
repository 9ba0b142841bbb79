/*
 * Opens a full-screen WebView on the URL passed in an intent extra. onViewInflate applies all
 * settings and clients before loading, so the first page already has JavaScript, DOM storage and
 * zoom behaviour in place. If the URL is missing or blank, the WebView is left empty. Because a
 * WebViewClient is installed, links open inside this WebView rather than in an external browser.
 */
package com.torrerix.component.activity

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.databinding.ActivitySimpleWebBinding
import unnamed.StringCipher

class SimpleWebActivity : BaseActivity<ActivitySimpleWebBinding>() {
    private fun loadUrlFromIntent() {
        // A missing extra becomes an empty string, which the isNotBlank check then rejects.
        val url = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (url.isNotBlank()) {
            binding.webView.loadUrl(url)
        }
    }

    override fun inflateBinding(): ActivitySimpleWebBinding {
        return ActivitySimpleWebBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Must follow initView, because settings and clients apply only to loads started after
        // they are set.
        initView()
        loadUrlFromIntent()
    }

    private fun initView() {
        // 配置WebView设置
        val webSettings = binding.webView.settings
        webSettings.apply {
            // 支持JavaScript
            javaScriptEnabled = true

            // 支持缩放
            setSupportZoom(true)
            builtInZoomControls = true
            // Pinch-to-zoom works, but the on-screen zoom buttons are hidden.
            displayZoomControls = false

            // 支持大图模式
            useWideViewPort = true
            // Together these lay the page out on a wide viewport, then zoom out so it fits the
            // screen width.
            loadWithOverviewMode = true

            // 支持文件访问
            allowFileAccess = true
            allowContentAccess = true

            // 支持DOM存储
            domStorageEnabled = true

            // 支持多窗口
            javaScriptCanOpenWindowsAutomatically = true

            // Enable loading images automatically
            loadsImagesAutomatically = true
            // Set cache mode to default
            cacheMode = WebSettings.LOAD_DEFAULT
            // Disable multiple windows support
            setSupportMultipleWindows(false);
            // Enable database storage
            databaseEnabled = true;
            // Enable geolocation
            setGeolocationEnabled(true);
            // Set text zoom to 100%
            textZoom = 100;
            // Disallow file access from file URLs
            allowFileAccessFromFileURLs = false;
            // Disallow universal access from file URLs
            allowUniversalAccessFromFileURLs = false;
        }

        // 设置WebViewClient
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // 页面开始加载时调用
            }

            // Returns the superclass result, false, so the WebView loads every requested URL
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // 设置WebChromeClient
        binding.webView.webChromeClient = object : WebChromeClient() {}
    }

}
