package unnamed

import com.android.build.api.transform.DirectoryInput
import com.android.build.api.transform.Format
import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Status
import com.android.build.api.transform.TransformInput
import com.android.build.api.transform.TransformInvocation
import com.android.build.api.transform.TransformOutputProvider
import com.android.build.gradle.AppExtension
import com.branevan.plugin.privacymethodhook.annotation.AsmMethodHook
import java.io.File
import java.lang.reflect.Proxy
import java.net.URLClassLoader
import java.nio.file.Files
import org.gradle.api.Project
import org.gradle.api.plugins.ExtensionContainer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A class of the build that reads a file's name, and the hook that stands in for that call. */
class NameReader { fun read(file: File): String = file.name }

object NameHook {
    @JvmStatic
    @AsmMethodHook(oriClass = File::class, oriAccess = 182)
    fun getName(file: File): String = "hooked:" + file.path
}

class PrivacyHookTransformerTest {

    /** A Gradle project as the plug-in sees it: only the android extension (made without running its constructor). */
    private val project = proxy(Project::class.java) { name, _ ->
        when (name) {
            "getExtensions" -> proxy(ExtensionContainer::class.java) { _, _ -> allocate(AppExtension::class.java) }
            "getName" -> "app"
            else -> null
        }
    }

    @Test
    fun rewritesTheHookedCallInTheClassesOfABuild() {
        val input = Files.createTempDirectory("classes").toFile()
        val output = Files.createTempDirectory("transformed").toFile()
        listOf(NameReader::class.java, NameHook::class.java).forEach { copyClass(it, input) }

        // AGP runs a registered transform by calling transform(TransformInvocation)
        PrivacyHookTransformer(project).transform(invocation(input, output))

        // the transformed classes come first, the rest (Kotlin) from the test's own loader
        val loader = object : URLClassLoader(arrayOf(output.toURI().toURL()), javaClass.classLoader) {
            override fun loadClass(name: String, resolve: Boolean): Class<*> =
                findLoadedClass(name) ?: runCatching { findClass(name) }.getOrElse { super.loadClass(name, resolve) }
        }
        val reader = loader.loadClass(NameReader::class.java.name)
        assertEquals("hooked:a/b.txt", reader.getMethod("read", File::class.java).invoke(reader.getConstructor().newInstance(), File("a/b.txt")))
        assertEquals("b.txt", NameReader().read(File("a/b.txt")))
    }

    private fun copyClass(type: Class<*>, root: File) {
        val path = type.name.replace('.', '/') + ".class"
        File(root, path).apply { parentFile.mkdirs() }.writeBytes(type.classLoader.getResourceAsStream(path)!!.readBytes())
    }

    private fun invocation(input: File, output: File): TransformInvocation {
        val dir = proxy(DirectoryInput::class.java) { name, _ ->
            when (name) {
                "getFile" -> input; "getName" -> "classes"; "getChangedFiles" -> emptyMap<File, Status>()
                "getContentTypes" -> setOf(QualifiedContent.DefaultContentType.CLASSES)
                "getScopes" -> mutableSetOf(QualifiedContent.Scope.PROJECT)
                else -> null
            }
        }
        val transformInput = proxy(TransformInput::class.java) { name, _ ->
            if (name == "getDirectoryInputs") listOf(dir) else emptyList<Any>()
        }
        val provider = proxy(TransformOutputProvider::class.java) { name, args ->
            if (name == "getContentLocation") File(output, if (args!![3] == Format.JAR) "${args[0]}.jar" else "").also { it.mkdirs() } else null
        }
        return proxy(TransformInvocation::class.java) { name, _ ->
            when (name) {
                "getInputs" -> listOf(transformInput); "getReferencedInputs" -> emptyList<TransformInput>()
                "getOutputProvider" -> provider; "isIncremental" -> false
                else -> null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) } as T

    private fun <T> allocate(type: Class<T>): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return type.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
    }
}
