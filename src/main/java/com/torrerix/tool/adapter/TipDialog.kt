/*
 * Shows a one-button tip dialog whose margins, texts and button color come from the DialogConfig2
 * passed in at construction. createBinding inflates the layout and initView fills it from tipData;
 * the button runs callBack and then dismisses the dialog.
 */
package com.torrerix.tool.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.tool.databinding.ToolDialogTipBinding
import com.page.travel.dialog.BaseDialog
import unnamed.DialogConfig2

class TipDialog(val dialogContext: Context, val tipData: DialogConfig2, val callBack: () -> Unit) : BaseDialog<ToolDialogTipBinding>(dialogContext) {

    override fun createBinding(): ToolDialogTipBinding = ToolDialogTipBinding.inflate(LayoutInflater.from(dialogContext))

    /**
     * Converts dp to pixels by truncating toward zero, so 15 dp at density 2.75 gives 41.25 and
     * returns 41.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun initView() {
        val layoutParams = binding.containerLayout.layoutParams as ConstraintLayout.LayoutParams
        val marginValue = dpToPx(tipData.horizontalMargin, dialogContext)
        layoutParams.marginEnd = marginValue
        layoutParams.marginStart = marginValue
        // Reassigning the params is what applies the changed margins to the view.
        binding.containerLayout.layoutParams = layoutParams

        binding.titleView.text = tipData.title
        binding.contentView.text = tipData.content
        binding.btnView.text = tipData.btntext
        // themeColor must be a string Color.parseColor accepts, otherwise it throws
        // IllegalArgumentException.
        binding.btnView.setBackgroundColor(Color.parseColor(tipData.themeColor))
        binding.btnView.setOnClickListener {
            callBack.invoke()
            dismiss()
        }
    }
}
