/*
 * Shows the details of one four-character idiom. Each character sits on its own block with a
 * loaded background image, and the matching syllable of the space-separated pinyin goes with it.
 * The explanation, source and example fill their own text fields. The confirm button takes the
 * caller's theme color, and both it and close only dismiss the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDragIdiomBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class DragIdiomDialog(context: Context, private val idiom: IdiomStoreData, private val themeColor: String) : BaseDialog<EducationDialogDragIdiomBinding>(context) {

    override fun createBinding(): EducationDialogDragIdiomBinding {
        return EducationDialogDragIdiomBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor must look like "#RRGGBB" or "#AARRGGBB".
        getBinding().tvSure.setBackgroundColor(Color.parseColor(themeColor))
        ImageLoader.with(context.applicationContext).load(StringCipher.decode("")).into(getBinding().idiomBlock1.ivWordBg)
        ImageLoader.with(context.applicationContext).load(StringCipher.decode("")).into(getBinding().idiomBlock2.ivWordBg)
        ImageLoader.with(context.applicationContext).load(StringCipher.decode("")).into(getBinding().idiomBlock3.ivWordBg)
        ImageLoader.with(context.applicationContext).load(StringCipher.decode("")).into(getBinding().idiomBlock4.ivWordBg)
        // Indexes 0 to 3 require name to have at least four characters. A shorter name throws, and
        // any characters after the fourth are not shown.
        getBinding().idiomBlock1.tvWord.text = idiom.name[0].toString()
        getBinding().idiomBlock2.tvWord.text = idiom.name[1].toString()
        getBinding().idiomBlock3.tvWord.text = idiom.name[2].toString()
        getBinding().idiomBlock4.tvWord.text = idiom.name[3].toString()
        // Splits on single spaces, so "yi ma dang xian" gives four entries. Fewer than four throws
        // at pinyinList[3], and a double space yields an empty entry that shifts the later
        // syllables.
        val pinyinList = idiom.pinyin.split(" ")
        getBinding().pinyin1.text = pinyinList[0]
        getBinding().pinyin2.text = pinyinList[1]
        getBinding().pinyin3.text = pinyinList[2]
        getBinding().pinyin4.text = pinyinList[3]
        getBinding().idiomExplain.text = idiom.explain
        getBinding().idiomFrom.text = idiom.from
        getBinding().idiomExample.text = idiom.example
        getBinding().close.setOnClickListener {
            dismiss()
        }
        getBinding().tvSure.setOnClickListener {
            dismiss()
        }
    }


}
