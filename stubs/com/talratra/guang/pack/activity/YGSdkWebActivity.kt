// Stand-in for the web page of the company's base SDK (com.talratra.guang.pack.activity.YGSdkWebActivity), which the
// tree lacks: a plain page with a WebView that loads the address it is started with (the intent's data), if any.
package com.talratra.guang.pack.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

class YGSdkWebActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        setContentView(web)
        intent.dataString?.let { web.loadUrl(it) }
    }
}
