/*
 * Builds a seven-day learning report: on a background coroutine it reads answer records from the
 * learning report database and the Computer and Teacher wrong-answer notes from the exam database.
 * From these it derives per-day answer counts for a line chart, weekly totals and a correct rate,
 * and the most frequent mistake titles. It then switches to the main thread to bind the results.
 * onResume drives each reload, initView attaches the layout and configures the chart, and
 * setDataJson supplies the theme color.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLearningReportBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher

class LearningReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * These counters are filled by computeWeekStats on the background coroutine and read only by
     * bindStatsText after the switch to the main thread, so the stats must be computed before
     * binding.
     */
    private var correctCount = 0
    private var correctRate = 0f
    private var totalCount = 0
    private var wrongCount = 0
    /**
     * Inflated without a parent; it appears on screen only once initView adds its root.
     */
    private val binding = EducationViewLearningReportBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: BaseJsonViewData
    /**
     * The exam database is resolved on first access, which in paintView happens inside the IO
     * coroutine.
     */
    private val daoLazy = lazy { ExamDatabase.getInstance(context).getExamDao() }
    private val dao: ExamDao get() = daoLazy.value
    /**
     * titles and counts are parallel lists: index i of each describes the same chart point, and
     * the point click listener relies on that mapping.
     */
    private val titles = mutableListOf<String>()
    private val counts = mutableListOf<Int>()
    /**
     * dayFormat produces the per-day keys and chart labels; dateTimeFormat is used only to
     * separate entries within a day in countPerDay.
     */
    private val dayFormat = SimpleDateFormat(StringCipher.xor(""), Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat(StringCipher.xor(""), Locale.getDefault())

    private fun paintView() {
        lifecycleScope.launch(Dispatchers.IO) {
            val db = LearningReportDataBase(context).writableDatabase
            val reportDataList = LearningReportDao.getReportData(db)
            val computerWrongList = dao.getNotesByTypeAndAction(ExamType.Computer, ExamAction.Wrong)
            val teacherWrongList = dao.getNotesByTypeAndAction(ExamType.Teacher, ExamAction.Wrong)

            // 计算过去7天每天独立生效题目数
            val dateCountMap = countPerDay(reportDataList)
            // The lists are cleared before refilling so repeated onResume calls replace the points
            // rather than append to them.
            titles.clear()
            counts.clear()
            titles.addAll(dateCountMap.keys)
            counts.addAll(dateCountMap.values)

            // 重新计算总答题、错误、正确率（只考虑近一周）
            computeWeekStats(reportDataList, computerWrongList, teacherWrongList)

            // 计算错误率最高的知识点
            val allMistakes = mutableListOf<String>()
            // mapNotNull drops notes with a null title, so those notes never count as mistakes.
            allMistakes.addAll(computerWrongList.mapNotNull {
                it.title
            })
            allMistakes.addAll(teacherWrongList.mapNotNull {
                it.title
            })

            // Counts how often each title appears across both wrong lists, without any per-day
            // deduplication; titles A, B, A, C, B give A=2, B=2, C=1.
            val countMap = mutableMapOf<String, Int>()
            for (title in allMistakes) {
                countMap[title] = (countMap[title] ?: 0) + 1
            }

            val maxCount = countMap.values.maxOrNull() ?: 0
            // Every title tied at the maximum is kept, so the example above yields A and B in
            // insertion order, with computer notes before teacher notes. With no wrong notes, a
            // single fixed placeholder entry is shown instead.
            val topMistakes = if (countMap.isEmpty()) {
                listOf(StringCipher.xor(""))
            } else {
                countMap.filterValues { it == maxCount }.keys.toList()
            }

            val contentText = topMistakes.joinToString(StringCipher.xor(""))

            // UI updates must run on the main thread; bindStatsText reads the counters written
            // above and refreshChart reads the refreshed lists.
            withContext(Dispatchers.Main) {
                binding.mistakes.text = contentText
                bindStatsText()
                refreshChart()
            }
        }
    }

    private fun refreshChart() {
        binding.lineChart.setData(titles, counts, StringCipher.xor(""))
    }

    private fun countPerDay(reportDataList: List<ReportData>): LinkedHashMap<String, Int> {
        val map = LinkedHashMap<String, Int>()
        val cal = Calendar.getInstance()
        // The calendar is reset to now on each pass, so offsets run from -6 to 0. The keys are the
        // last seven days, oldest first and today last, and LinkedHashMap keeps that order for the
        // chart. Each day starts at zero so days without answers still appear.
        repeat(7) {
            cal.timeInMillis = System.currentTimeMillis()
            cal.add(Calendar.DAY_OF_YEAR, -6 + it)
            map[dayFormat.format(cal.time)] = 0
        }
        // Records older than exactly seven times 24 hours are skipped. A record that passes this
        // check but formats to a day outside the seven keys is also dropped by the containsKey
        // test.
        val oneWeekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
        val uniqueSet = mutableMapOf<String, MutableSet<String>>()
        map.keys.forEach { dayKey -> uniqueSet[dayKey] = mutableSetOf() }
        for (data in reportDataList) {
            if (data.date < oneWeekAgo) continue
            val dayKey = dayFormat.format(Date(data.date))
            if (uniqueSet.containsKey(dayKey)) {
                // Rows with the same question and the same formatted timestamp count once; the
                // same question answered at two different times on one day counts twice.
                val timeKey = "${data.question}_${dateTimeFormat.format(Date(data.date))}"
                uniqueSet[dayKey]?.add(timeKey)
            }
        }
        // Each day's count is its number of distinct question-and-time keys.
        uniqueSet.forEach { (dayKey, set) ->
            map[dayKey] = set.size
        }
        return map
    }

    private fun bindStatsText() {
        binding.size.text = "${StringCipher.xor("")}${totalCount}"
        binding.correctNumber.text = "${correctCount}"
        binding.progressbar.setProgress(correctRate)
        // A rate of 0.7 shows "70%"; toInt truncates, so 0.678 shows "67%".
        binding.weight.text = "${(correctRate * 100).toInt()}%"
    }

    /**
     * 计算近一周的总答题、错误、正确率，过滤重复题的错误（题目+时间戳去重）
     */
    private fun computeWeekStats(
        totalList: List<ReportData>,
        computerWrongList: List<ExamTableNoteData>,
        teacherWrongList: List<ExamTableNoteData>
    ) {
        // This rolling window is measured from now and is not aligned to day boundaries.
        val oneWeekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L

        // 总答题数（过滤近一周+题目+时间戳去重）
        val totalSet = mutableSetOf<String>()
        for (data in totalList) {
            if (data.date >= oneWeekAgo) {
                // The timestamp is rounded down to a multiple of 86,400,000 ms, the start of the
                // day in UTC rather than in the device's zone. For example, 90,000,000 becomes
                // 86,400,000. The same question answered several times in one UTC day therefore
                // counts once.
                val dayStart = data.date - (data.date % (24 * 60 * 60 * 1000L))
                val key = "${data.question}_$dayStart"
                totalSet.add(key)
            }
        }
        totalCount = totalSet.size

        // 错误数（过滤近一周+题目+时间戳去重）
        val wrongSet = mutableSetOf<String>()
        wrongCount = 0
        val allWrongList = mutableListOf<ExamTableNoteData>()
        allWrongList.addAll(computerWrongList)
        allWrongList.addAll(teacherWrongList)
        // Computer and teacher wrong notes share one set, so a question wrong in both on the same
        // UTC day counts once.
        for (data in allWrongList) {
            if (data.createdAt >= oneWeekAgo) {
                val dayStart = data.createdAt - (data.createdAt % (24 * 60 * 60 * 1000L))
                val key = "${data.question}_$dayStart"
                if (!wrongSet.contains(key)) {
                    wrongSet.add(key)
                    wrongCount++
                }
            }
        }

        // 计算正确率
        correctCount = totalCount - wrongCount
        // With 10 answered and 3 wrong, correctCount is 7 and the rate is 0.7. With no answers the
        // rate is 0 instead of a division by zero.
        correctRate = if (totalCount == 0) 0f else correctCount.toFloat() / totalCount
    }

    private fun initLineChart() {
        val line = binding.lineChart
        val fillColor = Color.TRANSPARENT
        line.setAxisColor(Color.parseColor(StringCipher.xor("")))
        line.setLineColor(Color.parseColor(StringCipher.xor("")))
        line.setPointColor(Color.parseColor(StringCipher.xor("")))
        // initView may run before setDataJson, so the theme color is used only once viewData
        // exists; otherwise the highlight is red.
        val highlight = if (this::viewData.isInitialized) Color.parseColor(viewData.themeColor) else Color.RED
        line.setHighlightColor(highlight)
        line.setFillColor(fillColor)
        line.setTextColor(Color.parseColor(StringCipher.xor("")))

        // Points with zero answers show a short toast. The bounds check guards against an index
        // beyond the current counts list.
        line.setOnPointClickListener { index ->
            if (index < counts.size && counts[index] == 0) {
                Toast.makeText(line.context, StringCipher.xor(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Requires viewData to be set and is called only from setDataJson after parsing.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private fun applyThemeColor() {
        val color = viewData.themeColor
        binding.weight.setTextColor(Color.parseColor(color))
        binding.correctNumber.setTextColor(Color.parseColor(color))
        binding.mistakes.setTextColor(Color.parseColor(color))
        binding.progressbar.setFgColor(Color.parseColor(color))
    }

    /**
     * Uses the same question-plus-UTC-day key as the weekly total but applies no seven-day filter,
     * so it counts across the whole list.
     */
    fun countDistinctDays(totalList: List<ReportData>): Int {
        val uniqueDates = mutableSetOf<String>()
        for (data in totalList) {
            val dayStart = data.date - (data.date % (24 * 60 * 60 * 1000L))
            val key = "${data.question}_$dayStart"
            uniqueDates.add(key)
        }
        return uniqueDates.size
    }

    /**
     * Every resume reloads from both databases and redraws the report.
     */
    override fun onResume() {
        paintView()
    }

    /**
     * Adds the inflated layout and configures the chart colors and click handling once.
     */
    override fun initView() {
        addView(binding.root)
        initLineChart()
    }

    override fun saveData() {
    }

    override fun setDataJson(dataJson: String) {
        // The parsed data is kept for the highlight lookup in initLineChart and is applied to the
        // text and progress colors at once.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        applyThemeColor()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
