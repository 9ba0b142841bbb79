/*
 * Shows a banner of gold timer tasks, or a round icon and tip when there are none, and opens
 * GoldTopTimerActivity from its add, edit and round controls. setDataJson fills timerData, and the
 * image loading, every intent and the banner adapter all read it. onResume reloads the task list
 * from a fresh GoldTopViewModel and switches which controls are visible. The edit click reads the
 * list again and uses the banner's current page to choose the task it sends.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator
import unnamed.ImageLoader3
import unnamed.StringCipher

class GoldTopTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding =
        EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    /**
     * This is set only by setDataJson. initView reads it through loadImages, so setDataJson must
     * run first or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var timerData: GoldTopTimerViewData
    private var timerList: List<GoldTopTimerData> = arrayListOf()
    override fun initView() {
        addView(binding.root)
        initEvents()
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the whole parsed object, so later clicks and resumes use the latest
        // JSON.
        timerData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    private var position: Int = 0
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    private fun loadImages() {
        ImageLoader3.with(context)
            .load(timerData.addImgUrl)
            .into(binding.add)
        ImageLoader3.with(context)
            .load(timerData.editImgUrl)
            .into(binding.edit)
    }

    private fun initEvents() {
        bindEvents()
    }

    private fun bindEvents() {
        binding.edit.setOnClickListener { openGoldTimerDetail() }
        binding.add.setOnClickListener { openGoldTimerEntry() }
        binding.round.setOnClickListener { openGoldTimerPage() }
    }

    // 跳转到计时器页面，并带上当前轮播的项目
    private fun openGoldTimerDetail() {
        // Each opener builds an explicit intent carrying timerData plus an int. This one sends 2,
        // while openGoldTimerEntry and openGoldTimerPage send 1.
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(
            StringCipher.decryptString(""),
            timerData
        )
        intent.putExtra(StringCipher.decryptString(""), 2)
        val viewModel = GoldTopViewModel()

        // 获取列表并指定当前处理的项目
        val timerlist = viewModel.loadTaskList(context)
        // With exactly one task, index 0 is used directly. Otherwise the page maps to its task,
        // for example currentItem 3 sends timerlist[2] and index 2.
        if (timerlist.size == 1) {
            intent.putExtra(
                StringCipher.decryptString(""),
                timerlist[0]
            )
            intent.putExtra(StringCipher.decryptString(""), 0)
        } else {
            // 轮播图的 currentItem 从 1 开始
            intent.putExtra(
                StringCipher.decryptString(""),
                timerlist[binding.banner.currentItem-1]
            )
            intent.putExtra(StringCipher.decryptString(""), binding.banner.currentItem-1)
        }

        context.startActivity(intent)
    }

    // 点击添加按钮 跳到计时器页面
    private fun openGoldTimerEntry() {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(
            StringCipher.decryptString(""),
            timerData
        )
        intent.putExtra(StringCipher.decryptString(""), 1)
        context.startActivity(intent)
    }

    // 点击圆形图标 跳到计时器页面
    private fun openGoldTimerPage() {
        val intent = Intent(context, GoldTopTimerActivity::class.java)
        intent.putExtra(
            StringCipher.decryptString(""),
            timerData
        )

        intent.putExtra(StringCipher.decryptString(""), 1)
        context.startActivity(intent)
    }

    // 刷新视图
    override fun onResume() {
        // 获取任务列表  如果列表为空 显示圆形图标和提示
        val viewModel = GoldTopViewModel()
        val timerlist = viewModel.loadTaskList(context)
        // When the list is empty, the banner, add and edit are hidden and round and tip are shown.
        // Otherwise this is reversed, so only one of the two groups is ever visible after a
        // resume.
        if (timerlist.size == 0) {
            binding.banner.visibility = GONE
            binding.add.visibility = GONE
            binding.edit.visibility = GONE
            ImageLoader3.with(context)
                .load(StringCipher.decryptString(""))
                .into(binding.round)
            binding.round.visibility = VISIBLE
            binding.tip.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.add.visibility = VISIBLE
            binding.edit.visibility = VISIBLE
            binding.tip.visibility = GONE
            binding.round.visibility = GONE

            // 轮播图表
            val adapter = GoldTopTimerBannerAdapter(timerData,timerlist)
            binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringCipher.decryptString("")))
            // The banner is stopped and auto-loop is turned off after setup. It then changes page
            // only when the user swipes, which keeps currentItem where the user left it for the
            // edit click.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)
        }
    }

}
