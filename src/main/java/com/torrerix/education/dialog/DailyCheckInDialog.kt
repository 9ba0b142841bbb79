/*
 * Shows a dialog with nine day icons. Each icon loads the image at the same position in imageUrls
 * and is clickable. A click passes that icon's zero-based position to onItemClick and then closes
 * the dialog. The binding is inflated from dialogContext, and initView wires the icons.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDailyCheckInBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class DailyCheckInDialog(val dialogContext: Context, val onItemClick: (index: Int) -> Unit) : BaseDialog<EducationDialogDailyCheckInBinding>(dialogContext) {

    override fun createBinding(): EducationDialogDailyCheckInBinding {
        return EducationDialogDailyCheckInBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * Entries match the nine icons by position, so the list needs at least nine items or
     * imageUrls[index] throws.
     */
    private val imageUrls = mutableListOf(StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""),
        StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""),
        StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""))

    override fun initView() {
        arrayOf(getBinding().dayIcon1, getBinding().dayIcon2,
            getBinding().dayIcon3, getBinding().dayIcon4,
            getBinding().dayIcon5, getBinding().dayIcon6,
            getBinding().dayIcon7, getBinding().dayIcon8,
            getBinding().dayIcon9).forEachIndexed { index, imageView ->
            ImageLoader.with(dialogContext.applicationContext).load(imageUrls[index]).into(imageView)
            // onItemClick runs before dismiss, so tapping dayIcon3 passes index 2 while the dialog
            // is still open.
            imageView.setOnClickListener {
                onItemClick(index)
                dismiss()
            }
        }
    }


}
