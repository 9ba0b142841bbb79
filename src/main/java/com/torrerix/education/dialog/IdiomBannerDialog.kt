/*
 * Shows an idiom in a dialog, with the title in one text view and the explanation plus its source
 * in another, both drawn in the caller's theme color; createBinding supplies the inflated layout
 * and initView fills it through fillContent.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomBannerBinding

import unnamed.StringCipher

class IdiomBannerDialog(context: Context,
                        val title: String,
                        val explain: String,
                        val from: String,
                        val themeColor: Int) :
    BaseDialog<EducationDialogIdiomBannerBinding>(context) {

    override fun createBinding(): EducationDialogIdiomBannerBinding
        = EducationDialogIdiomBannerBinding.inflate(LayoutInflater.from(context))

    private fun fillContent() {
        // themeColor is a packed color int applied as it is, unlike IdiomDeleteDialog, which
        // parses a color string.
        binding.idiomName.setTextColor(themeColor)
        binding.content.setTextColor(themeColor)
        binding.idiomName.text = title
        // The body joins a decoded label, the explanation, a second decoded label and the source
        // in that order, so with explain "A" and from "B" it reads label, A, label, B.
        binding.content.text = StringCipher.decode("") + explain + StringCipher.decode("") + from
    }

    override fun initView() {
        fillContent()
    }
}
