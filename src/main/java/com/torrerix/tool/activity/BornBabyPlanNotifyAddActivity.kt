/*
 * Collects a name and a range for a new notification entry, appends it to the stored list and
 * closes. The range dialog both stores the chosen pair and writes it into the button's label. On
 * confirm, the list is loaded from BornBabyViewModel just before the append, so the save works on
 * the current stored entries.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.BornBabyNotifyData
import com.torrerix.tool.databinding.ToolActivityBornBabyPlanNotifyAddBinding
import com.torrerix.tool.dialog.BornBabyPlanNotifyPickRangeDialog
import com.torrerix.tool.viewmodel.BornBabyViewModel
import unnamed.StringCipher
import unnamed.ToastHelper

class BornBabyPlanNotifyAddActivity : BaseActivity<ToolActivityBornBabyPlanNotifyAddBinding>() {

    private lateinit var viewData: BaseJsonViewData

    /**
     * Set only in the range dialog callback and read when the new entry is built.
     */
    private lateinit var pickedRange: Pair<Int, Int>

    private var notifyList = mutableListOf<BornBabyNotifyData>()

    private val viewModel = BornBabyViewModel()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        initData()
        initClick()
    }

    override fun inflateBinding() = ToolActivityBornBabyPlanNotifyAddBinding.inflate(layoutInflater)

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.rangeButton.setOnClickListener {
            BornBabyPlanNotifyPickRangeDialog(this, viewData) {
                pickedRange = it
                // The label also marks that a range was chosen, because the confirm check reads
                // this text. For example, the pair (4, 8) is shown as 4-8 followed by a suffix.
                binding.rangeButton.text = "${pickedRange.first}-${pickedRange.second}周"
            }.show()
        }

        binding.yesButton.setOnClickListener {

            val name = binding.nameEdit.text.toString().trim()
            // The check below tests the button's label, not pickedRange itself.
            val range = binding.rangeButton.text.toString().trim()

            if (name.isBlank()) {
                ToastHelper.showToast(this, StringCipher.decode(""), 600L)
                return@setOnClickListener
            }

            if (range.isBlank()) {
                ToastHelper.showToast(this, StringCipher.decode(""), 600L)
                return@setOnClickListener
            }

            val data = BornBabyNotifyData(
                name, pickedRange
            )
            // Loaded here rather than at startup, so the append and save use the latest stored
            // list.
            notifyList = viewModel.loadNotifyData(this)
            notifyList.add(data)
            viewModel.saveNotifyData(this, notifyList)
            finish()
        }
    }

}
