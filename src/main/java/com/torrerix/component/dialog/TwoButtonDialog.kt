/*
 * Shows a two-button confirm and cancel dialog whose look and texts all come from a DialogConfig.
 * themeColor tints both buttons, and horizontalMargin is converted from dp to pixels and applied
 * to the container's start and end margins. Callers may register confirm and cancel callbacks
 * through the setters. Each button runs its callback, if one is set, and then dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.databinding.ComponentDialogTwoButtonBinding
import unnamed.DialogConfig

class TwoButtonDialog(
    val dialogContext: Context,
    val data: DialogConfig
) : BaseDialog<ComponentDialogTwoButtonBinding>(dialogContext) {

    override fun createBinding(): ComponentDialogTwoButtonBinding {
        return ComponentDialogTwoButtonBinding.inflate(LayoutInflater.from(dialogContext))
    }
    /**
     * This stays null until setConfirmCallback is called. The listener reads it at click time, so
     * the setter only has to run before the click, and a click with no callback just dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null
    fun setConfirmCallback(callback: () -> Unit) {
        confirmCallback = callback
    }
    private var cancelCallback: (() -> Unit)? = null
    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }
    override fun initView() {
        binding.apply {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as an empty one, so themeColor must be a valid color like "#3366FF".
                tvCancel.setTextColor(Color.parseColor(data.themeColor))
                rcvCancel.setStrokeColor(Color.parseColor(data.themeColor))
                tvSure.setBackgroundColor(Color.parseColor(data.themeColor))
                title.text = data.title
                content.text = data.content
                tvCancel.text = data.cancelBtnText
                tvSure.text = data.sureBtnText
                // The cast needs container's parent to be a ConstraintLayout, or it throws
                // ClassCastException. Assigning the params back makes the new margins take effect.
                val params = container.layoutParams as ConstraintLayout.LayoutParams
                val margin = dpToPx(data.horizontalMargin, dialogContext)
                params.marginEnd = margin
                params.marginStart = margin
                container.layoutParams = params

            tvCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
            tvSure.setOnClickListener {
                confirmCallback?.invoke()
                dismiss()
            }
        }
    }

    /**
     * For example, 16 dp at density 2.75 gives 44.0, so 44 px. toInt truncates, so 15 dp at
     * density 1.5 gives 22 rather than 23.
     */
    private fun dpToPx(dp: Int, context: Context) = (dp * context.resources.displayMetrics.density).toInt()
}
