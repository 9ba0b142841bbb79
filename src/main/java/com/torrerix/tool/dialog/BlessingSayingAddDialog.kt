/*
 * Collects a new blessing entry (an image, a name, a date and a saying) in a dialog and hands it
 * to a caller-supplied save callback. initView registers a local broadcast receiver and wires the
 * views. Tapping the image opens ImageSelectProxyActivity, and the receiver takes the picked URI
 * string from the reply broadcast. It then shows the image, keeps the URI and asks for persistent
 * read access. The confirm button checks the inputs in a fixed order, passes a BlessingSayingData
 * to the callback and dismisses. The receiver is unregistered in the setOnDismissListener
 * override.
 */
package com.torrerix.tool.dialog

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.activity.ImageSelectProxyActivity
import com.torrerix.tool.data.BlessingSayingData
import com.torrerix.tool.data.BlessingSayingViewData
import com.torrerix.tool.databinding.ToolDialogBlessingSayingAddBinding
import com.page.travel.dialog.BaseDialog

import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.DateUtils2
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class BlessingSayingAddDialog(
    val dialogContext :Context,
    val viewData: BlessingSayingViewData
) : BaseDialog<ToolDialogBlessingSayingAddBinding>(dialogContext) {

    /**
     * Stays null until setOnSaveListener is called. Confirm then still dismisses the dialog, but
     * no data is delivered.
     */
    private var onSaveListener :((BlessingSayingData) -> Unit)? = null

    private val broadcastAction = StringCipher.decode("")

    private val extraKey = StringCipher.decode("")

    /**
     * Receives the picked image through LocalBroadcastManager. Broadcasts with another action, or
     * without the extra string, are ignored.
     */
    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent?.action == broadcastAction){
                val uriStr = intent?.getStringExtra(extraKey)
                if (uriStr != null) {
                    onImageSelected(uriStr)
                }
            }
        }
    }

    /**
     * Stays empty until an image is picked. Confirm rejects a blank value, so picking an image is
     * required before saving.
     */
    private var imageUri = ""

    /**
     * Shows the preview and records the URI string before requesting a persistable read grant, so
     * the URI stays readable after the app restarts. A SecurityException is caught and reported
     * with a toast, and imageUri stays set in that case.
     */
    private fun onImageSelected(uriStr :String){
        val uri = Uri.parse(uriStr)
        val contentResolver = dialogContext.contentResolver
        ImageLoader3.with(dialogContext.applicationContext)
            .load(uriStr)
            .into(binding.imageView)
        imageUri = uriStr
        try{
            contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
        }catch (e :SecurityException){
            e.printStackTrace()
            Toast.makeText(
                dialogContext,
                StringCipher.decode(""),
                Toast.LENGTH_SHORT
            ).show();
        }
        // Shown after a successful grant and after a caught failure alike.
        Toast.makeText(
            context,
            StringCipher.decode(""),
            Toast.LENGTH_SHORT
        ).show();
    }
    @SuppressLint("NewApi")
    override fun initView() {
        // Paired with the unregister call in setOnDismissListener.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(imageSelectReceiver,IntentFilter(broadcastAction))
        // Fills the preview from a decoded source before any image has been picked.
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.imageView)

        GlideUtils.loadImage(viewData.bgImgUrl, binding.container)
        binding. yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // Input passes a per-character regex filter first, then a length cap of 10.
        binding.nameInput.filters = arrayOf(
            object : InputFilter {
                val regex = Regex(
                    StringCipher.decode("")
                )

                // Each typed character is kept only if it matches the regex on its own. For
                // example, if one of three inserted characters fails, the two that match are
                // returned and inserted instead.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    source ?: return null
                    val ret = StringBuilder()
                    for (i in start until end) {
                        val ch = source[i]
                        if (regex.matches(ch.toString()))  ret.append(ch)
                    }
                    // Returning null rather than an identical string accepts the original text
                    // unchanged, keeping its spans.
                    if (ret.length == end - start) return null
                    return ret.toString()
                }
            },

            //长度限制10
            InputFilter.LengthFilter(10)
        )


        binding.disView.setOnClickListener { dismiss() }
        binding.imageView.setOnClickListener {
            context.startActivity(Intent(context, ImageSelectProxyActivity ::class.java))
        }

        binding.dateView.setOnClickListener {
            DatePickerDialog(dialogContext){

                // monthOfYear is zero-based, hence the +1. The fields are joined without
                // separators or zero padding.
                binding.dateView.text="${it.year}${it.monthOfYear+1}${it.dayOfMonth}"

            }.show()


        }
        // Checks run in this order: image, name, date present, date parses, today parses, date not
        // after today, saying. The first failure shows a toast and returns, leaving the dialog
        // open with its inputs.
        binding.yesButton.setOnClickListener {
            val name = binding.nameInput.text.toString().trim()
            val dateStr = binding.dateView.text.toString().trim()
            val saying = binding.sayingInput.text.toString().trim()

            if(imageUri.isBlank()){
                ToastHelper.showToast(dialogContext, StringCipher.decode(""), 600);
                return@setOnClickListener
            }
            if(name.isBlank()){
                ToastHelper.showToast(dialogContext, StringCipher.decode(""), 600);
                return@setOnClickListener
            }
            if(dateStr.isBlank()){
                ToastHelper.showToast(dialogContext, StringCipher.decode(""), 600);
                return@setOnClickListener
            }
            // The typed date and DateUtils2.todayCompact are parsed with the same pattern, so the
            // two are compared on equal terms.
            val format = SimpleDateFormat(StringCipher.decode(""), Locale.CHINA)
            val inputDate = format.parse(dateStr)
            if(inputDate == null){
                ToastHelper.showToast(dialogContext, StringCipher.decode(""), 600);
                return@setOnClickListener
            }
            val todayDate = format.parse(DateUtils2.todayCompact)
            if(todayDate == null){
                ToastHelper.showToast(dialogContext, StringCipher.decode(""), 600);
                return@setOnClickListener
            }
            // A date equal to today passes; only later dates are rejected.
            if(inputDate.after(todayDate)){
                Toast.makeText(dialogContext, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if(saying.isBlank()){
                ToastHelper.showToast(dialogContext, StringCipher.decode(""), 600);
                return@setOnClickListener
            }

            // Passes the stored URI together with the trimmed texts. dismiss follows whether or
            // not a listener was set.
            onSaveListener?.invoke(
                BlessingSayingData(imageUri, name, dateStr, saying,0)
            )
            dismiss()
        }
    }

    override fun createBinding(): ToolDialogBlessingSayingAddBinding {
        // Inflated from dialogContext, the context the dialog was built with.
        return ToolDialogBlessingSayingAddBinding.inflate(LayoutInflater.from(dialogContext))
    }

    fun setOnSaveListener(block: (BlessingSayingData) -> Unit){
        onSaveListener = block
    }

    /**
     * Keeps the base behaviour and also unregisters the image receiver, so selection broadcasts
     * stop reaching this dialog once a dismiss listener is set.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        LocalBroadcastManager.getInstance(dialogContext)
            .unregisterReceiver(imageSelectReceiver)
    }




}
