/*
 * Shows a promotional dialog built on BaseDialog, which supplies the view binding and calls
 * initView. The dialog loads three images from the URLs in DailyGoodBagViewData: the background
 * container, the close icon and the action button. It shows one text line picked at random from a
 * fixed array. Tapping the close icon only dismisses the dialog, while tapping the button first
 * runs the caller's click callback and then dismisses it.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.DailyGoodBagViewData
import com.torrerix.tool.databinding.ToolDialogDailyGoodBagBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * The click lambda is the only way the caller learns that the action button was pressed, because
 * closing with the dismiss icon fires no callback.
 */
class DailyGoodBagDialog(val dialogContext: Context, val viewData: DailyGoodBagViewData, val click: () -> Unit): BaseDialog<ToolDialogDailyGoodBagBinding>(dialogContext) {

    /**
     * The array is built once when the dialog is constructed, so each string is decoded once per
     * dialog instance and not on every initView.
     */
    private val messages = arrayOf(
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode(""),
        StringCipher.decode("")
    )

    override fun createBinding(): ToolDialogDailyGoodBagBinding {
        // The layout is inflated from the caller-supplied dialogContext, so it uses that context's
        // theme and resources.
        return ToolDialogDailyGoodBagBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // All three loads use dialogContext's application context rather than the dialog's own
        // context.
        ImageLoader3.with(dialogContext.applicationContext).load(viewData.dialogImgUrl).into(binding.container)
        ImageLoader3.with(dialogContext.applicationContext).load(viewData.dialogDismissImgUrl).into(binding.dismiss)
        ImageLoader3.with(dialogContext.applicationContext).load(viewData.dialogBtnImgUrl).into(binding.btn)
        // indices.random() picks uniformly over 0 until messages.size, so each entry is equally
        // likely; it would throw on an empty array.
        val randomIndex = messages.indices.random()
        val randomMessage = messages[randomIndex]
        binding.text.setText(randomMessage)
        binding.dismiss.setOnClickListener {
            dismiss()
        }
        // click() runs before dismiss(), so the callback executes while the dialog is still
        // showing.
        binding.btn.setOnClickListener {
            click()
            dismiss()
        }
    }
}
