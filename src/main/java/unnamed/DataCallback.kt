/*
 * Declares a one-method listener that receives a BaseData value, which may be null.
 */
package unnamed

import com.branevan.game.data.bean.BaseData

interface DataCallback {
    fun callback(data: BaseData?)
}
