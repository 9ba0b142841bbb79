/*
 * Acts as an invisible relay for picking an image. As soon as its view is inflated, it fires a
 * pick Intent. A RESULT_OK result carrying a Uri is sent on as a local broadcast holding the Uri's
 * string form, and the activity then closes. Any other result just finishes it.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.tool.databinding.ToolActivityImageSelectProxyBinding
import unnamed.StringCipher

class ImageSelectProxyActivity : BaseActivity<ToolActivityImageSelectProxyBinding>() {

    /**
     * Registering from a field initializer meets the AndroidX rule that registerForActivityResult
     * runs before the activity is STARTED.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val fileUri = result.data
                    fileUri?.data?.let { uri ->
                        broadcastSelectedImage(uri)
                    }
                } else {
                    finish()
                }

        }

    private fun broadcastSelectedImage(uri: Uri) {
        val filePath = uri.toString()
        Intent(StringCipher.decrypt("")).apply {
            putExtra(StringCipher.decrypt(""), filePath)
        }.also {
            // LocalBroadcastManager delivers only to receivers registered with it inside this
            // process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
        finish()
    }

    override fun inflateBinding(): ToolActivityImageSelectProxyBinding {
        return ToolActivityImageSelectProxyBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        launchPicker()
    }

    private fun launchPicker() {
        val pickIntent = Intent(StringCipher.decrypt("")).apply {
            type = StringCipher.decrypt("")
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        launcher.launch(pickIntent)
    }
}
