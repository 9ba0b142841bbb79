/*
 * Shows the result dialog at the end of a match. It loads a decrypted image into the exit view,
 * picks the winner text from player, and shows timer after a decrypted prefix. Both the exit and
 * again buttons dismiss the dialog first and then invoke their own lambda.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogStepFiveChessFinalBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class StepFiveChessFinalPVPDialog(
    context: Context,
    val player: Int,
    val timer: String,
    val exi: () -> Unit,
    val again: () -> Unit
) : BaseDialog<DialogStepFiveChessFinalBinding>(context) {
    override fun createBinding(): DialogStepFiveChessFinalBinding {
        return DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        ImageLoader3.with(context)
            .load(StringCipher.decrypt(""))
            .into(binding.fiveChessPvpFinalExist)
        // A player value of 1 or 2 selects its own label. Any other value, such as 0, falls
        // through to the else label.
        when(player){
            1 -> {
                binding.fiveChessPvpFinalWinner.text = StringCipher.decrypt("")
            }
            2 -> {
                binding.fiveChessPvpFinalWinner.text = StringCipher.decrypt("")
            }
            else -> {
                binding.fiveChessPvpFinalWinner.text = StringCipher.decrypt("")
            }
        }
        // timer is appended exactly as given, with no formatting here.
        binding.fiveChessPvpFinalTime.text = StringCipher.decrypt("") + timer
        // dismiss runs before the lambda here, which is the reverse of the order used in the other
        // dialogs' buttons.
        binding.fiveChessPvpFinalExist.setOnClickListener {
            dismiss()
            exi.invoke()
        }

        binding.fiveChessPvpFinalAgain.setOnClickListener {
            dismiss()
            again.invoke()
        }

    }
}
