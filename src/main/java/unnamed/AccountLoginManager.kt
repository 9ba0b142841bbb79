/*
 * Bridges the AdManager rule check to a single result callback. login hands AdManager an anonymous
 * LoginListener, and each listener event is turned into a fresh TorreRixLoginResultData tagged
 * with one action before being passed to the caller. init forwards the Application to AdManager,
 * and instance gives one shared manager.
 */
package unnamed

import android.app.Application
import com.ju.lang.ad.data.TorreRixLoginResultData
import com.talratra.guang.pack.bean.GameAccountLoginResponse

class AccountLoginManager {
    fun init(application: Application) {
        AdManager.getInstance().init(application)
    }

    /**
     * Returns whatever checkRule returns. The callback may fire later, once per listener event,
     * and each call gets its own new data object rather than a shared one.
     */
    fun login(callback: (TorreRixLoginResultData) -> Unit): Boolean {
        return AdManager.getInstance().checkRule(object : LoginListener {
            // The listener events map to actions exactly as coded here: onStart to
            // REGISTER_SUCCESS, onCancel to TOURIST_MODE_ENTER, onLogout to
            // PRIVACY_POLICY_CLICKED, and onFinish to USER_PROTOCOL_CLICKED.
            override fun onStart() {
                val data = TorreRixLoginResultData()
                data.setAction(TorreRixLoginResultData.Action.REGISTER_SUCCESS)
                callback.invoke(data)
            }

            override fun onCancel() {
                val data = TorreRixLoginResultData()
                data.setAction(TorreRixLoginResultData.Action.TOURIST_MODE_ENTER)
                callback.invoke(data)
            }

            override fun onFailed(message: String?) {
                val data = TorreRixLoginResultData()
                data.setAction(TorreRixLoginResultData.Action.LOGIN_FAILED)
                data.setErrorMessage(message)
                callback.invoke(data)
            }

            override fun onLogout() {
                val data = TorreRixLoginResultData()
                data.setAction(TorreRixLoginResultData.Action.PRIVACY_POLICY_CLICKED)
                callback.invoke(data)
            }

            override fun onFinish() {
                val data = TorreRixLoginResultData()
                data.setAction(TorreRixLoginResultData.Action.USER_PROTOCOL_CLICKED)
                callback.invoke(data)
            }

            override fun onLoginResponse(response: GameAccountLoginResponse?) {
                val data = TorreRixLoginResultData()
                data.setAction(TorreRixLoginResultData.Action.LOGIN_SUCCESS)
                // A null response still yields LOGIN_SUCCESS, with device id, hour limit, token
                // and adult flag left at the data object's defaults.
                if (response != null) {
                    data.setDeviceId(response.getDeviceId())
                    data.setJuvenilesPlayGameMaxHour(response.juvenilesPlayGameMaxHour)
                    data.setToken(response.token)
                    data.setAdult(response.isAdult)
                }
                callback.invoke(data)
            }
        })
    }

    companion object {
        val instance = AccountLoginManager()
    }
}
