/*
 * Bottom-anchored chooser with two image buttons whose pictures come from GiftMoneyViewData
 * through ImageLoader3. Tapping either image closes the dialog and then reports the choice through
 * Listener, and the dismiss view only closes it without any callback.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.data.GiftMoneyViewData
import com.torrerix.tool.databinding.ToolDialogSendOrReceiveBinding
import unnamed.ImageLoader3

class SendOrReceiveDialog(
    val dialogContext: Context,
    val viewData: GiftMoneyViewData,
    val listener: Listener
) : BaseDialog<ToolDialogSendOrReceiveBinding>(dialogContext) {

    /**
     * Receives the user's choice; each method is called only after dismiss() has already been
     * called on this dialog.
     */
    interface Listener {
        fun onSend()
        fun onReceive()
    }

    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext)
            .load(viewData.sendImg)
            .into(binding.sendView)

        ImageLoader3.with(dialogContext.applicationContext)
            .load(viewData.receiveImg)
            .into(binding.receiveView)

        binding.dismissView.setOnClickListener {
            dismiss()
        }

        // Dismissing before the callback means any dialog or screen the listener opens from
        // onReceive or onSend starts after this one is closing.
        binding.receiveView.setOnClickListener {
            dismiss()
            listener.onReceive()
        }

        binding.sendView.setOnClickListener {
            dismiss()
            listener.onSend()
        }
    }

    override fun createBinding(): ToolDialogSendOrReceiveBinding {
        return ToolDialogSendOrReceiveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * Returns Gravity.BOTTOM as the placement that BaseDialog asks this dialog for.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
