/*
 * Defines four integer action codes, numbered 1 to 4, as compile-time constants.
 */
package unnamed

/**
 * 动作码
 */
object ActionCodes {
    const val TYPE_FIRST = 1

    const val TYPE_SECOND = 2

    const val TYPE_THIRD = 3

    const val TYPE_FOURTH = 4
}
