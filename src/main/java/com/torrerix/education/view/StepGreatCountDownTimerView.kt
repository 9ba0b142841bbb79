/*
 * Renders a countdown-timer card from JSON data and routes taps to
 * StepGreatCountDownTimerActivity. setDataJson parses the data into timerData, which initView,
 * onResume and all three intent builders read, so it must run before them or the lateinit property
 * throws. onResume reloads the task list from GoldTopViewModel and switches between an empty state
 * (round image plus tip) and a banner of tasks. Each intent carries timerData and a mode number, 1
 * or 2; the detail intent also carries the task shown in the banner and its index.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepGreatCountDownTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator

import unnamed.StringCipher
import unnamed.ImageLoader3

class StepGreatCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated with no parent; initView attaches its root to this view.
     */
    private val binding = EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    private lateinit var timerData : GoldTopTimerViewData
    private var timerDataList = mutableListOf<GoldTopTimerData>()
    private var selectedIndex : Int = 0

    private fun loadImages() {
        ImageLoader3.with(context).load(timerData.addImgUrl).into(binding.add)
        ImageLoader3.with(context).load(timerData.editImgUrl).into(binding.edit)
    }

    private fun bindClickListeners() {
        binding.edit.setOnClickListener {
            openBannerDetail()
        }

        binding.add.setOnClickListener {
            openEditActivity()
        }

        // onResume shows round only when the task list is empty.
        binding.round.setOnClickListener {
            openAddActivity()
        }
    }

    private fun initContent() {
        binding.tip.text = StringCipher.decryptString("")
        bindClickListeners()
    }

    // 给原生页面传参(增加页面)
    private fun openAddActivity() {
        val intent = Intent(context,StepGreatCountDownTimerActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""),timerData)
        intent.putExtra(StringCipher.decryptString(""),1)
        context.startActivity(intent)
    }

    // 给原生页面传参（编辑页面）
    private fun openEditActivity() {
        val intent = Intent(context,StepGreatCountDownTimerActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""),timerData)
        intent.putExtra(StringCipher.decryptString(""),1)
        context.startActivity(intent)
    }

    // 给原生页面传参(查看详情)
    private fun openBannerDetail() {
        val intent = Intent(context,StepGreatCountDownTimerActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""),timerData)
        intent.putExtra(StringCipher.decryptString(""),2)

        // 传参selectIndex的值，代表深度banner的第几个位置
        val viewModel = GoldTopViewModel()
        // The list is reloaded here rather than taken from the banner adapter, so it reflects the
        // stored tasks at tap time.
        val list = viewModel.loadTaskList(context)

        // A single task is sent at index 0 directly; otherwise the banner's current item is taken
        // as one ahead of the list position, e.g. currentItem 3 sends list[2] and index 2.
        if(list.size == 1){
            intent.putExtra(StringCipher.decryptString(""),list[0])
            intent.putExtra(StringCipher.decryptString(""),0)
        }else{
            intent.putExtra(StringCipher.decryptString(""),list[binding.banner.currentItem-1])
            intent.putExtra(StringCipher.decryptString(""),binding.banner.currentItem-1)
        }
        context.startActivity(intent)
    }


    /**
     * Attaches the binding, sets the tip and click listeners, then loads the add and edit icons,
     * which reads timerData.
     */
    override fun initView() {
        addView(binding.root)
        initContent()
        loadImages()
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        val viewData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
        timerData = viewData
    }

    override fun setDataListJson(dataListJson: String) {
      // 不需要
    }

    override fun onResume() {
        val viewModel = GoldTopViewModel()
        val list = viewModel.loadTaskList(context)

       // Empty list: hide the banner and its buttons and show the round image, loaded from
       // addImgUrl, with the tip.
       if(list.size == 0){
           binding.banner.visibility = View.GONE
           binding.add.visibility = View.GONE
           binding.edit.visibility = View.GONE

           ImageLoader3.with(context).load(timerData.addImgUrl).into(binding.round)

           binding.round.visibility = View.VISIBLE
           binding.tip.visibility = View.VISIBLE

       }else{
           binding.banner.visibility = View.VISIBLE
           binding.add.visibility = View.VISIBLE
           binding.edit.visibility = View.VISIBLE
           binding.tip.visibility = View.GONE
           binding.round.visibility = View.GONE

           // 深度banner初始化
           val adapter = GoldTopTimerBannerAdapter(timerData,list)
           // themeColor must be a colour string that Color.parseColor accepts, or this throws
           // IllegalArgumentException.
           binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter).setIndicator(CircleIndicator(context))
               .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
               .setIndicatorNormalColor(Color.parseColor(StringCipher.decryptString("")))

           // Stopping and disabling auto-loop leaves the banner on whichever item the user swipes
           // to, which openBannerDetail then reads.
           binding.banner.stop()
           binding.banner.isAutoLoop(false)
       }

    }

}
