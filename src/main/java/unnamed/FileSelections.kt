/*
 * Wraps a file collection in a ScopedClassLoader backed by an anonymous ClassInfoLoader.
 */
package unnamed

import java.io.File

fun of(files: Collection<File>): ScopedClassLoader {
    return create(files)
}

private fun create(files: Collection<File>) : ScopedClassLoader {
    // Both branches build an override-free subclass, so empty input behaves like any other.
    return if (files.isEmpty()) {
        object : ClassInfoLoader(files) {
        }
    } else {
        object : ClassInfoLoader(files) {
        }
    }
}
