/*
 * Shows a tutorial page whose data comes from a Serializable intent extra. It loads the background
 * image from that data and renders the tutorial in a WebView that has JavaScript and pinch zoom
 * enabled. The page is a string built around teachContentUrl.
 */
package com.torrerix.tool.activity

import android.webkit.WebSettings

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.NewRedPacketReminderViewData
import com.torrerix.tool.databinding.ToolActivityNewRedPacketReminderTeachBinding

import unnamed.StringCipher

/**
 * 教程Activity
 */
class NewRedPacketReminderTeachActivity : BaseActivity<ToolActivityNewRedPacketReminderTeachBinding>() {

    private lateinit var viewData: NewRedPacketReminderViewData

    override fun inflateBinding() =
        ToolActivityNewRedPacketReminderTeachBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // A missing extra throws NullPointerException.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as NewRedPacketReminderViewData?
            ?: throw NullPointerException(StringCipher.decryptString(""))
        initView()
        initData()
        initClick()
    }

    private fun initClick() {
        binding.backImage.setOnClickListener { finish() }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
    }

    private fun initView() {
        val webSettings: WebSettings = binding.webView.settings
        //设置js可用
        webSettings.javaScriptEnabled = true
        //允许使用缩放
        webSettings.builtInZoomControls = true
        //隐藏缩放控件
        webSettings.displayZoomControls = false
        // teachContentUrl is wrapped between two decoded fragments, and the result is passed as
        // page content rather than loaded as a URL.
        val content = StringBuilder()
            .append(StringCipher.decryptString(""))
            .append(viewData.teachContentUrl)
            .append(StringCipher.decryptString(""))
            .toString()
        //加载数据
        binding.webView.loadDataWithBaseURL(null, content, StringCipher.decryptString(""), StringCipher.decryptString(""), null)
    }
}
