/*
 * Contract for registering JsonCallback2 observers and dispatching JSONObject data.
 */
package unnamed

import org.json.JSONObject

interface ObserverHub {
    fun addObserver(observer: JsonCallback2?)
    fun removeObserver(observer: JsonCallback2?)
    fun dispatchData(data: JSONObject)
}
