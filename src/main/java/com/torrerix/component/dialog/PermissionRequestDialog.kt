package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

/**
 * Tells why a permission is needed, then asks for it: when it is granted, [add] runs; when it is refused
 * and [forceRequestToSetting], the app's settings page opens so that it can be granted there.
 */
class PermissionRequestDialog(
    private val context: Context,
    private val permission: String,
    private val permissionNote: String,
    private val forceRequestToSetting: Boolean,
    private val add: () -> Unit,
) : DialogFragment() {

    private val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            add()
        } else if (forceRequestToSetting) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = permissionNote })
            addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                setOnClickListener { request.launch(permission) }
            })
        }
}
