/*
 * Shows the given text in a tip dialog and loads an image into the close control, which dismisses
 * the dialog when tapped.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.tool.databinding.ToolDialogRedBagTurnTableTipsBinding
import com.page.travel.dialog.BaseDialog

import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 【这个类是做什么的】
 * 它是转盘红包页面用到的提示弹窗。
 *
 * 【它是怎么工作的】
 * 1. 接收一段文字内容。
 * 2. 把这段文字显示出来。
 * 3. 同时带一个关闭按钮，点击后可以关掉弹窗。
 */
class RedBagTurnTableTipsDialog(
    val dialogContext: Context,
    val text: String
) : BaseDialog<ToolDialogRedBagTurnTableTipsBinding>(dialogContext) {

    override fun createBinding() = ToolDialogRedBagTurnTableTipsBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.content.text = text
        // The close image loads through the application context.
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.diss)

        binding.diss.setOnClickListener {
            dismiss()
        }
    }
}
