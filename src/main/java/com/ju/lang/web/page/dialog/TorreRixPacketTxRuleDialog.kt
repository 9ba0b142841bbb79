/*
 * Shows a centred, non-cancelable rules dialog whose body text is fetched from the network.
 * onCreate configures the window and cancel flags, binds the title, close button and content view,
 * and then sends the request. The callback accepts only 2xx codes, parses a JSON string nested
 * inside another JSON string with fastjson, and writes the result into the content view. Both show
 * and dismiss act only while the host activity is alive.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.fastjson.JSON
import com.ju.lang.red.packet.R
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringCipher

class TorreRixPacketTxRuleDialog constructor(
        private val activity: Activity
) : AppCompatDialog(activity) {
    private lateinit var contentTextView: AppCompatTextView
    private fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun loadRuleText() {
        val json = JSONObject()
        json.put(StringCipher.decryptString(""), StringCipher.decryptString(""))
        RequestNetData.pointCongt(json, object : JsonCallback {
            override fun callback(responseJson: JSONObject) {
                val code = responseJson.optInt(StringCipher.decryptString(""))
                // The code defaults to 0 when the field is missing, so, e.g., 200 passes and a
                // missing code fails.
                val isMccSuccessfully = code in 200..299

                val body = responseJson.optString(StringCipher.decryptString(""), "")
                if (isMccSuccessfully && body.isNotBlank()) {
                    val dataJson = JSON.parseObject(body)
                    // The data field holds JSON text that must be parsed a second time; if it is
                    // empty or missing, the content keeps its layout text.
                    val resultString = dataJson?.getString(StringCipher.decryptString("")) ?: ""
                    if (resultString.isNotEmpty()) {
                        val resultJson = JSON.parseObject(resultString)
                        contentTextView.text = resultJson?.getString(StringCipher.decryptString("")) ?: ""
                    }
                }
            }
        })
    }

    private fun configureDialog() {
        setupWindow()
        // With back press and outside touches disabled, the close icon is the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    private fun bindViews() {
        val btnTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        btnTitle?.apply {
            this.text = StringCipher.decryptString("")
        }
        val btnClose = findViewById<AppCompatImageView>(R.id.iv_close)
        btnClose?.setOnClickListener {
            dismiss()
        }
        // Must be assigned before loadRuleText runs, which is why onCreate calls bindViews first.
        contentTextView = findViewById<AppCompatTextView>(R.id.tv_content)!!
    }

    override fun dismiss() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_tx_rule)
        configureDialog()
        bindViews()
        loadRuleText()
    }

    override fun show() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }
}
