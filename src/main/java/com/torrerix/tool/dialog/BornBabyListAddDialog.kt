/*
 * Collects a name, one of three type options and a count, then passes them as a BornBabyListData
 * to the click callback and closes. initView fills optionViews before bindListeners and
 * applyThemeColors run, and both of those index into it. The selection lives in selectedText and
 * count. Clicking an option first resets all options to the unselected colors, then highlights the
 * clicked one.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.BornBabyListData
import com.torrerix.tool.data.BornBabyListViewData
import com.torrerix.tool.databinding.ToolDialogBornBabyListAddBinding
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * type is an optional index into the three option views, preselected when the dialog opens. A
 * value outside 0..2 makes selectOption throw.
 */
class BornBabyListAddDialog(
    val dialogContext: Context, val viewData: BornBabyListViewData,
    val type: Int? = null, val click: (data: BornBabyListData) -> Unit
) : BaseDialog<ToolDialogBornBabyListAddBinding>(dialogContext) {

    /**
     * Stays empty until an option is chosen, and the confirm button refuses to submit while it is
     * blank.
     */
    private var selectedText = ""
    /**
     * Starts at 1 and is held within 1..300 by the minus and plus buttons.
     */
    private var count = 1
    // 定义类型选项视图列表
    private var optionViews: List<RoundTextView> = ArrayList()

    override fun createBinding(): ToolDialogBornBabyListAddBinding {
        return ToolDialogBornBabyListAddBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // 初始化视图列表
        optionViews = mutableListOf(
            binding.type1,
            binding.type2,
            binding.type3
        )
        // Must run after optionViews is filled, because both calls index into it.
        bindListeners()
        applyThemeColors()
    }


    private fun bindListeners() {
        optionViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Resetting all three views first ensures only the clicked option stays
                // highlighted.
                updateViewColors()
                selectOption(index)
            }
        }
        binding.minus.setOnClickListener {
            // Lower bound: at 1, a minus tap leaves count and the shown text unchanged.
            if (count == 1) return@setOnClickListener
            count -= 1
            binding.count.text = count.toString()
        }
        binding.plus.setOnClickListener {
            // Upper bound: at 300, a plus tap does nothing.
            if (count == 300) return@setOnClickListener
            count += 1
            binding.count.text = count.toString()
        }

        // Checks the trimmed name, then the selected type. Either one blank shows a 600 ms toast
        // and keeps the dialog open.
        binding.yes.setOnClickListener {
            val name = binding.name.text.toString().trim()
            if (name.isBlank()) {
                ToastHelper.showToast(
                    dialogContext, StringCipher.decryptString(""), 600L
                )
                return@setOnClickListener
            }
            if (selectedText.isBlank()) {
                ToastHelper.showToast(
                    dialogContext, StringCipher.decryptString(""), 600L
                )
                return@setOnClickListener
            }
            val data = BornBabyListData(
                name = name,
                type = selectedText,
                count = count
            )
            // The callback receives the data before the dialog is dismissed.
            click(data)
            dismiss()
        }
    }

    private fun applyThemeColors() {
        updateViewColors()
        binding.minus.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.plus.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Applied after updateViewColors so the preselected highlight is not overwritten.
        type?.let {
            selectOption(type)
        }
    }

    private fun updateViewColors() {
        optionViews.forEach { view ->
            view.setTextColor(android.graphics.Color.parseColor(viewData.themeColor))
            view.setBackgroundColor(android.graphics.Color.parseColor(viewData.docColor))
        }
    }

    /**
     * 选择指定类型的视图
     * @param selectPosition 要选择的视图索引
     */
    private fun selectOption(selectPosition: Int) {
        val selectedView = optionViews[selectPosition]
        selectedView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        selectedView.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        // The option's displayed text, not its index, becomes the submitted type.
        selectedText = selectedView.text.toString()
    }
}
