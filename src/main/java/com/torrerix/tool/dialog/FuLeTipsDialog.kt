/*
 * A dialog that collects one line of text and hands the trimmed result to submitCallback. initView
 * prefills the input and sets the title text only when initialText is given, colours the confirm
 * button from viewData.themeColor and wires it to onSubmitClick. That handler rejects blank input
 * with a short toast, or otherwise invokes the callback and then dismisses.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.FuLeToolViewData
import com.torrerix.tool.databinding.ToolDialogFuLeTipsDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher
import unnamed.ToastHelper

class FuLeTipsDialog(
    val dialogContext: Context,
    val viewData: FuLeToolViewData,
    val initialText: String? = null,
    val submitCallback: (String) -> Unit
) : BaseDialog<ToolDialogFuLeTipsDialogBinding>(dialogContext) {

    override fun createBinding(): ToolDialogFuLeTipsDialogBinding {
        return ToolDialogFuLeTipsDialogBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Prefill the input when existing text is passed in
        if (initialText != null) {
            binding.titleText.text = StringCipher.decryptString("")
            binding.contentInput.setText(initialText)
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yesButton.setOnClickListener(::onSubmitClick)
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // Trimming before the blank check means input made only of whitespace counts as empty.
        val content = binding.contentInput.text.toString().trim()
        if (content.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            // The click is tracked on both the rejected and the accepted path, so each return is
            // preceded by a tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // The callback receives the trimmed text and runs before dismiss.
        submitCallback.invoke(content)

        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
