/*
 * Shows the shared two-button dialog with the idiom-wrong texts and tints the go-on button with
 * the idiom data's theme colour. BaseDialog inflates the binding on first use and calls initView
 * once the content view is set.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogTwoButtonBinding

/** Tells that the idiom test's answer is wrong; one button starts the test again, the other goes on. */
class IdiomFaultDialog(
    private val dialogContext: Context,
    private val data: IdiomData,
    private val onRestart: () -> Unit,
    private val onNext: () -> Unit,
) : BaseDialog<ComponentDialogTwoButtonBinding>(dialogContext) {

    override fun createBinding(): ComponentDialogTwoButtonBinding =
        ComponentDialogTwoButtonBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.title.setText(R.string.component_idiom_wrong)
        binding.tvCancel.setText(R.string.component_idiom_again)
        binding.tvSure.setText(R.string.component_idiom_next)
        // Skipped for a blank colour, which Color.parseColor would reject.
        if (data.themeColor.isNotBlank()) binding.tvSure.setBackgroundColor(Color.parseColor(data.themeColor))
        // Each button closes the dialog before its callback runs.
        binding.tvCancel.setOnClickListener {
            dismiss()
            onRestart()
        }
        binding.tvSure.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
