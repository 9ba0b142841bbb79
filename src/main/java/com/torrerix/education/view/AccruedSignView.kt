/*
 * Runs a daily check-in. A tap on the sign button stores today's check-in in MMKV, raises a stored
 * day counter by one, refreshes the counter text and shows AccruedSignDialog. A second tap on the
 * same day only shows a toast. Two MMKV entries share signKey as a prefix: one holds the count and
 * one holds the start-of-day time of the last check-in. setDataJson should run before initView,
 * since initView reads themeColor for the counter span and the button background.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewAccruedSignBinding
import com.torrerix.education.dialog.AccruedSignDialog
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.ToastHelper

class AccruedSignView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    val binding = EducationViewAccruedSignBinding.inflate(LayoutInflater.from(context))

    /**
     * Prefix shared by both stored entries; the suffix added in each accessor picks the count or
     * the timestamp entry.
     */
    private val signKey = StringCipher.decryptString("")
    /**
     * Keeps its defaults unless setDataJson gets non-blank JSON; themeColor goes to
     * Color.parseColor, which throws on a string it cannot parse.
     */
    private var viewData = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    private fun showSignDays() {
        val string = SpannableStringBuilder()
        string.append(StringCipher.decryptString(""))
        // Only the number gets the theme color; the text pieces before and after it keep the
        // default color.
        val sign = SpannableStringBuilder(getSignDay().toString())
        sign.setSpan(
            ForegroundColorSpan(Color.parseColor(viewData.themeColor)),
            0,
            sign.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.append(sign)
        string.append(StringCipher.decryptString(""))
        binding.tv.text = string
    }

    private fun isSignedToday(): Boolean {
        // Compares day starts, so any check-in since midnight counts as today; with nothing stored
        // the stored value is 0 and does not match.
        return getSignTime() == CalendarUtil.getDayStart(System.currentTimeMillis())
    }

    private fun saveSignRecord() {
        // Increments the stored count, e.g. 4 becomes 5; nothing here resets it, so it counts
        // total check-ins rather than consecutive days.
        MmkvCache.getInstance(context).putInt(signKey + StringCipher.decryptString(""), getSignDay() + 1)
        MmkvCache.getInstance(context).putLong(
            signKey + StringCipher.decryptString(""),
            CalendarUtil.getDayStart(System.currentTimeMillis())
        )
    }

    private fun getSignDay(): Int {
        // Returns 0 when no check-in has been stored yet.
        return MmkvCache.getInstance(context).getInt(signKey + StringCipher.decryptString(""), 0)
    }

    private fun getSignTime(): Long {
        return MmkvCache.getInstance(context).getLong(signKey + StringCipher.decryptString(""), 0)
    }

    override fun initView() {
        binding.sign.setOnClickListener {
            if (isSignedToday()) {
                ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }
            // Saved before showSignDays so the refreshed text already shows the incremented count.
            saveSignRecord()
            showSignDays()
            val dialog = AccruedSignDialog(context)
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
        showSignDays()
        binding.sign.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson<BaseJsonViewData>(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }
}
