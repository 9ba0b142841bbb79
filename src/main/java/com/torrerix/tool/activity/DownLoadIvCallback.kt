/*
 * Wraps a Uri lambda so that every call passes straight through to it.
 */
package com.torrerix.tool.activity

import android.net.Uri

class DownLoadIvCallback(val callback: (Uri) -> Unit) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        this.callback.invoke(uri)
    }
}
