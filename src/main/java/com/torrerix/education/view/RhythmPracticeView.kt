/*
 * Shows a rhythm-practice summary card whose text color and three images come from parsed JSON
 * data, and whose three containers each open the practice activity. setDataJson must run before
 * initView, because initView reads the parsed data for the color and images, and the click
 * handlers send it along. onResume reloads the stored practice records on every call and refreshes
 * the today, total and day-count fields from them.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationViewPhythmPracticeBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel

import unnamed.StringCipher
import unnamed.ImageLoader

class RhythmPracticeView : JsonBaseView {
    private val binding = EducationViewPhythmPracticeBinding.inflate(LayoutInflater.from(context))
    private lateinit var practiceData: RhythmPracticeViewData
    /**
     * This is a getter, so it is recomputed on every read. Its result is the key used to look up
     * today's entry in the records map.
     */
    private val dayStartMillis get() = CalendarUtil.获取当前时间0点0分0秒(System.currentTimeMillis())

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setDataJson(dataJson: String) {
        practiceData = Gson().fromJson(dataJson, RhythmPracticeViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}
    override fun saveData() {}
    override fun onRelease() {}

    override fun onResume() {
        // 加载练习时长记录并刷新总天数、今日时长、总时长
        val vm = RhythmPracticeViewModel()

        // The records map each day key to an accumulated duration. A new view model is built and
        // the records are reloaded on every resume.
        val records = vm.loadPracticeRecords(context)
        // 今天的时长
        val todayMs = records[dayStartMillis] ?: 0L
        val todayHours = todayMs.toDouble() / 60000.0
        binding.todayHour.text = formatHours(todayHours)

        val totalHoursDouble = records.values.sum().toDouble() / 60000.0
        binding.totalHour.text = formatHours(totalHoursDouble)

        // 总天数：有训练时长的记录天数
        val totalDays = records.values.count { it > 0 }
        binding.totalDay.text = totalDays.toString()
    }

    private fun formatHours(hour: Double): String {
        // Zero gets its own fixed text. Whole values drop the decimal part, so 3.0 prints as 3.
        // Any fractional value is formatted with the decrypted pattern.
        return if (hour == 0.0) StringCipher.decrypt("") else {
            if (hour % 1 == 0.0) {
                hour.toInt().toString()
            } else {
                String.format(StringCipher.decrypt(""), hour)
            }
        }
    }

    override fun initView() {
        addView(binding.root)
        bindClickListeners()
        bindThemeAndImages()
    }

    private fun bindClickListeners() {
        binding.container1.setOnClickListener {
            startPracticeMode1(this, it)
        }
        binding.container2.setOnClickListener {
            startPracticeMode2(this, it)
        }
        binding.container3.setOnClickListener {
            startPracticeMode3(this, it)
        }
    }

    private fun bindThemeAndImages() {
        // parseColor throws IllegalArgumentException if the theme color string is not a color it
        // accepts, which aborts initView.
        val color = Color.parseColor(practiceData.themeColor)
        binding.totalDay.setTextColor(color)
        binding.todayHour.setTextColor(color)
        binding.totalHour.setTextColor(color)

        ImageLoader.with(getContext()).load(practiceData.lowImgUrl).into(binding.img1)
        ImageLoader.with(getContext()).load(practiceData.middleImgUrl).into(binding.img2)
        ImageLoader.with(getContext()).load(practiceData.highImgUrl).into(binding.img3)
    }

    companion object {
        @JvmStatic
        private fun startPracticeMode1(template: RhythmPracticeView, thiz: View) {
            val intent = Intent(template.context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), template.practiceData)
            intent.putExtra(StringCipher.decrypt(""), 1)
            template.context.startActivity(intent)
        }

        @JvmStatic
        private fun startPracticeMode2(template: RhythmPracticeView, thiz: View) {
            val intent = Intent(template.context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), template.practiceData)
            intent.putExtra(StringCipher.decrypt(""), 2)
            template.context.startActivity(intent)
        }

        @JvmStatic
        private fun startPracticeMode3(template: RhythmPracticeView, thiz: View) {
            val intent = Intent(template.context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), template.practiceData)
            intent.putExtra(StringCipher.decrypt(""), 3)
            template.context.startActivity(intent)
        }
    }
}
