/*
 * Defines two mode constants: 0 for none and 1 for active.
 */
package unnamed

/**
 * 模式码
 */
object ModeCodes {
    const val MODE_NONE = 0

    const val MODE_ACTIVE = 1
}
