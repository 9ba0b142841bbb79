package com.torrerix.tool.activity

import android.content.Context
import android.content.Intent

/** Once the photo permission is granted: opens the picker, whose choice comes back as a local broadcast. */
class ImageSelectPermissionCallback(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, ImageSelectProxyActivity::class.java))
    }
}
