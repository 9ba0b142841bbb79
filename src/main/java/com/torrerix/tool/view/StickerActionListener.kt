/*
 * Handles sticker gestures. A release clears the view's busy flag. A delete removes the sticker
 * from the layout and from photoStickerViews, records PHOTOS_REMOVE, and then clears the busy
 * flag.
 */
package com.torrerix.tool.view

import com.torrerix.tool.data.CustomGreetingType

class StickerActionListener(private val greetingView: CustomGreetingView) : StickerView.OnStickerActionListener {
    override fun onStickerReleased(sticker: StickerView) {
        greetingView.setBusy(false)
    }

    override fun onStickerDeleted(sticker: StickerView) {
        greetingView.binding.stickerLayout.removeView(sticker)
        greetingView.photoStickerViews.remove(sticker)
        greetingView.recordHistory(CustomGreetingType.PHOTOS_REMOVE, sticker)
        greetingView.setBusy(false)
    }
}
