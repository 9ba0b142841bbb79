package com.branevan.plugin.privacymethodhook.transform

import com.android.build.api.transform.Format
import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Status
import com.android.build.api.transform.TransformInvocation
import com.android.build.api.transform.TransformOutputProvider
import com.didiglobal.booster.transform.AbstractTransformContext
import java.io.File
import java.util.jar.JarEntry
import java.util.jar.JarFile
import java.util.jar.JarOutputStream
import unnamed.PrivacyHookTransform

/**
 * One run of a [PrivacyHookTransform]: hands the bytes of each class of the inputs to the transform's
 * transformers and writes what they return where the output provider says; a jar stays a jar.
 */
class DelegateTransformInvocation(
    private val invocation: TransformInvocation,
    private val transform: PrivacyHookTransform
) : TransformInvocation by invocation {

    private val classpath = (inputs + referencedInputs).flatMap { it.jarInputs + it.directoryInputs }.map { it.file }

    private val context = object : AbstractTransformContext(transform.project.name, transform.name, emptyList(), classpath, classpath) {}

    fun canTransformIncrementally() = invocation.isIncremental && transform.isIncremental

    fun getOutputProviderOrNull(): TransformOutputProvider? = invocation.outputProvider

    fun transformFull() = withTransformers {
        inputs.forEach { input ->
            input.directoryInputs.forEach { dir ->
                val out = output(dir, Format.DIRECTORY)
                dir.file.walk().filter { it.isFile }.forEach { transformFile(it, File(out, it.relativeTo(dir.file).path)) }
            }
            input.jarInputs.forEach { transformJar(it.file, output(it, Format.JAR)) }
        }
    }

    fun transformIncremental() = withTransformers {
        inputs.forEach { input ->
            input.directoryInputs.forEach { dir ->
                val out = output(dir, Format.DIRECTORY)
                dir.changedFiles.forEach { (file, status) ->
                    val target = File(out, file.relativeTo(dir.file).path)
                    when (status) {
                        Status.REMOVED -> target.delete()
                        Status.ADDED, Status.CHANGED -> transformFile(file, target)
                        else -> Unit
                    }
                }
            }
            input.jarInputs.forEach { jar ->
                val target = output(jar, Format.JAR)
                when (jar.status) {
                    Status.REMOVED -> target.delete()
                    Status.ADDED, Status.CHANGED -> transformJar(jar.file, target)
                    else -> Unit
                }
            }
        }
    }

    private fun withTransformers(block: () -> Unit) {
        transform.dependencies.forEach { it.onPreTransform(context) }
        block()
        transform.dependencies.forEach { it.onPostTransform(context) }
    }

    private fun output(content: QualifiedContent, format: Format) =
        outputProvider.getContentLocation(content.name, content.contentTypes, content.scopes, format)

    private fun transformBytes(name: String, bytes: ByteArray) =
        if (!name.endsWith(".class")) bytes else transform.dependencies.fold(bytes) { b, t -> t.transform(context, b) }

    private fun transformFile(file: File, target: File) {
        target.parentFile.mkdirs()
        target.writeBytes(transformBytes(file.name, file.readBytes()))
    }

    private fun transformJar(file: File, target: File) {
        target.parentFile.mkdirs()
        JarFile(file).use { jar ->
            JarOutputStream(target.outputStream()).use { out ->
                jar.entries().asSequence().filterNot { it.isDirectory }.forEach { entry ->
                    out.putNextEntry(JarEntry(entry.name))
                    out.write(transformBytes(entry.name, jar.getInputStream(entry).readBytes()))
                    out.closeEntry()
                }
            }
        }
    }
}
