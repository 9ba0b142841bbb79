/*
 * Lets the user choose a board size of 9, 13, 15 or 19 before starting StepFiveChessActivity. Each
 * size button builds an Intent carrying three extras: the size, the playType given to the
 * constructor and the optional data object. It then dismisses the dialog and starts the activity.
 * The cancel button only dismisses, so no activity starts.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.StepFiveChessSizeDialogBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * A null data is put into the Intent as is; this dialog does no check on it.
 */
class StepFiveChessSizeDialog(context: Context, val playType : Int, val data : StepFiveChessViewData?) : BaseDialog<StepFiveChessSizeDialogBinding>(context) {
    override fun createBinding(): StepFiveChessSizeDialogBinding {
        return StepFiveChessSizeDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        ImageLoader3
            .with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.cancel)

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // Picking 9 puts 9 under the first key, playType under the second and data under the
        // third. The other three listeners repeat this pattern with only the number changed, so a
        // change to any key or extra must be made in all four.
        binding.size9.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), 9)
            intent.putExtra(StringCipher.decryptString(""), playType)
            intent.putExtra(StringCipher.decryptString(""), data)
            // Dismissing first closes the picker before the new activity comes up, and the Intent
            // is already complete by this point.
            dismiss()
            context.startActivity(intent)
        }

        binding.size13.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), 13)
            intent.putExtra(StringCipher.decryptString(""), playType)
            intent.putExtra(StringCipher.decryptString(""), data)
            dismiss()
            context.startActivity(intent)
        }

        binding.size15.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), 15)
            intent.putExtra(StringCipher.decryptString(""), playType)
            intent.putExtra(StringCipher.decryptString(""), data)
            dismiss()
            context.startActivity(intent)
        }

        binding.size19.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringCipher.decryptString(""), 19)
            intent.putExtra(StringCipher.decryptString(""), playType)
            intent.putExtra(StringCipher.decryptString(""), data)
            dismiss()
            context.startActivity(intent)
        }
    }
}
