/*
 * Shows a two-wheel range picker whose low and high wheels share one list of labels, with the
 * confirm text tinted by the theme colour from the supplied view data. When confirm is tapped, the
 * handler looks up each wheel's label by its current position, removes a common marker from it and
 * compares the rest as integers. Only a strictly increasing pair is passed to the click callback,
 * after which the dialog closes. Any other pair shows a short toast and leaves the dialog open so
 * the user can adjust it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationDialogJianLiSalaryBinding
import unnamed.StringCipher

class JianLiSalaryDialog(
    val dialogContext: Context,
    val viewData: JianLiViewData,
    val click: (String, String) -> Unit
) : BaseDialog<EducationDialogJianLiSalaryBinding>(dialogContext) {

    override fun createBinding(): EducationDialogJianLiSalaryBinding {
        val inflater = LayoutInflater.from(dialogContext)
        return EducationDialogJianLiSalaryBinding.inflate(inflater)
    }

    override fun getDialogHeight(): Int = 80

    /**
     * Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
     * string, so view data must carry a valid value before the dialog is shown.
     */
    override fun initView() {
        this.binding.confirmText.setTextColor(Color.parseColor(viewData.themeColor))
        // Both wheels get this same list instance, so a position on either wheel indexes the same
        // labels, and the confirm handler can map positions back to text without keeping any other
        // state.
        val stringList = mutableListOf(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        )
        this.binding.highPicker.data = stringList
        this.binding.lowPicker.data = stringList
        this.binding.disLabel.setOnClickListener {
            dismiss()
        }
        this.binding.confirmText.setOnClickListener {
            // Positions are read when confirm is tapped rather than tracked while scrolling, so
            // the values used are whatever each wheel shows at that moment.
            val lowText = stringList[this.binding.lowPicker.currentItemPosition]
            val highText = stringList[this.binding.highPicker.currentItemPosition]
            // the lower bound must be strictly below the upper bound
            if (lowText.replace(
                    StringCipher.decryptString(""),
                    ""
                ).toInt() >= highText.replace(StringCipher.decryptString(""), "")
                    .toInt()
            ) {
                // Equal values are rejected as well: a low of 5 and a high of 5 give 5 >= 5, so
                // the toast shows and the handler returns before the callback. toInt throws if the
                // stripped text is not a plain integer.
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // The callback receives the labels as displayed, not the parsed integers, and it runs
            // before the dialog is dismissed.
            click.invoke(lowText, highText)
            dismiss()
        }
    }
}
