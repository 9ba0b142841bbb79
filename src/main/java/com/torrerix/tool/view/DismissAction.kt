/*
 * Closes the hosting activity when the view's context is an Activity, and does nothing otherwise.
 */
package com.torrerix.tool.view

import android.app.Activity

class DismissAction(private val greetingView: CustomGreetingView) : () -> Unit {
    override fun invoke() {
        if (greetingView.context is Activity) {
            (greetingView.context as Activity).finish()
        }
    }
}
