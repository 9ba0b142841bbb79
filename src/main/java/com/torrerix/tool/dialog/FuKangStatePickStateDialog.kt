/*
 * Lets the user pick one of four states, each shown as a text view paired by index with a check
 * box. The check-box listeners keep selectedIndex and selectedState in step and make the boxes act
 * as a single choice. Tapping a text view toggles its box, which runs the same listener.
 * Confirming passes the chosen text view's label to onClick and closes the dialog; with nothing
 * chosen it shows a toast and stays open.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.CheckBox
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.FuKangStateViewData
import com.torrerix.tool.databinding.ToolDialogFuKangStatePickStateBinding
import unnamed.StringCipher
import unnamed.ToastHelper

class FuKangStatePickStateDialog(
    val dialogContext: Context,
    val viewData: FuKangStateViewData,
    val onClick: (state: String) -> Unit
) : BaseDialog<ToolDialogFuKangStatePickStateBinding>(dialogContext) {

    /**
     * Filled in initView. Index i of tabViews matches index i of checkBoxes, and the listeners
     * rely on that pairing to read the label of the checked box.
     */
    private var tabViews: MutableList<RoundTextView> = ArrayList()
    private var checkBoxes: MutableList<CheckBox> = ArrayList()

    private var selectedState = ""
    /**
     * -1 means no box is selected, and selectedState is then empty.
     */
    private var selectedIndex = -1

    override fun createBinding(): ToolDialogFuKangStatePickStateBinding {
        return ToolDialogFuKangStatePickStateBinding.inflate(LayoutInflater.from(dialogContext))
    }

    private fun updateCheckBoxes() {
        checkBoxes.forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = index == selectedIndex
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // 选中
                    selectedIndex = index
                    // Example: box 1 is checked while box 3 was selected. selectedIndex becomes 1
                    // first, so this redraw silently clears box 3 and leaves box 1 checked.
                    updateCheckBoxes()
                    selectedState = tabViews[index].text.toString()
                } else if (selectedIndex == index) {
                    // 取消选中
                    selectedIndex = -1
                    selectedState = ""
                }
            }
        }
    }

    override fun initView() {
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        tabViews = mutableListOf(binding.text1, binding.text2, binding.text3, binding.text4)
        checkBoxes = mutableListOf(binding.box1, binding.box2, binding.box3, binding.box4)

        checkBoxes.forEachIndexed { index, checkBox ->
            tabViews[index].setOnClickListener {
                checkBox.isChecked = checkBox.isChecked.not()
            }
            // These first listeners are replaced by the ones set in updateCheckBoxes as soon as
            // any box is checked.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // 选中
                    selectedIndex = index
                    updateCheckBoxes()
                    selectedState = tabViews[index].text.toString()
                } else if (selectedIndex == index) {
                    // 取消选中
                    selectedIndex = -1
                    selectedState = ""
                }
            }
        }

        binding.disButton.setOnClickListener {
            dismiss()
        }

        binding.yesButton.setOnClickListener {
            if (selectedState.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            onClick(selectedState)
            dismiss()
        }
    }
}
