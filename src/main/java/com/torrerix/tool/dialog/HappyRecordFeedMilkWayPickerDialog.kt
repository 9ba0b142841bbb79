package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogHappyRecordFeedMilkWayPickerBinding

import unnamed.StringCipher
import unnamed.ToastHelper

class HappyRecordFeedMilkWayPickerDialog(
    val dialogContext: Context,
    val color: String,
    val click: (String) -> Unit,
) : BaseDialog<ToolDialogHappyRecordFeedMilkWayPickerBinding>(dialogContext) {

    override fun inflateBinding() =
        ToolDialogHappyRecordFeedMilkWayPickerBinding.inflate(LayoutInflater.from(dialogContext))

    override fun bindEvents() {
        // Reset both options, then highlight the picked one with the theme colour
        vBinding.firstText.setOnClickListener {
            vBinding.firstText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            vBinding.secondText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            vBinding.firstText.setBackgroundColor(Color.parseColor(color))
            selectedValue = StringCipher.decrypt("")
        }
        vBinding.secondText.setOnClickListener {
            vBinding.firstText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            vBinding.secondText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            vBinding.secondText.setBackgroundColor(Color.parseColor(color))
            selectedValue = StringCipher.decrypt("")
        }
        vBinding.distance.setOnClickListener {
            dismiss()
        }
        vBinding.yesButton.setOnClickListener {
            // Nothing picked yet: show a hint and keep the dialog open
            if (selectedValue.isBlank()) {
                ToastHelper.showToast(
                    dialogContext,
                    StringCipher.decrypt(""),
                    600L,
                )
                return@setOnClickListener
            }
            click(selectedValue)
            dismiss()
        }
    }

    private var selectedValue = ""

    override val dialogGravity: Int
        get() = Gravity.BOTTOM
}
