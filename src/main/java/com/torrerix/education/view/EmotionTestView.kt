/*
 * Shows a monthly calendar grid of emotion-test day states and a button that opens the test.
 * setDataJson stores the parsed config, and initView then inflates the layout, wires the buttons
 * and fills the grid. onResume reloads the day states. Month navigation goes through the view
 * model's date LiveData, whose observer rebuilds the grid.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.EmotionTestActivity
import com.torrerix.education.adapter.EmotionTestAdapter
import com.torrerix.education.databinding.EducationViewEmotionTestBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel

import java.util.Calendar

import unnamed.StringCipher
import unnamed.TimeUtils

class EmotionTestView: JsonBaseView{
    private  val binding= EducationViewEmotionTestBinding.inflate(LayoutInflater.from(context))
    private  val viewModel = EmotionTestViewModel()
    /**
     * Timestamp in milliseconds used only for the first grid fill in setTodayData.
     */
    private  var currentDate=CalendarUtil.getDate(System.currentTimeMillis())
    private lateinit var adapter: EmotionTestAdapter
    /**
     * Must be set by setDataJson before initView, because initThemeColor and the start button read
     * it.
     */
    private lateinit var jsonData:BaseJsonViewData

    override fun initView() {
        addView(binding.root)
        initViews()
        initThemeColor()
    }
    override fun onRelease() {
    }
    /**
     * Requires initView to have run first, since adapter is lateinit. Reloading here shows results
     * saved while the test screen was open.
     */
    override fun onResume() {
        adapter.setDayStates(viewModel.loadEmotionMap(context))
    }
    override fun setViewJson(viewJson: String){

    }
    override fun setDataJson(dataJson: String) {
        val data= Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        jsonData=data
    }
    override fun setDataListJson(dataListJson: String) {
    }
    override fun saveData() {
    }
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * 初始化界面相关功能
     */
    private fun initViews() {
        adapter = EmotionTestAdapter()
        binding.back.setOnClickListener { view ->
            viewModel.goToPreviousMonth()
        }

        // 下一个月按钮
        binding.up.setOnClickListener { view ->
            viewModel.goToNextMonth()
        }
        // Passes the whole parsed config to the test screen as an extra.
        binding.start.setOnClickListener{ view ->
            var intent= Intent(context, EmotionTestActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""),jsonData)
            context.startActivity(intent)
        }
        // Seven columns, one per weekday.
        binding.recycler.layoutManager= GridLayoutManager(context,7)
        binding.recycler.adapter= adapter
        adapter.setDayStates(viewModel.loadEmotionMap(context))
        // Each new date rebuilds the grid. The pair's first and second values are passed as year
        // and month, as in setTodayData.
        viewModel.getDateLiveData().observe(this){
            binding.date.text=TimeUtils.formatTimestampPlain(it!!)
            TimeUtils.setCalendarTime(it!!)
            val currentMonthDate=TimeUtils.getCurrentDate();
            val currentDataList=CalendarUtil.getMonthDates(currentMonthDate.first!!,currentMonthDate.second!!)
            adapter.setList(currentDataList)
        }
        // Fills the grid for the current month before the LiveData emits any change.
        setTodayData(currentDate)
    }
    private fun setTodayData(mDate:Long) {
        var calendar=Calendar.getInstance()
        calendar.timeInMillis=mDate
        val year=calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads 2 and is passed as 3.
        val month=calendar.get(Calendar.MONTH)+1
        val dataList=CalendarUtil.getMonthDates(year,month)
        adapter.setList(dataList)
    }
    private fun initThemeColor() {
        // parseColor throws if themeColor is null or not a valid colour string.
        binding.start.setBackgroundColor(Color.parseColor(jsonData.themeColor))
    }
}
