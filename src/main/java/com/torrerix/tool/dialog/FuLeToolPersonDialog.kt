/*
 * A dialog for entering a name, age, height, weight and photo, optionally prefilled from person,
 * that returns a new FuLePersonData through submitCallback. Tapping the photo starts
 * ImageSelectProxyActivity, and the chosen image arrives as a local broadcast caught by
 * imageSelectReceiver. That receiver is registered in initView and unregistered whenever
 * setOnDismissListener is called. handleImageUri shows the image, stores its URI string in
 * imageUrl and tries to keep read permission for it. onSaveClick checks the photo and then each
 * field in a fixed order, stopping with a toast at the first failure, and otherwise invokes the
 * callback and dismisses.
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
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.activity.ImageSelectProxyActivity
import com.torrerix.tool.data.FuLePersonData
import com.torrerix.tool.data.FuLeToolViewData
import com.torrerix.tool.databinding.ToolDialogFuLeToolPersonBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class FuLeToolPersonDialog(
    val dialogContext: Context,
    val person: FuLePersonData? = null,
    val viewData: FuLeToolViewData,
    val submitCallback: (FuLePersonData) -> Unit
) : BaseDialog<ToolDialogFuLeToolPersonBinding>(dialogContext) {

    override fun createBinding(): ToolDialogFuLeToolPersonBinding {
        return ToolDialogFuLeToolPersonBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * The broadcast action and extra key must match the ones the sender uses, or onReceive ignores
     * the intent or finds no URI.
     */
    private val imageSelectAction = StringCipher.decryptString("")
    private val imageUriKey = StringCipher.decryptString("")

    // Receives the image URI picked in ImageSelectProxyActivity
    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            // Only intents with the expected action are handled, and a missing URI extra is
            // silently ignored.
            if (intent?.action == imageSelectAction) {
                val uriString = intent?.getStringExtra(imageUriKey)
                if (uriString != null) {
                    handleImageUri(uriString)
                }
            }
        }
    }

    /**
     * Unregistering happens here, when a dismiss listener is set, not when the dialog is actually
     * dismissed.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        LocalBroadcastManager.getInstance(dialogContext).unregisterReceiver(imageSelectReceiver)
    }

    /**
     * Empty until a photo is prefilled or picked, and onSaveClick refuses to save while it is
     * blank.
     */
    private var imageUrl: String = ""

    override fun initView() {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(imageSelectReceiver, IntentFilter(imageSelectAction))
        // An initial image is loaded first. When editing an existing person, the next load
        // replaces it with that person's photo.
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decryptString("")).into(binding.photoImage)
        if (person != null) {
            binding.nameInput.setText(person.name)
            binding.ageInput.setText(person.age)
            binding.weightInput.setText(person.weight)
            binding.heightInput.setText(person.height)
            // Prefilling imageUrl lets an edited person be saved without picking a new photo.
            imageUrl = person.url
            ImageLoader3.with(dialogContext).load(imageUrl).into(binding.photoImage)
        }
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.photoImage.setOnClickListener(::onPickImageClick)
        binding.nameInput.setFilters(arrayOf(
            // Drops typed characters that don't match the allowed pattern
            object : InputFilter {
                // The pattern is compiled once per filter instance and applied to single
                // characters.
                private val charFilterRegex = Regex(StringCipher.decryptString(""))
                // Each inserted character in source[start, end) is tested on its own. Returning
                // null accepts the input unchanged, and returning keepChars replaces it with only
                // the matching characters. For example, if 3 characters are pasted and 1 fails,
                // keepChars has length 2, which differs from 3, so those 2 are inserted.
                override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                    // A null source leaves the edit as it is.
                    source ?: return null
                    val keepChars = StringBuilder()
                    for (i in start until end) {
                        val char = source[i]
                        if (charFilterRegex.matches(char.toString())) {
                            keepChars.append(char)
                        }
                    }
                    return if (keepChars.length != end - start) keepChars.toString() else null
                }

            },
            InputFilter.LengthFilter(5)
        ))
        binding.yesButton.setOnClickListener(::onSaveClick)
    }

    @SensorsDataInstrumented
    private fun onSaveClick(view: View) {
        val name = binding.nameInput.text.toString().trim()
        val age = binding.ageInput.text.toString().trim()
        val height = binding.heightInput.text.toString().trim()
        val weight = binding.weightInput.text.toString().trim()
        // The photo is checked before any text field, so a missing photo is reported first.
        if (imageUrl.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        if (name.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        if (age.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        } else {
            // Integer.parseInt throws NumberFormatException for text that is not a whole number
            // within Int range.
            val ageAsInt = Integer.parseInt(age)
            // Age 0 and anything above 120 are refused, so 120 passes and 121 does not.
            if (ageAsInt > 120 || ageAsInt == 0) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }
        if (height.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        } else {
            val heightAsInt = Integer.parseInt(height)
            // Height 0 and anything above 250 are refused, so 250 passes and 251 does not.
            if (heightAsInt > 250 || heightAsInt == 0) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }
        if (weight.isBlank()) {
            ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        } else {
            val heightAsInt = Integer.parseInt(weight)
            // This checks the weight: 0 and anything above 400 are refused.
            if (heightAsInt > 400 || heightAsInt == 0) {
                ToastHelper.showToast(dialogContext, StringCipher.decryptString(""), 600L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }

        // The arguments are positional, so their order of name, age, height, weight and URL has to
        // match FuLePersonData's constructor.
        val data = FuLePersonData(
            name,
            age,
            height,
            weight,
            imageUrl
        )
        // The values are passed as the trimmed strings, not the parsed integers, and the callback
        // runs before dismiss.
        submitCallback.invoke(data)

        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPickImageClick(view: View) {
        // The picked image does not come back as an activity result but through the broadcast
        // handled by imageSelectReceiver.
        val intent = Intent(context, ImageSelectProxyActivity::class.java)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun handleImageUri(uriString: String) {
        val uri = Uri.parse(uriString)
        val contentResolver: ContentResolver = dialogContext.contentResolver

        // The image is shown and imageUrl is stored before the permission attempt, so the URI is
        // kept even if that attempt fails.
        ImageLoader3.with(dialogContext.applicationContext).load(uriString).into(binding.photoImage)
        imageUrl = uriString

        // Keep read access to the picked image across restarts
        try {
            // takePersistableUriPermission throws SecurityException when the URI carries no
            // persistable grant. The exception is caught and reported with a toast instead of
            // crashing.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }

        // This toast is shown in every case, including after the permission failure toast.
        Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
    }

}
