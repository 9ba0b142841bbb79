/*
 * Callback for a string chosen in the template fragment. It removes that fragment, builds a
 * StickerView showing the string as text in the view's current font, color and style, records it
 * in history as PHOTOS_ADD, and adds it to both photoStickerViews and the sticker layout.
 */
package com.torrerix.tool.view

import androidx.fragment.app.FragmentActivity
import com.torrerix.tool.data.CustomGreetingType
import com.torrerix.tool.fragment.ImageSelectTemplateFragment
import unnamed.StringCipher

class PhotoAddCallback(private val greetingView: CustomGreetingView, private val fragment: ImageSelectTemplateFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        // commitAllowingStateLoss lets the removal run even after the activity state has been
        // saved.
        if (greetingView.context is FragmentActivity) {
            (greetingView.context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()

        }
        val sticker = StickerView(greetingView.context)
        sticker.setText(url)
            .setFontFamily(greetingView.fontFamily)
            .setTextColor(greetingView.textColor)
            .setTextStyle(greetingView.textStyle)
            .setLabel(StringCipher.decryptString("gquxA40x99Nf0kQqFYEKCA=="))
        // This listener later reverses these steps when the sticker is deleted.
        sticker.setOnStickerActionListener(StickerActionListener(greetingView))
        greetingView.recordHistory(CustomGreetingType.PHOTOS_ADD, sticker)
        greetingView.photoStickerViews.add(sticker)
        greetingView.binding.stickerLayout.addView(sticker)
    }
}
