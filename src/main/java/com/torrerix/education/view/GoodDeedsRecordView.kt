/*
 * Shows a card with a digital clock that ticks every second, a photo banner or a fallback photo,
 * and up to two hobby check-in rows. The host passes JSON to setDataJson, and the parsed record is
 * passed on to each activity opened from a click. initView must run first so the layout and
 * listeners are in place. onResume starts the clock loop on a shared main-thread Handler and
 * reloads the banner and hobby lists from a new view model; saveData and onRelease stop the loop
 * by removing its Runnable.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoodDeedsRecordBannerAdapter
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.activity.PhotoBannerActivity
import com.torrerix.education.databinding.EducationViewGoodDeedsRecordBinding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Calendar
import unnamed.ImageLoader3
import unnamed.StringCipher

class GoodDeedsRecordView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; initView attaches it with addView.
     */
    private val binding =
        EducationViewGoodDeedsRecordBinding.inflate(LayoutInflater.from(context))

    /**
     * Only setDataJson assigns this, and the click handlers read it, so a click before any data
     * arrives throws because the property is still uninitialized.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Bound to the main looper, so the clock Runnable updates views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Updates the clock once per second
    private val run: Runnable = object : Runnable {
        override fun run() {
            updateClock()
            // The Runnable reposts itself after 1000 ms, so the loop runs until removeCallbacks
            // takes it off. Each extra startClock call without a removal starts another chain.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Gson turns the whole string into one BaseJsonViewData. Malformed JSON makes fromJson throw,
     * and viewData keeps its earlier value.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(
            dataJson,
            BaseJsonViewData::class.java
        )
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}

    /**
     * The layout is added before the listeners are attached and the three images are loaded into
     * its views.
     */
    override fun initView() {
        addView(binding.root)
        initListeners()
        ImageLoader3.with(context).load(StringCipher.decryptString("")).into(
            binding.photo
        )
        ImageLoader3.with(context).load(StringCipher.decryptString("")).into(
            binding.img1
        )
        ImageLoader3.with(context).load(StringCipher.decryptString("")).into(
            binding.img2
        )

    }

    @SensorsDataInstrumented
    private fun openPhotoBanner(view: View) {

        // Starts the viewer with the parsed view data as an extra, then reports the click to the
        // tracking helper.
        context.startActivity(Intent(context, PhotoBannerActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), viewData)
        })
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openBannerItem(data: String, position: Int) {
        context.startActivity(Intent(context, PhotoBannerActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), viewData)
        })
    }


    @SensorsDataInstrumented
    private fun trackClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openHobbyRecord(view: View) {
        context.startActivity(Intent(context, HobbyRecordActivity1::class.java).apply {
            putExtra(StringCipher.decryptString(""), viewData)
        })
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A tap on the banner view itself is only tracked. Taps on banner items reach openBannerItem
     * through the adapter listener set in loadBanner.
     */
    private fun initListeners() {
        binding.hobby.setOnClickListener { openHobbyRecord(it) }
        binding.photo.setOnClickListener { openPhotoBanner(it) }
        binding.banner.setOnClickListener { trackClick(it) }
    }

    /**
     * Each two-digit field is split into tens and units with / 10 and % 10. For example, 09:47:05
     * fills the six texts with 0, 9, 4, 7, 0, 5.
     */
    private fun updateClock() {
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY is 0–23, so the clock is always in 24-hour form.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        binding.text1.text = (hour / 10).toString()
        binding.text2.text = (hour % 10).toString()
        binding.text3.text = (minute / 10).toString()
        binding.text4.text = (minute % 10).toString()
        binding.text5.text = (second / 10).toString()
        binding.text6.text = (second % 10).toString()

    }

    private fun startClock() {
        handler.post(run)
    }



    /**
     * Stopping the clock here as well means it runs only from onResume until saveData or
     * onRelease.
     */
    override fun saveData() {
        handler.removeCallbacks(run)
    }

    override fun onRelease() {
        handler.removeCallbacks(run)
    }

    override fun onResume() {
        startClock()
        //打卡记录
        updateHobbyRecords()
        //加载轮播条
        loadBanner()
    }

    /**
     * An empty list hides the banner and shows the static photo instead; otherwise the photo is
     * hidden and the banner gets a new adapter on each call.
     */
    private fun loadBanner() {
        val list = GoodDeedsRecordViewModel().loadStringList(context)
        if (list.isEmpty()) {
            binding.banner.visibility = INVISIBLE
            binding.photo.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.photo.visibility = INVISIBLE
            val adapter = GoodDeedsRecordBannerAdapter(
                context,
                list
            )
            // Registers this view as the banner's lifecycle observer before the adapter is set,
            // then turns on automatic looping.
            binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
            binding.banner.isAutoLoop(true)
            adapter.setOnBannerListener { data: String, position: Int ->
                openBannerItem(
                    data,
                    position
                )
            }
        }
    }

    /**
     * Shows at most the first two check-in records; any later entries are not shown.
     */
    private fun updateHobbyRecords() {
        val mList =
            GoodDeedsRecordViewModel().loadHobbyChecks(context)
        if (mList.isEmpty()) {
            binding.hobby.text = StringCipher.decryptString("")

            binding.asd.visibility = VISIBLE
            binding.line1.visibility = INVISIBLE
            binding.line2.visibility =
                INVISIBLE
            binding.img1.visibility = INVISIBLE
            binding.img2.visibility = INVISIBLE
        } else {
            // Clears the hobby label when records exist; the empty case sets it to a prompt string
            // and shows the asd view instead.
            binding.hobby.text = ""

            binding.asd.visibility = INVISIBLE
            // Check-in maps are keyed by the start-of-day timestamp, so today's entry is looked up
            // with this key. The tick image shows only when the value is 1; a missing key or any
            // other value hides it.
            val todayZeroTimeStamp =
                CalendarUtil.getDayStartMillis(System.currentTimeMillis())
            binding.line1.visibility = VISIBLE
            binding.line1.text = mList[0].name
            if (mList[0].map.containsKey(todayZeroTimeStamp)) {
                if (mList[0].map[todayZeroTimeStamp] == 1) {
                    binding.img1.visibility = VISIBLE
                } else {
                    binding.img1.visibility = INVISIBLE
                }
            } else {

                binding.img1.visibility = INVISIBLE
            }

            // The second row is shown only when the list has at least two entries; otherwise its
            // label and tick are hidden.
            if (mList.size >= 2) {
                binding.line2.visibility = VISIBLE
                binding.line2.text = mList[1].name
                if (mList[1].map.containsKey(todayZeroTimeStamp)) {

                    if (mList[1].map[todayZeroTimeStamp] == 1) {
                        binding.img2.visibility = VISIBLE
                    } else {
                        binding.img2.visibility = INVISIBLE
                    }
                } else {
                    binding.img2.visibility = INVISIBLE
                }
            } else {
                binding.line2.visibility = INVISIBLE
                binding.img2.visibility = INVISIBLE
            }
        }
    }
}
