/*
 * Integer codes for a mode setting, from MODE_NONE (0) to MODE_THIRD (3).
 */
package unnamed

object ModeConstants {
    const val MODE_NONE: Int = 0
    const val MODE_FIRST: Int = 1
    const val MODE_SECOND: Int = 2
    const val MODE_THIRD: Int = 3
}
