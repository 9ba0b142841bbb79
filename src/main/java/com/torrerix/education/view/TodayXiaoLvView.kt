/*
 * Shows one of three images, chosen by how many learning-report records fall on the current local
 * day. The JSON given to setDataJson supplies the three image URLs, and initView attaches the
 * inflated layout. Each onResume reads all reports from the database opened at construction,
 * counts those dated between today's first and last millisecond, and loads the matching image.
 * setDataJson has to run before onResume, because viewData is only assigned there.
 */
package com.torrerix.education.view

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TodayXiaoLvViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewTodayXiaoLvBinding

import java.util.Calendar

import unnamed.ImageLoader

class TodayXiaoLvView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewTodayXiaoLvBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: TodayXiaoLvViewData
    /**
     * Opened once when the view is built, and reused by every onResume query.
     */
    private val database: SQLiteDatabase = LearningReportDataBase(context).writableDatabase

    override fun initView() {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, TodayXiaoLvViewData::class.java)
    }


    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {
        val list = LearningReportDao.getReportData(database)
        // Stays 0 when there are no reports, which selects the low image.
        var count = 0
        if (list.isNotEmpty()) {
            count = countTodayReports(list)
        }
        // 按今日记录数选择高/中/低等级图片
        if (count>100){
            ImageLoader.with(context).load(viewData.higImgUrl).into(binding.img)
        }
        // The three ranges do not overlap, so exactly one image loads: 101 or more gives the high
        // image, 50 through 100 (both ends included) gives the mid one, and 0 through 49 gives the
        // low one.
        if (count <= 100 && count >= 50){
            ImageLoader.with(context).load(viewData.midImgUrl).into(binding.img)
        }
        if (count < 50){
            ImageLoader.with(context).load(viewData.lowImgUrl).into(binding.img)
        }
    }

    private fun countTodayReports(reports: List<ReportData>): Int {
        val todayStartTime = getTodayStartTime()
        val todayEndTime = getTodayEndTime()

        // Both bounds are inclusive, so a date of exactly midnight or 23:59:59.999 counts; dates
        // are compared as epoch milliseconds.
        return reports.count { report ->
            report.date in todayStartTime..todayEndTime
        }
    }

    /**
     * 获取今日结束时间的时间戳
     * @return 今日23:59:59.999的时间戳
     */
    private fun getTodayEndTime(): Long {
        // Starts from the current moment in the default time zone, and setting only the time
        // fields keeps today's date.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    /**
     * 获取今日开始时间的时间戳
     * @return 今日00:00:00的时间戳
     */
    private fun getTodayStartTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

}
