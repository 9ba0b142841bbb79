/*
 * Lets the user pick one of two options and passes the pick to a callback. Each option's listener
 * repaints both text views with a colour decoded through StringCipher, then paints the tapped one
 * with the supplied colour. It also stores a decoded value in selectedValue. The confirm button
 * reads that shared field, so an option must be tapped first. Tapping the distance view only
 * closes the dialog, and getGravity reports Gravity.BOTTOM.
 */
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

    override fun createBinding() =
        ToolDialogHappyRecordFeedMilkWayPickerBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        // Reset both options, then highlight the picked one with the theme colour
        binding.firstText.setOnClickListener {
            binding.firstText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.secondText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            // This runs after the reset, so only the tapped option keeps the given colour. color
            // must be a string that Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            binding.firstText.setBackgroundColor(Color.parseColor(color))
            selectedValue = StringCipher.decrypt("")
        }
        binding.secondText.setOnClickListener {
            binding.firstText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.secondText.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.secondText.setBackgroundColor(Color.parseColor(color))
            selectedValue = StringCipher.decrypt("")
        }
        binding.distance.setOnClickListener {
            dismiss()
        }
        binding.yesButton.setOnClickListener {
            // Nothing picked yet: show a hint and keep the dialog open
            if (selectedValue.isBlank()) {
                ToastHelper.showToast(
                    dialogContext,
                    StringCipher.decrypt(""),
                    600L,
                )
                return@setOnClickListener
            }
            // The callback gets the stored value before the dialog closes.
            click(selectedValue)
            dismiss()
        }
    }

    /**
     * It starts blank, which the confirm check treats as no choice. Only the two option listeners
     * change it.
     */
    private var selectedValue = ""

    override fun getGravity(): Int = Gravity.BOTTOM
}
