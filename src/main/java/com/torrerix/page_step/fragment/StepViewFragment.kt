/*
 * Shows a step-count screen styled from JSON passed in the arguments. It turns raw readings from
 * StepSensor into a per-day count that is saved in MmkvCache as Gson JSON. onViewInflate first
 * wires the permission button, which may start counting at once, and then applies the style. Each
 * sensor reading loads the stored StepCountData, rebases it when the day timestamp changes, saves
 * it and shows the difference from lastStepCount. loadStepCount and saveStepCount share one cache
 * key, so every reading does a full read-modify-write of that record.
 */
package com.torrerix.page_step.fragment

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepCountData
import com.torrerix.page_step.data.StepViewStyleData
import com.torrerix.page_step.databinding.CommonSdkStepViewFragmentBinding
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.PermissionUtils2
import unnamed.StepSensor
import unnamed.StringCipher

class StepViewFragment : BaseFragment<CommonSdkStepViewFragmentBinding>() {

    /**
     * Replaced as a whole when the arguments carry JSON. initData then fills blank image fields
     * with the decrypted defaults, so the image loads after that can treat them as set.
     */
    var styleData = StepViewStyleData()
    private val defaultBgUrl =
        StringCipher.decryptString("")
    private val defaultManIv =
        StringCipher.decryptString("")

    override fun createBinding(): CommonSdkStepViewFragmentBinding =
        CommonSdkStepViewFragmentBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        initView()
        initData()
    }

    /**
     * With nothing stored, this starts a record for today's day timestamp with both counts at
     * zero. A zero lastStepCount is what tells startStepCounting to take the next reading as the
     * base.
     */
    private fun loadStepCount(): StepCountData {
        val mmkv = MmkvCache.getInstance(requireContext())
        val stepCountString = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (stepCountString.isBlank()) {
            StepCountData(CalendarUtil.getDayTimestamp(System.currentTimeMillis()), 0, 0)
        } else {
            Gson().fromJson(stepCountString, StepCountData::class.java)
        }
    }

    private fun saveStepCount(stepCountData: StepCountData) {
        val stepCountString = Gson().toJson(stepCountData)
        val mmkv = MmkvCache.getInstance(requireContext())
        mmkv.putString(StringCipher.decryptString(""), stepCountString)
    }

    private fun initData() {
        val data = arguments?.getString(StringCipher.decryptString("")).orEmpty()
        if(data.isNotBlank()) styleData = Gson().fromJson(data, StepViewStyleData::class.java)
        if (styleData.bgUrl.isNullOrBlank()) {
            styleData.bgUrl = defaultBgUrl
        }
        if (styleData.manIv.isNullOrBlank()) {
            styleData.manIv = defaultManIv
        }
        ImageLoader3.with(requireContext().applicationContext).load(styleData.manIv).into(binding.manIv)
        GlideUtils.loadBackground(styleData.bgUrl ?: defaultBgUrl, binding.layout)
        // Color.parseColor throws IllegalArgumentException unless themeColor is a parsable color
        // string, so the style data must supply one.
        binding.stepCountTv.setTextColor(Color.parseColor(styleData.themeColor))
        binding.stepCount.setTextColor(Color.parseColor(styleData.themeColor))
        binding.unit.setTextColor(Color.parseColor(styleData.themeColor))
    }

    private fun initView() {
        binding.stepPermission.setOnClickListener {
            // Below Android Q, counting starts straight away after a toast. From Q on, the
            // permission is checked first, and counting starts only when it is already held or is
            // granted through the request callback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                startStepCounting()
            } else {
                // 检查权限
                if (!PermissionUtils2.hasPermission(requireContext(), StringCipher.decryptString(""))) {

                    PermissionUtils2.requestPermission(
                        requireActivity(),
                        StringCipher.decryptString(""),
                        StringCipher.decryptString("")
                    ) {
                        startStepCounting()
                    }
                } else {
                    Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    startStepCounting()
                }
            }
        }


        // Counting starts without a tap when the permission is already held, so the count shows
        // again as soon as the screen reopens.
        if (PermissionUtils2.hasPermission(requireContext(), StringCipher.decryptString(""))) {
            startStepCounting()
        }
    }

    private fun startStepCounting() {
        StepSensor.startCounting(requireContext()) {
            var stepCount = it
            var value: Int
            val data = loadStepCount()
            // 以 lastStepCount 为基准计算当天步数
            if (data.currentData == CalendarUtil.getDayTimestamp(System.currentTimeMillis())) {
                // The first reading after a fresh record becomes the base, so the display starts
                // at 0.
                if (data.lastStepCount == 0) {
                    data.lastStepCount = stepCount
                    value = 0
                } else {
                    value = stepCount - data.lastStepCount
                }
                data.currentStepCount = stepCount
            } else {
                data.lastStepCount = data.currentStepCount
                data.currentData = CalendarUtil.getDayTimestamp(System.currentTimeMillis())
                value = stepCount - data.lastStepCount
                data.currentStepCount = stepCount
            }
            saveStepCount(data)

            // The absolute value keeps the shown number non-negative when a reading falls below
            // the stored base.
            value = Math.abs(value)
            binding.stepCount.text = value.toString()
        }
    }
}
