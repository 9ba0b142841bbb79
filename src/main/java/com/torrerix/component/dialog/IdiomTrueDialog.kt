/*
 * Shows the shared one-button dialog with the idiom-right text. BaseDialog builds the binding
 * lazily and calls initView after setting the content view, so binding is ready here.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogOneButtonBinding

/** Tells that the idiom test's answer is right; its button goes on to the next question. */
class IdiomTrueDialog(
    private val dialogContext: Context,
    private val data: IdiomData,
    private val onNext: () -> Unit,
) : BaseDialog<ComponentDialogOneButtonBinding>(dialogContext) {

    override fun createBinding(): ComponentDialogOneButtonBinding =
        ComponentDialogOneButtonBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.title.setText(R.string.component_idiom_right)
        binding.btn.setText(R.string.component_idiom_next)
        // A blank theme colour leaves the button's own background in place, since Color.parseColor
        // would throw on it.
        if (data.themeColor.isNotBlank()) binding.btn.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.btn.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
