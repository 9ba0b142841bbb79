package unnamed

import java.io.Closeable

/**
 * The scoped class loader interface
 */
interface ScopedClassLoader : Closeable {

    /**
     * The underlying class loader
     */
    val classLoader: ClassLoader

    /**
     * The parent scoped class loader, or null if there is none
     */
    val parent: ScopedClassLoader?

    /**
     * Gets the class reference matching specified [type]
     */
    operator fun get(type: String): ClassRef
}
