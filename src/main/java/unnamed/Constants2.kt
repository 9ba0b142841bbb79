/*
 * Holds one compile-time Int constant that other code can read without an instance.
 */
package unnamed

object Constants2 {
    const val DEFAULT_LIMIT:Int = 8
}
