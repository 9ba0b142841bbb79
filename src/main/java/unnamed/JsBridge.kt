/*
 * Exposes methods that pages in a WebView can call from JavaScript. Each one returns device data
 * as a JSON string, saves a Base64 image, or forwards to the callback registered in
 * CallbackHolder.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.widget.Toast
import com.torrerix.audit.TorreRixAuditSdk
import org.json.JSONObject

class JsBridge {

    @JavascriptInterface
    fun getPheadString( obj:JSONObject?):String{
        // The device-info JSON gets the host's version name added. If no callback is registered,
        // the value is null, and JSONObject.put with null removes the key instead of storing it.
        val info = BoosterApiBridge.instance.getSystemInfo()
        info.put(StringCipher.decryptString(""),
            CallbackHolder.instance.callback?.getVersionName()
        )
        return info.toString()
    }


    //保存base编码图片
    @JavascriptInterface
    fun downloadImageInPhotoByBase64(obj:JSONObject) {
        val pass = ImageSaver.instance.checkStoragePermission()
        if(pass){
            val encodeStrBase64 =obj.getString(StringCipher.decryptString(""))
            val bitmap = ImageSaver.instance.decodeBase64Image(encodeStrBase64)
            val ac = TorreRixAuditSdk.getInstance().getCurrentActivity()
            // The toast text depends on whether saveBitmap succeeded. No toast appears without a
            // current activity, and nothing happens at all without storage permission.
            val errStr = StringCipher.decryptString(
                if(ImageSaver.instance.saveBitmap(ac,bitmap))"" else "")
            ac?.let {
                Toast.makeText(
                    it,
                    errStr, Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    @JavascriptInterface
    fun deactivatingAccount(obj:JSONObject) {
        CallbackHolder.instance.callback?.logout()
    }

    @JavascriptInterface
    fun openPrivacyPage(obj:JSONObject) {
        CallbackHolder.instance.callback?.onHide()
    }

    @JavascriptInterface
    fun openUserAgreement(obj:JSONObject) {
        CallbackHolder.instance.callback?.onShow()
    }

    @JavascriptInterface
    fun userFeedback(obj:JSONObject) {
        CallbackHolder.instance.callback?.onClose()
    }

}
