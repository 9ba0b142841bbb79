/*
 * Shows a rules tip whose confirm view takes the theme colour from BaseJsonViewData and whose
 * container gets a background image from bgImgUrl through GlideUtils; tapping the confirm view
 * closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolDialogRulesTipBinding
import com.page.travel.dialog.BaseDialog

class RulesTipDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
) : BaseDialog<ToolDialogRulesTipBinding>(dialogContext) {

    override fun initView() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a parseable
        // colour string.
        binding.yesView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.containerLayout)

        binding.yesView.setOnClickListener {
            dismiss()
        }
    }

    override fun createBinding(): ToolDialogRulesTipBinding {
        return ToolDialogRulesTipBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
