/*
 * Shows a dialog with one button. initView sets the container's start and end margins from
 * data.margin, fills the title, content and button text from data, and tints the button with
 * data.themeColor. Tapping the button runs callBack and then dismisses the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.databinding.ComponentDialogOneButtonBinding
import com.page.travel.dialog.BaseDialog
import unnamed.OneButtonDialogData

class OneButtonDialog(
    val dialogContext: Context,
    val data: OneButtonDialogData,
    val callBack: () -> Unit
) : BaseDialog<ComponentDialogOneButtonBinding>(dialogContext) {
    /**
     * Multiplies dp by the screen density and truncates the result, so 16 dp at density 2.75 gives
     * 44 px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
    override fun initView() {
        // 设置左右margin
        val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = dpToPx(data.margin, dialogContext)
        layoutParams.marginEnd = dpToPx(data.margin, dialogContext)
        // Assigning the params back makes the view apply the changed margins.
        binding.container.layoutParams = layoutParams
        // 设置数据
        binding.title.text = data.title
        binding.content.text = data.content
        binding.btn.text = data.buttonText
        // parseColor needs a string such as #RRGGBB and throws IllegalArgumentException if it
        // cannot parse the value.
        binding.btn.setBackgroundColor(
            android.graphics.Color.parseColor(data.themeColor)
        )

        binding.btn.setOnClickListener {
            callBack()
            dismiss()
        }
    }

    override fun createBinding(): ComponentDialogOneButtonBinding {
        return ComponentDialogOneButtonBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
