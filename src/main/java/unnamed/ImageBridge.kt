/*
 * Offers a JavaScript-callable method that decodes a base64 image from a JSON field, saves it, and
 * shows the outcome in a toast on the current activity.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.widget.Toast
import com.torrerix.audit.TorreRixAuditSdk
import org.json.JSONObject

open class ImageBridge {

    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject) {
        val imageSaver = ImageSaver
        // Without storage permission it returns before reading the JSON, and shows no toast.
        if (!imageSaver.checkStoragePermission()) {
            return
        }
        val base64 = jsonObject.getString(StringDecoder.decode(""))
        val bitmap = imageSaver.decodeBase64Image(base64)
        val activity = TorreRixAuditSdk.getInstance().getCurrentActivity()
        val saveInfo = StringDecoder.decode(if (imageSaver.saveBitmap(activity, bitmap)) {
            ""
        } else {
            ""
        })
        activity?.let { currentActivity ->
            Toast.makeText(currentActivity, saveInfo, Toast.LENGTH_LONG).show()
        }
    }

}
