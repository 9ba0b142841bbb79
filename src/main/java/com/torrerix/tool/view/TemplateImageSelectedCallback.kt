/*
 * Callback for a chosen template image URL. It removes the picker fragment, loads the URL into the
 * background image, and stores the URL as bgUrl, which ConfirmSaveAction later writes into the
 * saved card.
 */
package com.torrerix.tool.view

import androidx.fragment.app.FragmentActivity
import com.torrerix.tool.fragment.ImageSelectTemplateFragment
import unnamed.ImageLoader3

class TemplateImageSelectedCallback(private val greetingView: CustomGreetingView, private val fragment: ImageSelectTemplateFragment) :
    (String) -> Unit {
    override fun invoke(imgUrl: String) {
        if (greetingView.context is FragmentActivity) {
            (greetingView.context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()

        }
        // The loader receives the application context, not the view's context.
        ImageLoader3.with(greetingView.context.applicationContext).load(imgUrl)
            .into(greetingView.binding.bgImage)
        greetingView.bgUrl = imgUrl

    }
}
