/*
 * Forwards each Uri it receives, unchanged, to the wrapped callback lambda.
 */
package com.torrerix.tool.activity

import android.net.Uri

class DownLoadIvNestedCallback(val callback: (Uri) -> Unit) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        this.callback.invoke(uri)
    }
}
