/*
 * Mutable holder of an enabled flag and a nullable target class.
 */
package unnamed

import com.valmefen.dong.LingDongSdk

class HostState {
    var enabled: Boolean = false
    var targetClass: Class<out Any?>? = LingDongSdk.getDefaultTargetClass()

}
