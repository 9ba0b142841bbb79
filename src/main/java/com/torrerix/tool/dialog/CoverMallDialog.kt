/*
 * Shows a cover promotion dialog whose images, tip text and save-button label depend on
 * CoverMallData.state, and routes three clicks: the close image dismisses it, the main view opens
 * CoverMallActivity with the data, and the save button runs an action chosen by state. initView
 * copies the state into a mutable IntRef so the save listener and the purchase callback share one
 * value. After the purchase callback runs, it sets that value to 3, so a later save tap cancels
 * and dismisses instead of opening the purchase dialog again.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.activity.CoverMallActivity
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.databinding.ToolDialogCoverMallBinding
import kotlin.jvm.internal.Ref
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * clickListener gets onConfirm from the purchase callback and onCancel from the save button when
 * the shared state is 1 or 3.
 */
class CoverMallDialog(val dialogContext: Context, val data: CoverMallData, val clickListener: ClickListener) : BaseDialog<ToolDialogCoverMallBinding>(dialogContext) {

    interface ClickListener {
        fun onConfirm()
        fun onCancel()
    }

    // States 1 and 3 notify the listener directly; any other state goes through the purchase dialog first.
    private fun onActionClick(
        ref: Ref.IntRef,
        dialog: CoverMallDialog,
    ) {
        when (ref.element) {
            1, 3 -> {

                dialog.clickListener.onCancel()
                dialog.dismiss()
            }
            2 -> {

                // This callback runs whenever CoverMallBuyDialog invokes it. It updates the shared
                // ref and relabels this dialog, which stays open, so the next save tap takes the
                // state 3 branch.
                val dialog = CoverMallBuyDialog(context) {
                    ref.element = 3
                    clickListener.onConfirm()

                    binding.tip.text = unnamed.StringCipher.decryptString("")
                    binding.save.text = unnamed.StringCipher.decryptString("")
                }
                dialog.show()
            }
            else -> {
                val dialog = CoverMallBuyDialog(context) {
                    ref.element = 3
                    clickListener.onConfirm()

                    binding.tip.text = unnamed.StringCipher.decryptString("")
                    binding.save.text = unnamed.StringCipher.decryptString("")
                }
                dialog.show()
            }
        }
    }

    private fun onBuyClick(dialog: CoverMallDialog) {
        val doc = Intent(dialog.dialogContext, CoverMallActivity::class.java).apply {
            putExtra(StringCipher.decryptString(""), dialog.data)
        }
        // The dismiss call comes after startActivity, so this dialog closes once the activity has
        // been launched with the data extra.
        dialog.dialogContext.startActivity(doc)
        dialog.dismiss()
    }

    private fun onCloseClick(dialog: CoverMallDialog) {
        dialog.dismiss()
    }

    override fun createBinding(): ToolDialogCoverMallBinding {
        return ToolDialogCoverMallBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        ImageLoader3
            .with(dialogContext.applicationContext)
            .load(unnamed.StringCipher.decryptString(""))
            .into(binding.doc)
        ImageLoader3
            .with(dialogContext.applicationContext)
            .load(data.imgUrl)
            .into(binding.redBag)

        ImageLoader3
            .with(dialogContext.applicationContext)
            .load(unnamed.StringCipher.decryptString(""))
            .into(binding.dismiss)

        // A state outside 1 to 3 sets no text here, so the layout's own tip and save text stay as
        // they are.
        when (data.state) {
            1 -> {
                binding.tip.text = unnamed.StringCipher.decryptString("")
                binding.save.text = unnamed.StringCipher.decryptString("")
            }
            2 -> {
                binding.tip.text = unnamed.StringCipher.decryptString("")
                binding.save.text = unnamed.StringCipher.decryptString("")
            }
            3 -> {
                binding.tip.text = unnamed.StringCipher.decryptString("")
                binding.save.text = unnamed.StringCipher.decryptString("")
            }
        }

        binding.dismiss.setOnClickListener {
            onCloseClick(this)
        }
        binding.view.setOnClickListener {
            onBuyClick(this)
        }
        // The listener captures this box rather than data.state. For example, with state 2 the
        // first tap opens the purchase dialog and its callback sets element to 3. The next tap
        // then calls onCancel and dismisses.
        val ref = Ref.IntRef()
        ref.element = data.state
        binding.save.setOnClickListener {
            onActionClick(ref = ref, this)
        }
    }
}
