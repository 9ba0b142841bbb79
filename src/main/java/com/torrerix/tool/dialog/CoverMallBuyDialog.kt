/*
 * Shows a bottom-anchored purchase dialog that loads two images and displays the user's stored
 * count. Confirming deducts a cost of 6 from that count through GoodBagViewModel, then runs click;
 * if the count is too low it shows a toast instead. The dialog closes after either outcome or when
 * the dismiss button is tapped.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogCoverMallBuyBinding
import com.torrerix.tool.viewmodel.GoodBagViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class CoverMallBuyDialog(
    val dialogContext: Context,
    val click: ()->Unit
) : BaseDialog<ToolDialogCoverMallBuyBinding>(
    dialogContext
) {
    override fun createBinding(): ToolDialogCoverMallBuyBinding =
        ToolDialogCoverMallBuyBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.container)
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.image)

        binding.disButton.setOnClickListener { dismiss() }
        // The count is read once during setup, so the displayed value and the later subtraction
        // both use this snapshot, not a fresh read at click time.
        val number = GoodBagViewModel().getStoredNumber(dialogContext)

        binding.nowText.text = StringCipher.decrypt("")+number
        binding.yesButton.setOnClickListener {
            // With 10 stored, subNumber is 4, which is saved before click runs; with 5 stored, it
            // is -1, so nothing is saved and only the toast shows.
            val subNumber = number - 6
            if (subNumber>=0){
                GoodBagViewModel().setStoredNumber(dialogContext,subNumber)
                click()
            }else{
                Toast.makeText(dialogContext, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
            }
            // Closing happens after both branches, so a failed purchase still dismisses the
            // dialog.
            dismiss()
        }
    }

    // 80 = Gravity.BOTTOM
    override fun getGravity(): Int = 80
}
