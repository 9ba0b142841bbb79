/*
 * Integer codes for an off/on setting: 0 off, 1 on.
 */
package unnamed

object ToggleConstants {
    const val VALUE_OFF: Int = 0
    const val VALUE_ON: Int = 1
}
