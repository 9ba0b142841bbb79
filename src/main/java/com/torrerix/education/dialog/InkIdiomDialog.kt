/*
 * Builds a result dialog from strings decoded by StringCipher and images loaded by ImageLoader3,
 * and picks its layout from flag. With flag 1 only next1 is shown, wired to onPrimaryClick. With
 * flag 2, restart (onSecondaryClick) is shown beside next2 (onPrimaryClick). Each button that gets
 * a handler first calls the optional listener, if present, and then dismisses. Any other flag
 * value leaves images, texts, handlers and visibilities as the layout defines them.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * Result dialog: [flag] 1 shows a single action button, 2 shows two action buttons.
 */
class InkIdiomDialog(
    val contextDialg: Context,
    val flag: Int,
    private val listener: ActionListener? = null
) : BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {

    override fun createBinding(): EducationDialogInkIdiomBinding =
        EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))

    override fun initView() {
        // Text colors are set on all three buttons before the branch, so they apply whatever flag
        // is, including to the buttons that end up hidden.
        binding.next1.inkImgItemText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.restart.inkImgItemText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        binding.next2.inkImgItemText.setTextColor(Color.parseColor(StringCipher.decryptString("")))

        when (flag) {
            1 -> {
                ImageLoader3.with(contextDialg).load(StringCipher.decryptString("")).into(binding.image)
                binding.container.text=StringCipher.decryptString("")
                ImageLoader3.with(contextDialg).load(StringCipher.decryptString("")).into(binding.next1.inkImgItemContainer)
                binding.next1.inkImgItemText.text=StringCipher.decryptString("")
                binding.next1.root.setOnClickListener {
                    listener?.onPrimaryClick()
                    dismiss()
                }
                binding.next1.root.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout, so
                // next1 keeps the position it would have if the other buttons were shown.
                binding.restart.root.visibility = View.INVISIBLE
                binding.next2.root.visibility = View.INVISIBLE
            }
            2 -> {

                ImageLoader3.with(contextDialg).load(StringCipher.decryptString("")).into(binding.image)
                binding.container.text=StringCipher.decryptString("")
                ImageLoader3.with(contextDialg).load(StringCipher.decryptString("")).into(binding.next2.inkImgItemContainer)
                ImageLoader3.with(contextDialg).load(StringCipher.decryptString("")).into(binding.restart.inkImgItemContainer)
                binding.next2.inkImgItemText.text=StringCipher.decryptString("")
                binding.restart.inkImgItemText.text=StringCipher.decryptString("")
                // Under flag 2, next2 takes over next1's primary role, and restart adds the second
                // choice, reported through onSecondaryClick.
                binding.restart.root.setOnClickListener {
                    listener?.onSecondaryClick()
                    dismiss()
                }
                binding.next2.root.setOnClickListener {
                    listener?.onPrimaryClick()
                    dismiss()
                }
                binding.next1.root.visibility = View.INVISIBLE
                binding.restart.root.visibility = View.VISIBLE
                binding.next2.root.visibility = View.VISIBLE
            }
        }
    }

    interface ActionListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }
}
