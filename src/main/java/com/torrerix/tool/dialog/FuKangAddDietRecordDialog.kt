/*
 * Collects one diet record from the user. Tapping one of three circles chooses a type. The photo
 * button starts ImageSelectProxyActivity, and the chosen image URI comes back as a local broadcast
 * that the dialog previews and stores. The save button checks that both a type and an image exist,
 * then passes the record to the callback and dismisses. selectedType and imageUri are the state
 * shared between these steps, and the receiver must be registered in initView before a selection
 * can arrive.
 */
package com.torrerix.tool.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundCircleView
import com.torrerix.tool.activity.ImageSelectProxyActivity
import com.torrerix.tool.data.FuKangDiewtRecordData
import com.torrerix.tool.data.FuKangLiveAndDietViewData
import com.torrerix.tool.databinding.ToolDialogFuKangDietRecordAddBinding

import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class FuKangAddDietRecordDialog(
    val dialogContext: Context,
    val viewData: FuKangLiveAndDietViewData,
    val click : (FuKangDiewtRecordData) -> Unit
) : BaseDialog<ToolDialogFuKangDietRecordAddBinding>(dialogContext) {
    /**
     * Stays empty until a circle is tapped, and onSaveClick rejects a blank value, so saving needs
     * a prior selection.
     */
    private var selectedType: String = ""
    /**
     * Read by position alongside optionViews: circle1 picks element 0, circle2 picks element 1 and
     * circle3 picks element 2.
     */
    private var typeOptions = mutableListOf<String>(
        StringCipher.decryptString(""),StringCipher.decryptString(""),StringCipher.decryptString("")
    )
    /**
     * Set only by showSelectedImage, and onSaveClick requires it to be non-blank.
     */
    private var imageUri: String = ""
    private val imageSelectAction = StringCipher.decryptString("")
    private val extraImageUri =  StringCipher.decryptString("")

    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == imageSelectAction) {
                // A broadcast without this extra is ignored, because let is skipped on null.
                intent.getStringExtra(extraImageUri)?.let { uri ->
                    showSelectedImage(uri)
                }
            }
        }
    }

    override fun createBinding(): ToolDialogFuKangDietRecordAddBinding =ToolDialogFuKangDietRecordAddBinding.inflate(LayoutInflater.from(dialogContext))

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        // The receiver is unregistered here, at the moment a listener is set, not from within a
        // dismiss callback.
        LocalBroadcastManager.getInstance(dialogContext).unregisterReceiver(imageSelectReceiver)
    }
    override fun initView() {
        // Registering here, before the photo click is wired, lets the proxy activity's result
        // broadcast reach this dialog.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            imageSelectReceiver,
            IntentFilter(imageSelectAction)
        )
        optionViews = mutableListOf(
            binding.circle1,
            binding.circle2,
            binding.circle3
        )
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.icon.setTextColor(Color.parseColor(viewData.themeColor))
        // Each tap first restores all three circles to the default style and then highlights the
        // tapped one, so at most one circle appears selected.
        optionViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                resetOptionStyles()
                view.setStrokeColor(Color.parseColor(StringCipher.decryptString("")))
                view.setBackgroundColor(Color.parseColor(viewData.themeColor))
                selectedType = typeOptions[index]
            }
        }
        binding.photo.setOnClickListener {
            onSelectImageClick(it)
        }
        binding.yes.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun resetOptionStyles() {
        optionViews.forEach { view ->
            view.setStrokeColor(Color.parseColor(StringCipher.decryptString("")))
            view.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    private var optionViews = mutableListOf<RoundCircleView>()


    private fun showSelectedImage( uri: String) {
        binding.icon.visibility = View.INVISIBLE
        val parsedUri = Uri.parse(uri)
        val contentResolver = dialogContext.contentResolver
        ImageLoader3.with(dialogContext.applicationContext).load(uri).into(binding.img)
        // Stored before the permission request, so it stays set even if that request throws.
        imageUri = uri
        // A SecurityException is caught and reported with a toast. The preview and imageUri are
        // kept, and the second toast below still shows.
        try {
            // 使用 flags 表示这个 URI 使用期许读取权限
            contentResolver.takePersistableUriPermission(
                parsedUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(
                dialogContext,
                StringCipher.decryptString(""),
                Toast.LENGTH_SHORT
            ).show()
        }
        Toast.makeText(
            context,
            StringCipher.decryptString(""),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onSelectImageClick(it: View) {
        val intent = Intent(dialogContext, ImageSelectProxyActivity::class.java)
        // No result is returned here; the URI arrives later through imageSelectReceiver.
        context.startActivity(intent)
    }

    private fun onSaveClick(it: View) {
        if (selectedType.isBlank()) {
            ToastHelper.showToast(
                dialogContext,
                StringCipher.decryptString(""),
                600L
            )
            return
        }

        if (imageUri.isBlank()) {
            ToastHelper.showToast(
                dialogContext,
                StringCipher.decryptString(""),
                600L
            )
            return
        }
        val foodUri = imageUri
        // The time is taken when Save is pressed, not when the image was chosen.
        val timeStamp = DateUtils2.instance.formatTimestamp(System.currentTimeMillis())
        // 处理保存逻辑
        val data = FuKangDiewtRecordData(
            foodUri,
            selectedType,
            timeStamp
        )
        // The callback runs before dismiss, so it receives the record while the dialog is still
        // showing.
        click(data)
        dismiss()
    }

}
