/*
 * Builds a closing dialog that shows a time line, a header picked by the player value and two
 * buttons. The player value selects one of three branches. Each branch decides which of the two
 * header image views is visible, and fills the content and title text from decrypted strings. Both
 * buttons dismiss the dialog and then run the matching callback passed to the constructor.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class StepFiveChessFinalPveDialog(
    context: Context,
    val player : Int,
    val timer : String,
    val exi : () -> Unit,
    val again : () -> Unit,
) : BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {

    override fun createBinding(): DialogStepFiveChessFinalPveBinding {
        return DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        ImageLoader3
            .with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.exist)

        // The decrypted prefix is joined directly to the caller's timer string, so any formatting
        // of the time must already be in timer.
        binding.time.text = StringCipher.decryptString("") + timer

        // Values 1 and 2 share one layout, with title shown and titleIcon hidden, and differ only
        // in their strings; any other value, such as 0 or 3, takes the else branch, which shows
        // titleIcon and loads the image there instead.
        if(player == 1) {
            binding.title.visibility = View.VISIBLE
            binding.titleIcon.visibility = View.GONE
            binding.content.text = StringCipher.decryptString("")
            ImageLoader3
                .with(context)
                .load(StringCipher.decryptString(""))
                .into(binding.title)
            binding.titleText.text = StringCipher.decryptString("")
        }else if(player == 2) {
            binding.title.visibility = View.VISIBLE
            binding.titleIcon.visibility = View.GONE
            binding.content.text = StringCipher.decryptString("")
            ImageLoader3
                .with(context)
                .load(StringCipher.decryptString(""))
                .into(binding.title)
            binding.titleText.text = StringCipher.decryptString("")
        }else {
            binding.title.visibility = View.GONE
            binding.titleIcon.visibility = View.VISIBLE
            binding.content.text = StringCipher.decryptString("")
            ImageLoader3
                .with(context)
                .load(StringCipher.decryptString(""))
                .into(binding.titleIcon)
            binding.titleText.text = StringCipher.decryptString("")
        }

        // dismiss is called before the callback, so exi and again run after the dialog has been
        // asked to close.
        binding.exist.setOnClickListener {
            dismiss()
            exi()
        }

        binding.again.setOnClickListener {
            dismiss()
            again()
        }
    }
}
