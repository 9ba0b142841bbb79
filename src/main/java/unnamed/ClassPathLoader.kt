/*
 * Resolves class names against a list of files through a URLClassLoader whose parent is the
 * optional parent scope's loader, and keeps each class it loads as a ClassRef. get normalizes the
 * name and then goes through loadClassInfo. findClassNames reads packageIndex and then asks the
 * parent, but only when the parent is also a ClassPathLoader. close shuts the URL loader.
 */
package unnamed

import java.io.File
import java.net.URLClassLoader

abstract class ClassPathLoader(private val classpath: Collection<File>,
                               final override val parent: ScopedClassLoader? = null) : ScopedClassLoader {

    private val loadedClasses: MutableMap<String, ClassRef> = mutableMapOf()

    val packageIndex: Map<String, Collection<String>> = mutableMapOf()

    override val classLoader: ClassLoader = URLClassLoader(classpath.map { it.toURI().toURL() }.toTypedArray(), parent?.classLoader)

    /**
     * Catches Throwable, so a missing class or a linkage error both give an UnresolvedClassInfo,
     * and that result is not stored in loadedClasses.
     */
    internal fun loadClassInfo(name: String): ClassRef = try {
        ReflectClassInfo(this@ClassPathLoader, classLoader.loadClass(name)).also { classInfo ->
            loadedClasses[name] = classInfo
        }
    } catch (ex: Throwable) {
        UnresolvedClassInfo(name)
    }

    override fun close() {
        val loader = classLoader
        if (loader is URLClassLoader) {
            loader.close()
        }
    }

    override fun get(type: String): ClassRef {
        val name = type.normalizeClassName()
        return loadedClasses.getOrDefault(name, loadClassInfo(name))
    }

    internal fun findClassNames(name: String): Collection<String> {
        var classNames = packageIndex[name]
        if (null == classNames) {
            classNames = (parent as? ClassPathLoader)?.findClassNames(name)
        }
        // An empty list comes back when neither this loader nor any ClassPathLoader ancestor has
        // the name indexed.
        return classNames ?: listOf()
    }

    override fun toString() = "classpath: $classpath"

}
