/*
 * Holds a step's position, text and operation, each with a default.
 */
package unnamed

data class IndexedStep(
    val index: Int = 0,
    val step: String = "",
    val operation: String = decryptString("")
)
