/*
 * Immutable holder for six typed values with data-class equality, copy and componentN
 * destructuring.
 */
package unnamed

data class Sextuple<A, B, C, D, E, F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
)
