package com.torrerix.component.util.fileSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/** Picks a picture from the gallery: the result says whether one was chosen, and which. */
class SelectPicture : ActivityResultContract<Unit?, SelectPicture.Result>() {

    data class Result(val isSuccess: Boolean, val uri: Uri?)

    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Result =
        Result(resultCode == Activity.RESULT_OK && intent?.data != null, intent?.data)
}
