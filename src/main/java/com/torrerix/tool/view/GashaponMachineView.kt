/*
 * Renders a daily gashapon machine widget from JSON: setDataJson and setDataListJson parse the
 * config and the prize list, then initView attaches the layout, wires the clicks and loads the
 * images, so both setters must run first. A per-day draw-count map is loaded in onResume and
 * written back through the view model in saveData. When today's count is 0, pressing the button
 * shakes the machine, records the draw and opens the earn screen. When the count is 1, it only
 * shows a toast.
 */
package com.torrerix.tool.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.GashaponMachineEarnActivity
import com.torrerix.tool.activity.GashaponMachineHistoryActivity
import com.torrerix.tool.adapter.TipDialog
import com.torrerix.tool.data.GashaponMachineViewData
import com.torrerix.tool.data.MachineImgData
import com.torrerix.tool.databinding.ToolViewGashaponMachineBinding
import com.torrerix.tool.viewmodel.GashaponMachineViewModel
import unnamed.DialogConfig2
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class GashaponMachineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so it appears only once initView calls addView.
     */
    private val binding = ToolViewGashaponMachineBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: GashaponMachineViewData
    /**
     * Stays empty when the list JSON is blank, and the earn screen then receives an empty JSON
     * array.
     */
    private var machineImgList: List<MachineImgData> = mutableListOf()

    // 初始时间（日期部分）
    private val initTime = CalendarUtil.getStartOfDay(System.currentTimeMillis())

    private val viewModel = GashaponMachineViewModel()

    /**
     * Maps start-of-day millis to the number of draws. onResume replaces the whole map, so the
     * entry written in onAnimationEnd survives only if saveData stores it before the next
     * onResume.
     */
    private var drawCounts: MutableMap<Long, Int> = mutableMapOf()

    override fun setDataJson(dataJson: String) {
        // data is lateinit, and the click handlers and loadImages read it, so this must run before
        // initView.
        this.data = Gson().fromJson(dataJson, GashaponMachineViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // A blank string keeps the current list rather than clearing it.
        if (dataListJson.isBlank()) return
        this.machineImgList = Gson().fromJson(dataListJson, object : TypeToken<List<MachineImgData>>() {}.type)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {
        drawCounts = viewModel.getMachineCountMap(context)
    }

    override fun initView() {
        addView(binding.root)

        initClick()

        loadImages()

    }

    private fun initClick() {

        binding.tip.setOnClickListener {
            TipDialog(
                context,
                DialogConfig2(
                    themeColor = data.themeColor,
                    title = StringCipher.decryptString(""),
                    content = StringCipher.decryptString(""),
                    btntext = StringCipher.decryptString(""),
                ),
                {}
            ).show()
        }

        binding.history.setOnClickListener {

            val intent = Intent(context, GashaponMachineHistoryActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), data)
            intent.putExtra(StringCipher.decryptString(""), 0)
            context.startActivity(intent)
        }

        binding.btn.setOnClickListener {
            // Only today's key is checked. A count of 1 shows a toast, 0 starts a draw, and any
            // other value does nothing.
            val drawCount = drawCounts?.get(initTime) ?: 0
            // 检查抽取次数
            if (drawCount == 1) {
                ToastHelper.showToast(context,StringCipher.decryptString(""),600)
            } else if (drawCount == 0) {
                // 播放3次摇动动画
                playShakeAnimation()

            }
        }

    }

    /**
     * The rotation runs 0, -5, 8, 0 degrees three times, so onAnimationEnd fires after about 3 ×
     * 500 = 1500 ms.
     */
    private fun playShakeAnimation() {
        // 创建3次摇动动画
        val shakeAnimator = ObjectAnimator.ofFloat(
            binding.machine,
            StringCipher.decryptString(""),
            0f, -5f, 8f, 0f
        ).apply {
            duration = 500 // 每次摇动500ms
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = 2 // 总共3次（初始1次 + 重复2次）
            repeatMode = ObjectAnimator.RESTART
        }

        // 动画结束时记录抽取并打开获得页面
        shakeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // This only updates the map in memory. Persisting it depends on saveData.
                drawCounts[initTime] = 1
                val intent= Intent(context,GashaponMachineEarnActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""),data)
                intent.putExtra(StringCipher.decryptString(""),0)
                // The full prize list is passed as JSON, duplicates included, not the
                // de-duplicated list.
                intent.putExtra(StringCipher.decryptString(""),Gson().toJson(machineImgList))
                ToastHelper.showToast(context,StringCipher.decryptString(""),600)
                context.startActivity(intent)

            }
        })

        // 启动动画
        shakeAnimator.start()
    }


    override fun saveData() {
        // The map is written as it is, including the flag set at the end of the animation.
        viewModel.saveMachineCountMap(context, drawCounts)
    }

    override fun onRelease() {
    }

    private fun loadImages() {
        ImageLoader3.with(context)
            .load(
                data.machiImgUrl
            )
            .into(binding.machine)

        ImageLoader3.with(context)
            .load(
                data.cloudImgUrl
            )
            .into(binding.cloud)

        ImageLoader3.with(context)
            .load(
                data.btnImgUrl
            )
            .into(binding.btn)

        // Color.parseColor throws IllegalArgumentException unless themeColor is a colour string it
        // accepts, such as "#RRGGBB".
        binding.tip.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.history.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.container.setTextColor(Color.parseColor(data.themeColor))

        val imgViews = mutableListOf(binding.img1, binding.img2, binding.img3, binding.img4)

        // 使用 HashSet 快速去重（保留首次出现的元素）
        val seen = HashSet<Any?>() // Any? 用来存储 type（含null）
        // For example, types [A, B, A, C, D] give [A, B, C, D]. The second A is dropped and D
        // keeps fourth place.
        val uniqueList = ArrayList<MachineImgData>()

        for (product in machineImgList) {
            if (seen.add(product.type)) { // seen.add 如果不存在就返回 true
                uniqueList.add(product) // 只保留每个 type 的第一次出现
            }
        }

        // Index i links view i to unique type i, so img1 to img4 show the first four distinct
        // types in list order.
        for (i in imgViews.indices) {
            ImageLoader3.with(context)
                .load(uniqueList[i].iconImgUrl)
                .into(imgViews[i])

            imgViews[i].setOnClickListener {
                val intent = Intent(context, GashaponMachineHistoryActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), data)
                intent.putExtra(StringCipher.decryptString(""), Gson().toJson(machineImgList))
                intent.putExtra(StringCipher.decryptString(""), 1)
                // The clicked icon's type goes with mode 1, while the history button sends mode 0
                // and no type.
                intent.putExtra(StringCipher.decryptString(""), uniqueList[i].type)
                context.startActivity(intent)
            }
        }

    }



}
