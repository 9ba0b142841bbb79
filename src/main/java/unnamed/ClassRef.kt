/*
 * Contract for class references: qualified name, type-name matching and subtype checks.
 */
package unnamed

interface ClassRef {
    fun getQualifiedName(): String

    fun isOfType(type: String): Boolean

    fun isSubtypeOf(other: ClassRef): Boolean
}
