/*
 * Collects one drug record (name, amount, extra note and a picked image) and hands it to the
 * caller through click. Image picking runs in ImageSelectProxyActivity. The chosen URI comes back
 * as a local broadcast, which imageSelectReceiver (registered in initView) passes to
 * applyImageUri. The yes button checks that the image and all three text fields are filled before
 * it builds FuKangDrugRecordData, calls click and dismisses. The receiver is unregistered when
 * setOnDismissListener is called.
 */
package com.torrerix.tool.dialog

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.activity.ImageSelectProxyActivity
import com.torrerix.tool.data.FuKangDrugRecordData
import com.torrerix.tool.databinding.ToolDialogFuKangDrugRecordAddBinding

import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

@Keep
class FuKangDrugRecordAddDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val click: (FuKangDrugRecordData) -> Unit,
): BaseDialog<ToolDialogFuKangDrugRecordAddBinding>(dialogContext) {

    //图片uri
    private var imgUri: String = ""
    /**
     * The action filters the broadcast and the key reads its URI extra, so both must match what
     * the image-selecting side sends.
     */
    private val imageSelectAction = StringCipher.decryptString("")
    private val imageUriExtraKey = StringCipher.decryptString("")

    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents with another action are ignored, and a missing extra gives null, so
            // applyImageUri is skipped.
            if (intent?.action == imageSelectAction) {
                intent.getStringExtra(imageUriExtraKey)?.let { applyImageUri(it) }
            }
        }
    }

    override fun createBinding(): ToolDialogFuKangDrugRecordAddBinding  = ToolDialogFuKangDrugRecordAddBinding.inflate(LayoutInflater.from(dialogContext))

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        // Unregistering here stops later image results from reaching applyImageUri.
        LocalBroadcastManager.getInstance(dialogContext).unregisterReceiver(imageSelectReceiver)
    }

    override fun initView() {
        // Registering before the photo listener is set means the receiver is already listening
        // when the picker can first be opened.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(imageSelectReceiver, IntentFilter(imageSelectAction))
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.icon.setTextColor(Color.parseColor(viewData.themeColor))
        binding.photo.setOnClickListener {
            //选择照片
            val intent = Intent(dialogContext, ImageSelectProxyActivity::class.java)
            context.startActivity(intent)
        }
        // Checks run in the order image, name, much, extra. The first blank one shows a 600 ms
        // toast and stops. The text is trimmed first, so a field holding only spaces counts as
        // blank.
        binding.yes.setOnClickListener {
            if(imgUri.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            val name = binding.name.text.toString().trim()
            val much = binding.much.text.toString().trim()
            val extra = binding.extra.text.toString().trim()
            if(name.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            if(much.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            if(extra.isBlank()) {
                ToastHelper.show(dialogContext, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // The record reaches the callback before the dialog closes, with imgUri as the stored
            // image string.
            click(FuKangDrugRecordData(name, much, extra, imgUri))
            dismiss()
        }
    }

    /**
     * The URI is stored before the permission request, so a SecurityException only shows a toast
     * and still leaves the image selected and shown.
     */
    private fun applyImageUri(uri: String) {
        binding.icon.visibility = View.INVISIBLE
        val imgUri = Uri.parse(uri)
        val contentResolver: ContentResolver = dialogContext.contentResolver
        ImageLoader3.with(dialogContext.applicationContext)
            .load(uri)
            .into(binding.img)
        this.imgUri = uri
        try {
            // Asks to keep read access to the content URI. This throws SecurityException when no
            // persistable grant was offered for it.
            contentResolver.takePersistableUriPermission(imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(
                dialogContext,
                StringCipher.decryptString(""),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
