/*
 * Shows the result for one HealthyData record. Each of its height, low and sugar levels becomes a
 * label and a text color, and a tips text is built from those levels. onViewInflate must read both
 * intent extras before initView, initData and initClick run, because all three read the lateinit
 * fields. The back and confirm buttons both just finish the activity.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.HealthyData
import com.torrerix.tool.databinding.ToolActivityFuLeManagerResultBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

/**
 * 【工具】控糖结果界面
 */
public class FuLeManagerResultActivity : BaseActivity<ToolActivityFuLeManagerResultBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private lateinit var healthyData: HealthyData

    override fun inflateBinding(): ToolActivityFuLeManagerResultBinding {
        return ToolActivityFuLeManagerResultBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        healthyData = intent.getSerializableExtra(StringCipher.decrypt("")) as HealthyData

        initView()
        initData()
        initClick()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Each field uses the same 1 to 5 level scale, and any other value gives an empty label.
        binding.heightView.text = getLevelText(healthyData.height)
        binding.lowView.text = getLevelText(healthyData.low)
        binding.sugarView.text = getLevelText(healthyData.sugar)

        // A level outside 1 to 5 returns an empty string, which Color.parseColor rejects, so these
        // fields must hold 1 to 5.
        binding.heightView.setTextColor(Color.parseColor(getColorHex(healthyData.height)))
        binding.lowView.setTextColor(Color.parseColor(getColorHex(healthyData.low)))
        binding.sugarView.setTextColor(Color.parseColor(getColorHex(healthyData.sugar)))

        // Only sugar levels 2 to 5 add a tip. Level 1 or any other value leaves t1 empty, so the
        // tips text then begins with the blank-line separator.
        val t1 = when (healthyData.sugar) {
            2 -> StringCipher.decrypt("")
            3 -> StringCipher.decrypt("")
            4 -> StringCipher.decrypt("")
            5 -> StringCipher.decrypt("")
            else -> ""
        }

        // The string is picked from low and height first and then decrypted with a single call. A
        // low level other than 2 ignores height.
        val t2 = StringCipher.decrypt(
            if (healthyData.low == 2) {
                if (healthyData.height == 2) "" else ""
            } else {
                ""
            }
        )
        // A blank line separates the sugar tip from the low/height tip.
        binding.tipsView.text = "$t1\n\n$t2"
    }

    /**
     * 获取等级描述
     */
    private fun getLevelText(size: Int): String {
        // Shared by all three fields, so one level value always maps to the same label.
        return when (size) {
            1 -> StringCipher.decrypt("")
            2 -> StringCipher.decrypt("")
            3 -> StringCipher.decrypt("")
            4 -> StringCipher.decrypt("")
            5 -> StringCipher.decrypt("")
            else -> ""
        }
    }

    /**
     * 获取等级颜色值
     */
    private fun getColorHex(size: Int): String {
        // Follows the same level keys as getLevelText, so a label and its color stay paired.
        return when (size) {
            1 -> StringCipher.decrypt("")
            2 -> StringCipher.decrypt("")
            3 -> StringCipher.decrypt("")
            4 -> StringCipher.decrypt("")
            5 -> StringCipher.decrypt("")
            else -> ""
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // bgColorStart is passed to the same loader that the history screen uses with an image
        // URL.
        GlideUtils.loadBackground(viewData.bgColorStart, binding.root)
        // themeColor must be a string that Color.parseColor accepts, or this throws.
        binding.yesView.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    /**
     * 初始化点击
     */
    private fun initClick() {
        binding.backView.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Confirm behaves the same as back and is also reported as a tracked click.
        binding.yesView.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
