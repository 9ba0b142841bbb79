/*
 * Builds a card that shows one day's calendar entry with theme-colored decoration, configured
 * through the JsonBaseView overrides. The host passes styling data via setDataJson, which replaces
 * data. initView then starts an asynchronous HTTP fetch of the entry and at once applies images
 * and theme colors. The fetch fills its text views later on the main thread, so the two steps
 * touch different views and can finish in either order.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.PerpetualCalendarData
import com.torrerix.tool.databinding.ToolViewPerpetualCalendarViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.ImageLoader3
import unnamed.JsonViewStyler
import unnamed.StringCipher
import java.io.IOException

class PerpetualCalendarView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent; init attaches its root as this view's only added child.
     */
    val binding = ToolViewPerpetualCalendarViewBinding.inflate(LayoutInflater.from(context))
    var data = BaseJsonViewData()
    init {
        addView(binding.root)
    }

    // Loads today's calendar entry and shows it on the main thread.
    private fun fetchCalendarData() {
        val client = OkHttpClient()
        val request = Request.Builder().url(StringCipher.decryptString("yw5TazljavZyx2vekUXM1w4MGUL0EWXtgCzY0MX2c1Hb")).build()

        // enqueue runs the call off the main thread; a failure is only logged, and the text views
        // keep whatever they showed before.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // Gson returns null for a null body string, and the let below then skips every
                    // update.
                    val calendar = Gson().fromJson(response.body?.string(), PerpetualCalendarData::class.java)
                    // onResponse runs on an OkHttp worker thread, so the view updates are posted
                    // to the main dispatcher.
                    lifecycleScope.launch(Dispatchers.Main){
                        calendar?.let {
                            // Month and day are left-padded to two digits: month "3" becomes "03",
                            // while day "12" stays "12".
                            binding.date.text = "${calendar.year}年${calendar.month.padStart(2, '0')}月${calendar.day.padStart(2, '0')}日"
                            binding.calender.text = "${StringCipher.decryptString("RyU/geq9V7SBHp6AJU/GGeq7WYC6DLRPnp4=")}${calendar.lMonth}${StringCipher.decryptString("gu/Fs8n6")}${calendar.lDate}"
                            binding.suitableTv.text = "${calendar.suit}"
                            binding.unsuitableTv.text = "${calendar.avoid}"
                        }
                    }
                }
            }
        })

    }

    // Loads the decoration images and tints the views with the theme color.
    private fun applyThemeAndImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString("yFZ7dZj5pCfjOXSAyNkCNiKm"))
            .into(binding.suitable)

        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString("yFZ7dZj5pCfjOXSAyNpFZXUB"))
            .into(binding.unsuitable)

        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString("yFZ7dZj5pCfjOXSAyNpFZXUC"))
            .into(binding.divider)

        // Colors come from data, so setDataJson must run before initView for them to apply;
        // Color.parseColor throws IllegalArgumentException when themeColor is not a parsable color
        // string.
        JsonViewStyler.applyStyle(this.data, binding.layout)
        binding.date.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.calender.setTextColor(Color.parseColor(data.themeColor))
        binding.border.setStrokeColor(Color.parseColor(data.themeColor))
        binding.suitableTv.setTextColor(Color.parseColor(data.themeColor))
        binding.unsuitableTv.setTextColor(Color.parseColor(data.themeColor))

    }

    override fun initView() {
        // The fetch only enqueues, so the styling below runs before any entry arrives.
        fetchCalendarData()
        applyThemeAndImages()
    }

    /**
     * View JSON, data lists, saving, release and resume need no handling here, so these overrides
     * are empty.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data instead of replacing it.
        if (!dataJson.isBlank()) {
            this.data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun onResume() {
    }
}
