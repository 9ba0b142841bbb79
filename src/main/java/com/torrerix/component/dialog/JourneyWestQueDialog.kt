/*
 * Shows a result dialog that reports trueNumber after a StringCipher label and takes its styling
 * from JourneyWestQueViewData. Its again button runs the caller's callback and then closes;
 * initView sets up no other dismiss control.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class JourneyWestQueDialog(
    context: Context,
    val data: JourneyWestQueViewData,
    val trueNumber: Int,
    val callBack: () -> Unit
) : BaseDialog<DialogJourneyWestQueBinding>(context) {

    override fun createBinding(): DialogJourneyWestQueBinding {
        return DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // trueNumber is joined by string concatenation, so a count of 3 is appended as the text 3.
        binding.journeyWestDialogText.text =
            StringCipher.decryptString("") + trueNumber + ""
        // If docColor is null or blank, the button keeps its layout background. themeColor is only
        // checked for blank because isNotBlank requires a non-null String.
        if (!data.docColor.isNullOrBlank()) binding.journeyWestDialogAgain.setBackgroundColor(Color.parseColor(data.docColor))
        // A single themeColor sets both the button text color and the message text color.
        if (data.themeColor.isNotBlank()) {
            binding.journeyWestDialogAgain.setTextColor(Color.parseColor(data.themeColor))
            binding.journeyWestDialogText.setTextColor(Color.parseColor(data.themeColor))
        }
        ImageLoader3.with(context).load(data.dialogImgUrl).into(binding.journeyWestDialogImg)
        binding.journeyWestDialogAgain.setOnClickListener {
            callBack.invoke()
            dismiss()
        }
    }

}
