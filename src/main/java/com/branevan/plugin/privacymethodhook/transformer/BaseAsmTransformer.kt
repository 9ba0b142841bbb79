package com.branevan.plugin.privacymethodhook.transformer

import com.didiglobal.booster.transform.TransformContext
import com.didiglobal.booster.transform.Transformer
import com.didiglobal.booster.transform.asm.ClassTransformer
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.tree.ClassNode

/**
 * Runs the class transformers, in turn, over the bytes of each class of the build.
 */
open class BaseAsmTransformer(private val transformers: List<ClassTransformer>) : Transformer {

    override fun onPreTransform(context: TransformContext) = transformers.forEach { it.onPreTransform(context) }

    override fun transform(context: TransformContext, bytecode: ByteArray): ByteArray {
        val klass = ClassNode().also { ClassReader(bytecode).accept(it, 0) }
        val transformed = transformers.fold(klass) { node, transformer -> transformer.transform(context, node) }
        return ClassWriter(ClassWriter.COMPUTE_MAXS).also { transformed.accept(it) }.toByteArray()
    }

    override fun onPostTransform(context: TransformContext) = transformers.forEach { it.onPostTransform(context) }
}
