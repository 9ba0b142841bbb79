/*
 * Renders the poster and sticker layouts to bitmaps, writes each to a file and turns the result
 * into a saved custom greeting, then closes the hosting activity. It runs as a no-argument
 * callback that reads everything from the CustomGreetingView: bindings, view model, the card being
 * edited and its list index. An existing card whose from is 0 is changed and written back at its
 * index. Otherwise a new card is appended to the loaded list.
 */
package com.torrerix.tool.view

import android.app.Activity
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.utils.ImageUtils
import unnamed.StringCipher

class ConfirmSaveAction(private val greetingView: CustomGreetingView) : () -> Unit {
    override fun invoke() {
        // Overlays are hidden before the capture below, so the rendered bitmaps are taken without
        // them.
        greetingView.hideOverlaysOf()
        val poster = ImageUtils.createViewBitmap(greetingView.context, greetingView.binding.posterLayout)
        // A null path from the save is stored as an empty string through orEmpty in both branches.
        val holePath: String? = ImageUtils.saveBitmapToFile(
            greetingView.context,
            poster
        )
        val sticker = ImageUtils.createViewBitmap(greetingView.context, greetingView.binding.stickerLayout)
        val stickerPath = ImageUtils.saveBitmapToFile(
            greetingView.context,
            sticker
        )
        // The counter is incremented on every save, even when the typed title is kept, and its
        // returned value is only used for the default title.
        val count = greetingView.viewModel.incrementTagCount(StringCipher.decryptString("6KlCMRbW1Bc7ar2ckGEaMw=="), greetingView.context)
        var derivedGreetingTitle = greetingView.binding.titleEdit.text.toString().trim()
        // A title equal to the default text, or blank after trimming, becomes the default text
        // followed by the count, e.g. count 3 gives the default text plus "3".
        if (derivedGreetingTitle == StringCipher.decryptString("6dyfa0+UUEMskjzf/dyXgw==") || derivedGreetingTitle.isBlank()) {
            derivedGreetingTitle = StringCipher.decryptString("6dyfa0+UUEMskjzf/dyXgw==") + count
        }
        val userGreetings = greetingView.viewModel.loadCustomGreetings(greetingView.context)
        // an existing card with from == 0 is updated in place
        if (greetingView.customGreeting != null && greetingView.customGreeting?.from == 0) {
            greetingView.customGreeting?.holeUrl = holePath.orEmpty()
            greetingView.customGreeting?.stickerUrl = stickerPath.orEmpty()
            greetingView.customGreeting?.title = derivedGreetingTitle
            greetingView.customGreeting?.bgUrl = greetingView.bgUrl
            // When customIndex is -1 the edited object is not placed into the list, and the list
            // is persisted as it was loaded.
            if (greetingView.customIndex != -1) {
                userGreetings[greetingView.customIndex] = greetingView.customGreeting!!
            }
            greetingView.viewModel.persistCustomGreetings(greetingView.context, userGreetings)
            if (greetingView.context is Activity) {
                (greetingView.context as Activity).finish()
            }
            // Returning here keeps the update path from also appending the card as a new entry
            // below.
            return
        }

        // New cards get the current time as timestamp and from 0, the value the update branch
        // above checks for.
        val newGreeting = GreetingCardType.CustomGreeting(
            derivedGreetingTitle,
            greetingView.bgUrl,
            stickerPath.orEmpty(),
            holePath.orEmpty(),
            System.currentTimeMillis(),
            0
        )
        userGreetings.add(newGreeting)
        greetingView.viewModel.persistCustomGreetings(greetingView.context, userGreetings)
        if (greetingView.context is Activity) {
            (greetingView.context as Activity).finish()
        }
    }
}
