/*
 * Lets a button open a system picker for one image and copies the chosen item into app-private
 * storage. setupImageSelect registers a picker launcher and a permission launcher on the given
 * Fragment or AppCompatActivity, then wires a click handler that checks the permission, asks for
 * it once through the prompt view, and starts the picker when it is granted.
 * setupImageSelectWithLauncher does the same with a caller-owned picker launcher, and
 * getStorageImage delegates the request to PermissionUtils2. Picked content reaches the caller as
 * a file path produced by copyUriToFile.
 */
package com.torrerix.component.util

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import unnamed.PermissionUtils2
import unnamed.StringCipher

object ImageSelectUtil {

    /**
     * Must run before the owner reaches STARTED, since AndroidX rejects registerForActivityResult
     * after that. Any owner that is not a Fragment is cast to AppCompatActivity, so other
     * LifecycleOwner types throw ClassCastException.
     */
    fun setupImageSelect(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        selectBtn: View,
        dialogStatement:String,
        usingView:View?,
        callback: (newImagePath: String) -> Unit
    ) {


        // The permission prompt is only shown once; later clicks point to the settings
        var permDialogShowed = 0

        // Both branches act the same and differ only in which owner registers. A result other than
        // RESULT_OK, such as a cancel, runs nothing, so callback is not invoked and usingView
        // keeps its visibility.
        val imagePickerLauncher = when(lifecycleOwner){
            is Fragment -> lifecycleOwner.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The picked content Uri is carried in the returned Intent, and either the
                    // Intent or its data may be null.
                    val selectedImageUri = result.data?.data
                    usingView?.visibility = View.GONE
                    if (selectedImageUri != null) {
                        val newFilePath = copyUriToFile(selectedImageUri, context)
                        callback(newFilePath)
                    }else{
                        // Without a Uri the callback still fires, with an empty path instead of a
                        // file.
                        callback("")
                    }
                }
            }
            else -> (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val selectedImageUri = result.data?.data
                    usingView?.visibility = View.GONE
                    if (selectedImageUri != null) {
                        val newFilePath = copyUriToFile(selectedImageUri, context)
                        callback(newFilePath)
                    }else{
                        callback("")
                    }
                }
            }
        }

        // It is registered after imagePickerLauncher because the grant handler starts that
        // launcher directly. The prompt view is hidden whether or not the permission was granted.
        val requestPermissionLauncher = when(lifecycleOwner){
            is Fragment -> lifecycleOwner.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                usingView?.visibility = View.GONE
                if (isGranted) {
                    startPickerIntent(imagePickerLauncher)
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
            else -> (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                usingView?.visibility = View.GONE
                if (isGranted) {
                    startPickerIntent(imagePickerLauncher)
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // A local function, so each setup call and its button keep their own permDialogShowed
        // counter, which is never reset.
        fun requestStoragePermission(
            str:String
        ) {

            // The permission name depends on the SDK level, with one string from TIRAMISU (API 33)
            // up and another below it.
            val permission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                StringCipher.decode("")
            } else {
                StringCipher.decode("")
            }

            if (PermissionUtils.isGranted(permission)){
                startPickerIntent(imagePickerLauncher)
            }else {
               // The first click without the permission shows usingView as a prompt and launches
               // the system request. Any later click only shows a toast, even if that request was
               // denied.
               if(permDialogShowed == 0) {
                   permDialogShowed++
                   if (str.isNotBlank()) {
                       (usingView as? TextView)?.text = str
                   }
                   usingView?.visibility = View.VISIBLE
                   requestPermissionLauncher.launch(permission)
               }else{
                   Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
               }
            }

        }

        selectBtn.setOnClickListener {
            requestStoragePermission(dialogStatement)
        }

    }

    /**
     * The caller owns imagePickerLauncher and so handles the picker result itself. usingView is
     * typed as TextView, so its text is set without a cast.
     */
    fun setupImageSelectWithLauncher(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        selectBtn: View,
        imagePickerLauncher: ActivityResultLauncher<Intent>,
        dialogStatement:String,
        usingView:TextView?,
    ) {


        var permDialogShowed = 0



        val requestPermissionLauncher = when(lifecycleOwner){
            is Fragment -> lifecycleOwner.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                usingView?.visibility = View.GONE
                if (isGranted) {
                    startPickerIntent(imagePickerLauncher)
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
            else -> (lifecycleOwner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                usingView?.visibility = View.GONE
                if (isGranted) {
                    startPickerIntent(imagePickerLauncher)
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Held outside the click handler, so a blank statement is replaced by the decoded default
        // on the first click and keeps that value for later clicks.
        var str = dialogStatement
        fun requestStoragePermission(
        ) {

            if(str.isBlank()){
                str = StringCipher.decode("")
            }
            // Unlike the other two entry points, this checks and requests one fixed permission
            // string with no SDK branch.
            if (!PermissionUtils.isGranted(StringCipher.decode(""))){
                if(permDialogShowed == 0) {
                    permDialogShowed++
                    usingView?.text = str
                    usingView?.visibility = View.VISIBLE
                    requestPermissionLauncher.launch(StringCipher.decode(""))
                }else{
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                }
            }else{
                startPickerIntent(imagePickerLauncher)
            }

        }

        selectBtn.setOnClickListener {
            requestStoragePermission()
        }

    }

    /**
     * The permission checked here is picked by SDK level, while PermissionUtils2 is given a
     * separately decoded string, the tips text, and a block that starts the picker.
     */
    fun getStorageImage(activity: FragmentActivity, tips: String, launcher: ActivityResultLauncher<Intent>){
        val permission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            StringCipher.decode("")
        } else {
            StringCipher.decode("")
        }
        if (!PermissionUtils.isGranted(permission)){
            PermissionUtils2.requestPermission(activity, StringCipher.decode(""), tips){
                startPickerIntent(launcher)
            }
        }else{
            startPickerIntent(launcher)
        }
    }

    /**
     * The Intent's action and MIME type both come from decoded strings, and the result goes to
     * whichever launcher is passed in.
     */
    private fun startPickerIntent(imagePickerLauncher: ActivityResultLauncher<Intent>) {
        val pickImageIntent = Intent(StringCipher.decode(""))
        pickImageIntent.type = StringCipher.decode("")
        imagePickerLauncher.launch(pickImageIntent)
    }

    /**
     * It returns the new file's absolute path, or a decoded fallback string when the resolver
     * yields no stream.
     */
    fun copyUriToFile(uri: Uri, context: Context): String {


        // The name is the current time in milliseconds plus a decoded suffix, for example
        // filesDir/123456 followed by the suffix. Two copies in the same millisecond get the same
        // path, and the second overwrites the first.
        val fileName = context.filesDir.toString() + "/" + Calendar.getInstance().timeInMillis + StringCipher.decode("")

        val file = File(fileName)

        val input = context.contentResolver.openInputStream(uri)

        if (input == null) {
            return StringCipher.decode("")
        }

        val output: OutputStream = FileOutputStream(file)

        // copyStream closes both streams when it succeeds; the closes after it then act on streams
        // that are already closed.
        copyStream(input, output)

        input.close()
        output.close()

        return fileName

    }

    /**
     * It copies in 2048-byte chunks through buffered wrappers until read returns -1. An
     * IOException is printed and swallowed, so the caller still returns its path even if the file
     * is only partly written.
     */
    private fun copyStream(input: InputStream, output: OutputStream) {
        val BUFFER_SIZE = 2048
        val `in`: InputStream = BufferedInputStream(input)
        val out: OutputStream = BufferedOutputStream(output)
        val buffer = ByteArray(BUFFER_SIZE)
        try {
            var len = 0
            while (`in`.read(buffer, 0, BUFFER_SIZE).also { len = it } > 0) {
                out.write(buffer, 0, len)
            }
            out.flush()
            out.close()
            `in`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
