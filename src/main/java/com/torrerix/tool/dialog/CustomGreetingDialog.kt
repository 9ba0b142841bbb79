/*
 * Shows a confirm dialog with a caller-supplied title, button labels and a yes button colored from
 * the data's theme color. It reports the choice through yesCallback or noCallback and then
 * dismisses itself.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogCustomGreetingBinding

class CustomGreetingDialog(
    context: Context,
    private val yesTv: String,
    private val noTv: String,
    private val title:String,
    private val data: BaseJsonViewData,
    private val yesCallback: (text: String) -> Unit,
    private val noCallback: () -> Unit
) : BaseDialog<ToolDialogCustomGreetingBinding>(context) {

    private fun onYesClick() {
        // The callback receives the title view's current text, which initView set from the title
        // argument, and it runs before dismiss.
        yesCallback(binding.title.text.toString())
        dismiss()
    }

    private fun onNoClick() {
        noCallback()
        dismiss()
    }

    override fun initView() {
        binding.run {
            yesButton.setOnClickListener {
                onYesClick()
            }
            noButton.setOnClickListener {
                onNoClick()
            }
        }
        binding.run {
            title.text = this@CustomGreetingDialog.title
            yesButton.text = this@CustomGreetingDialog.yesTv
            noButton.text = this@CustomGreetingDialog.noTv
            // Color.parseColor throws IllegalArgumentException when themeColor is not a color
            // string it accepts, such as #RRGGBB, so a bad value makes initView fail.
            yesButton.setBackgroundColor(Color.parseColor(this@CustomGreetingDialog.data.themeColor))
        }
    }

    override fun createBinding(): ToolDialogCustomGreetingBinding {
        return ToolDialogCustomGreetingBinding.inflate(LayoutInflater.from(context))
    }
}
