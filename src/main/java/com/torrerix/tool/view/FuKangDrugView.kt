/*
 * Shows the medication reminder whose scheduled time is closest to now, and lets the user mark it
 * done. onResume loads the tips from DrugDataStore, marks overdue pending tips as missed, then
 * picks the nearest pending tip and shows it, or shows an empty placeholder. The finish button
 * records the shown tip as taken (state 1) or missed (state -1), then moves on to the next nearest
 * tip. saveData writes the whole list back. The other buttons open activities and pass along the
 * view data.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.children
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuKangDrugRecordActivity
import com.torrerix.tool.activity.FuKangDrugTipActivity
import com.torrerix.tool.activity.FuKangDrugTotalActivity
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.databinding.ToolViewFuKangDrugBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import unnamed.DrugDataStore
import unnamed.StringCipher

class FuKangDrugView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding: ToolViewFuKangDrugBinding = ToolViewFuKangDrugBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: BaseJsonViewData
    private val dataStore: DrugDataStore = DrugDataStore()
    private var tipList: MutableList<FuKangDrugTipData> = mutableListOf()
    /**
     * currentTip and currentIndex are set together by getNearestPendingData; an index of -1 goes
     * with a blank FuKangDrugTipData and means no tip is shown.
     */
    private var currentTip: FuKangDrugTipData = FuKangDrugTipData()
    private var currentIndex: Int = -1

    // A pending tip more than five minutes past its time counts as missed (state -1).
    private val overdueMillis: Long = 5 * 60 * 1000
    /**
     * Shared by every parse in this view. Each tip's date and time are joined with one space
     * before parsing, so the pattern must match that combined form.
     */
    private val dateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.CHINA)


    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        // Data can arrive after initView has run, so the theme colour is applied again here.
        applyThemeColor()
    }



    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        addView(binding.root)
        binding.add.setOnClickListener {
            val intent= Intent(context,FuKangDrugTipActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""),viewData)
            context.startActivity(intent)
        }
        binding.finish.setOnClickListener {
            try {
                val currentTime = System.currentTimeMillis()
                // The tip's date and time give its due moment. A tip due at 08:00 and finished at
                // 08:04 is 4 minutes late, which is within the limit, so its state becomes 1.
                // Finished at 08:06 it is 6 minutes late, which is over the limit, so its state
                // becomes -1. Finishing before the due time also gives 1.
                val targetTime = "${currentTip.date} ${currentTip.time}"
                val date = dateFormat.parse(targetTime)
                val targetMillis = date?.time

                if (targetMillis == null) return@setOnClickListener

                if (currentTime > targetMillis && currentTime - targetMillis > overdueMillis) {
                    currentTip.state = -1
                } else {
                    currentTip.state = 1
                }

                // currentTip is the same object held in tipList, taken from the filtered list, so
                // this stores it back at its own position.
                tipList[currentIndex] = currentTip

                currentTip = getNearestPendingData()

                markExpiredTips()
                refreshContentVisibility()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        binding.tip.setOnClickListener {
            val intent= Intent(context,FuKangDrugRecordActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""),viewData)
            context.startActivity(intent)
        }
        binding.total.setOnClickListener {
            val intent= Intent(context,FuKangDrugTotalActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""),viewData)
            context.startActivity(intent)
        }
        applyThemeColor()
    }

    /**
     * Changes tipList in place and only touches tips in state 0 that have both a date and a time.
     * A tip whose text does not parse stays pending.
     */
    private fun markExpiredTips() {
        val currentTime = System.currentTimeMillis()

        tipList.forEachIndexed { i, tip ->
            if (tip.state != 0 || tip.date.isEmpty() || tip.time.isEmpty()) return@forEachIndexed

            try {
                val targetTime = "${tip.date} ${tip.time}"
                val date = dateFormat.parse(targetTime)
                val targetMillis = date?.time ?: return@forEachIndexed

                if (currentTime > targetMillis && currentTime - targetMillis > overdueMillis) {
                    tipList[i].state = -1
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Picks by absolute distance from now, so earlier and later times compete equally. With the
     * time at 09:00 and pending tips at 08:58 and 09:30, the gaps are 2 and 30 minutes, so 08:58
     * wins. If no valid tip parses, the first valid tip is returned.
     */
    private fun getNearestPendingData(): FuKangDrugTipData {
        val pendingTips = tipList.filter { it.state == 0 }

        val validTips = pendingTips.filter { it.date.isNotEmpty() && it.time.isNotEmpty() }

        val currentTime = System.currentTimeMillis()

        if (validTips.isEmpty()) {
            currentIndex = -1
            return FuKangDrugTipData()
        }


        var nearest = validTips.first()
        var minDiff = Long.MAX_VALUE

        for (tip in validTips) {
            try {
                val targetTime = "${tip.date} ${tip.time}"
                val date = dateFormat.parse(targetTime) ?: continue
                val targetMillis = date.time
                val diff = abs(targetMillis - currentTime)
                if (diff < minDiff) {
                    minDiff = diff
                    nearest = tip
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // indexOf gives the position of the first element equal to nearest.
        val targetIndex = tipList.indexOf(nearest)

        currentIndex = targetIndex
        return nearest
    }




    private fun applyThemeColor() {
        // viewData is lateinit and is set only by setDataJson, which may run after initView.
        if (::viewData.isInitialized) {
            binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.finish.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    private fun refreshContentVisibility() {
        // A blank name means the placeholder returned when no tip is pending.
        if (currentTip.name.isBlank()) {
            binding.container.children.forEach { it.visibility= INVISIBLE }
            binding.tipEmp.visibility= VISIBLE
        } else {
            binding.container.children.forEach { it.visibility= VISIBLE }
            binding.tipEmp.visibility= INVISIBLE
            binding.date.text= currentTip.date
            binding.time.text= currentTip.time
            binding.record.text= StringCipher.decrypt("") + currentTip.name + StringCipher.decrypt("") + currentTip.much
        }
    }

    override fun onResume() {
        // Clears the index so a position from the previous list is never written into the newly
        // loaded one.
        currentIndex= -1
        tipList = dataStore.loadDrugTips(context).toMutableList()

        markExpiredTips()
        currentTip = getNearestPendingData()
        Log.d(StringCipher.decrypt(""),StringCipher.decrypt("") + tipList)
        Log.d(StringCipher.decrypt(""),StringCipher.decrypt("") + currentTip)
        refreshContentVisibility()
    }

    override fun saveData() {
        Log.d(StringCipher.decrypt(""),StringCipher.decrypt("") + tipList)
        Log.d(StringCipher.decrypt(""),StringCipher.decrypt("") + currentTip)
        // When no tip is shown there is nothing to write back before saving.
        if(currentIndex!= -1)
            tipList[currentIndex]= currentTip
        dataStore.saveDrugTips(context, tipList)
    }

    override fun onRelease() {
    }
}
