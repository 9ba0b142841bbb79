/*
 * Shows a themed message dialog whose text and visible buttons depend on code, and reports the
 * user's choice through ActionCallback. Codes 1 and 2 hide finish and next, leaving secondFinish,
 * while any other code hides secondFinish, leaving finish and next. Every button dismisses the
 * dialog before calling back, and data's theme color tints the message and the buttons.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogGoldGeniusBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class GoldGeniusDialog(
    val dialogContext: Context,
    val code: Int,
    val data: BaseJsonViewData,
    val click: ActionCallback,
) : BaseDialog<EducationDialogGoldGeniusBinding>(dialogContext) {

    interface ActionCallback {
        fun finish()
        fun next()
    }

    override fun createBinding(): EducationDialogGoldGeniusBinding {
        return EducationDialogGoldGeniusBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Codes 1 and 2 differ only in message text; any other value, such as 0 or 3, takes the
        // else branch.
        when (code) {
            1 -> {
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text = StringCipher.decryptString("qTwm1qItOo7x7WpW6jVWKjRxJO6xkSV9nCEkvnFFBw8yZTXC0n03UhcDWf6XHRe2MKboCcCu5fhgwLiVvzrrcPfj0g4gwYYMhJ9BrVwyoZs=")
            }

            2 -> {
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text = StringCipher.decryptString("Yd/k7S3KTojvZMMAzS/DlD+hQe/j4ODDKqWHIfpxoUXLGRrvVa1yxG8WocaiYsUBd2F86I1FJkvpt8ZEhpCtJOw7dXbj7ywFtR1/RKBfqb4=")
            }

            else -> {
                binding.secondFinish.visibility = View.GONE
                binding.container.text = StringCipher.decryptString("SepdBPdJztcebt4qXWRUD8lQXXDTWi5b6L/LtsvzEmddKyk9N85jrPNGkvuqyV7C")
            }
        }
        // secondFinish and finish both lead to click.finish(), so either button set can end the
        // flow.
        binding.secondFinish.setOnClickListener {
            dismiss()
            click.finish()
        }

        binding.next.setOnClickListener {
            dismiss()
            click.next()
        }

        binding.finish.setOnClickListener {
            dismiss()
            click.finish()
        }
        // Color.parseColor throws IllegalArgumentException on a malformed themeColor, which aborts
        // initView before the image loads.
        val blue = Color.parseColor(data.themeColor)

        binding.container.setTextColor(blue)
        binding.next.setBackgroundColor(blue)
        binding.secondFinish.setBackgroundColor(blue)
        ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decryptString("+wZkb1HZhJnY0xnWLBgt7cwKSwzhrhGZdfWkhRfhnJiI3eauZzhP8k13NnOGOehTgP3v5NE8Ic3bb3spOwpUcIc+2ct7S44bMPpWYwfmO6AYqLPr+jtYSl7WQwWyhQ1uuPfOebbFeHH0TX2qRKzv7/YixCLlvCihCD1NyMPgtnrCnz5x5Z5TgTnzfZOGP5jn")).into(binding.image)

    }
}
