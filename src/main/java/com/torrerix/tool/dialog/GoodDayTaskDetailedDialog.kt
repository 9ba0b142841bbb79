/*
 * Shows a task's name, level and content in a dialog with no actions. When isBig equals 1 the four
 * text views are enlarged; any other value keeps the layout's sizes.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.tool.data.OpenHappyTaskData
import com.torrerix.tool.databinding.ToolDialogGoodDayTaskDetailedBinding
import com.page.travel.dialog.BaseDialog
import unnamed.StringCipher

class GoodDayTaskDetailedDialog(
    val dialogContext: Context,
    val data: OpenHappyTaskData,
    val isBig: Int
) : BaseDialog<ToolDialogGoodDayTaskDetailedBinding>(dialogContext) {
    override fun initView() {
        // TextView.textSize is set in scaled pixels, so these sizes still follow the user's font
        // scale.
        if (isBig == 1) {
            binding.nameText.textSize = 22f
            binding.textLabel.textSize = 18f
            binding.levelButton.textSize = 18f
            binding.contentText.textSize = 18f
        }
        binding.nameText.text = data.taskName
        // Only levels 0, 1 and 2 get a label; any other level leaves the button blank.
        binding.levelButton.text = when (data.level) {
            0 -> StringCipher.decode("")
            1 -> StringCipher.decode("")
            2 -> StringCipher.decode("")
            else -> ""
        }
        binding.contentText.text = data.content
    }

    override fun createBinding(): ToolDialogGoodDayTaskDetailedBinding {
        return ToolDialogGoodDayTaskDetailedBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
