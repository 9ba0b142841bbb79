/*
 * Ignores the Uri it gets and shows a decrypted toast message on the activity for 1000
 * milliseconds.
 */
package com.torrerix.tool.activity

import android.net.Uri
import unnamed.StringCipher
import unnamed.ToastHelper

class InitDetailViewCallback(val activity: RedPacketWorkShopActivity) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        ToastHelper.show(
            activity,
            StringCipher.decryptString(""),
            1000L
        )
    }
}
