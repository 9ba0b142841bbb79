package unnamed

import android.app.Activity
import com.ju.lang.ad.TorreRixAdSdk
import com.talratra.guang.base.beans.UserInfo
import com.talratra.guang.base.beans.wx.IWxCallback
import com.talratra.guang.base.beans.wx.WxLoginResult
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    // The SDK's WeChat service, bound at the app's start: without WeChat on the device, a sign-in ends at once
    // with a failed result.
    @Test
    fun withoutWeChatAWeChatSignInFails() {
        var result: WxLoginResult? = null
        ServiceLocator.getService(WxLoginApi::class.java).login(RuntimeEnvironment.getApplication(), 1, object : IWxCallback {
            override fun loginCallback(userInfo: UserInfo?) {}
            override fun onResp(resp: BaseResp?) {}
            override fun onWxLoginAuthorizeResult(r: WxLoginResult?) { result = r }
        })
        assertEquals(-1, result!!.resultCode)
    }

    // The pages' Alipay sign-in goes through the SDK's Alipay service; the SDK's server can't be had, so it ends not
    // signed in.
    @Test
    fun thePagesAlipaySignInEndsNotSignedIn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var signedIn: Boolean? = null
        TorreRixAdSdk.getInstance().aliLogin(activity) { success, _ -> signedIn = success }
        val deadline = System.currentTimeMillis() + 10_000
        while (signedIn == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertFalse(signedIn!!)
    }
}
