/*
 * Launches a WeChat mini program by id through the WeChat OpenSDK. The app id is read by
 * reflection from a static field whose class and field names come from decryptString, and an
 * IWXAPI is created with it. isWeChatInstalled gates launchMiniProgram, which reports a missing
 * WeChat through its callback.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ReflectUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxMiniProgramLauncher {

    fun isWeChatInstalled(context: Context): Boolean {
        try {
            val appId: String? =
                ReflectUtils.reflect(decryptString("")).field(decryptString("")).get()
            val wxapi =
                WXAPIFactory.createWXAPI(context, appId)
            return wxapi.isWXAppInstalled
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(decryptString(""), decryptString("") + e)
        }
        // Reached only when the lookup throws, so any error counts as installed.
        return true

    }

    fun launchMiniProgram(context: Context, miniProgramId: String,isInstallWx:(Boolean)->Unit) {
        // The callback only ever receives false; a launch does not call it.
        if (!isWeChatInstalled(context)) {
            isInstallWx(false)
            return
        }

        // This default id stays in use if reflection throws, and the request is still sent.
        var appid = decryptString("")
        try {
            appid =
                ReflectUtils.reflect(decryptString("")).field(decryptString("")).get()
            Log.d(decryptString(""), decryptString("") + appid)
        } catch (e: Exception) {
            Log.d(decryptString(""), decryptString("") + e)
            e.printStackTrace()
        }

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        Log.d(decryptString(""), decryptString("") + appid)
        val api =
            WXAPIFactory.createWXAPI(context, appid)
        Log.d(decryptString(""), decryptString("") + api)
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramId
        // Targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // The result of sendReq is not checked.
        api.sendReq(req)
        Log.d(decryptString(""), decryptString(""))

    }
}
