/*
 * Shows one page of a multi-page guide, picked by a code in the launching intent. onViewInflate
 * reads that code and a StepFiveGuideViewData from the intent and loads the data's background
 * image onto the root view. It then turns the code into a page number through stepCodes. Page 3
 * shows a WebView that loads a URL. Every other page from 1 to 17 shows a fixed title and body
 * text.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ActivityStepFiveGuideBinding
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.StringCipher

class StepFiveGuideActivity : BaseActivity<ActivityStepFiveGuideBinding>() {
    // Maps the step code passed in the intent to the guide page number
    val stepCodes: HashMap<String, Int> = hashMapOf(
        StringCipher.decode("") to 1,
        StringCipher.decode("") to 2,
        StringCipher.decode("") to 3,
        StringCipher.decode("") to 4,
        StringCipher.decode("") to 5,
        StringCipher.decode("") to 6,
        StringCipher.decode("") to 7,
        StringCipher.decode("") to 8,
        StringCipher.decode("") to 9,
        StringCipher.decode("") to 10,
        StringCipher.decode("") to 11,
        StringCipher.decode("") to 12,
        StringCipher.decode("") to 13,
        StringCipher.decode("") to 14,
        StringCipher.decode("") to 15,
        StringCipher.decode("") to 16,
        StringCipher.decode("") to 17
    )

    /**
     * Builds the binding from this activity's own LayoutInflater. The base class uses it as the
     * source for every binding.title, binding.content and binding.webView access below.
     */
    override fun inflateBinding(): ActivityStepFiveGuideBinding {
        return ActivityStepFiveGuideBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // The code may be absent. stepCodes[null] then gives null, so the else branch shows the
        // text view and no when branch runs, leaving the title and content as the layout set them.
        val code = intent.getStringExtra(StringCipher.decode(""))
        // Unlike the code, this extra is required: its absence throws here, before any view is
        // changed.
        val serializableExtra = intent.getSerializableExtra(StringCipher.decode(""))
            ?: throw NullPointerException(StringCipher.decode(""))
        // The cast throws ClassCastException if the extra is some other Serializable type.
        val data = serializableExtra as StepFiveGuideViewData
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)

        // Only page 3 swaps the text view for the WebView. All other results, unknown codes
        // included, keep the text view showing.
        if (stepCodes[code] == 3) {
            binding.content.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        }

        when (stepCodes[code]) {
            1 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            2 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            3 -> {
                binding.title.text = StringCipher.decode("")
                // With a WebViewClient set, links tapped inside the page load in this WebView and
                // are not handed to another app.
                binding.webView.webViewClient = WebViewClient()
                val view = binding.webView
                val url = StringCipher.decode("")
                // The analytics hook receives the same view and URL before the WebView itself
                // starts loading it.
                JSHookAop.loadUrl(view, url)
                view.loadUrl(url)
            }

            4 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            5 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            6 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            7 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            8 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            9 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            10 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            11 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            12 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            13 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            14 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            15 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            16 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }

            // This is the last page number in stepCodes. Adding a page means adding both a map
            // entry and a branch here.
            17 -> {
                binding.title.text = StringCipher.decode("")
                binding.content.text = StringCipher.decode("")
            }
        }
    }
}
