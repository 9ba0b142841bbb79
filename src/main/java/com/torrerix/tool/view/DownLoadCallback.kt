/*
 * Uri callback: it shows the view's overlays again, sets the Uri as the selected image, then shows
 * a toast for 1000 ms.
 */
package com.torrerix.tool.view

import android.net.Uri
import unnamed.StringCipher
import unnamed.ToastHelper

class DownLoadCallback(private val greetingView: CustomGreetingView) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        greetingView.showOverlaysOf()
        greetingView.setSelectedImage(it)
        ToastHelper.showToast(greetingView.context, StringCipher.decryptString("5cN2YawHWYA32Geec64HcVIW0u0W49f/6glVLqDAagw="), 1000L)
    }
}
