/*
 * Works in two phases of one transform run. onPreTransform scans each class on the compile class
 * path, in directories and jars, and records a Hook for each static method marked AsmMethodHook.
 * transform then rewrites matching call instructions in each class that is not skipped, so that
 * they invoke the hook statically. The hooks list is the state the two phases share, so
 * onPreTransform must run before transform.
 */
package unnamed

import com.didiglobal.booster.transform.TransformContext
import com.didiglobal.booster.transform.asm.getValue
import java.io.File
import java.util.jar.JarFile
import org.objectweb.asm.ClassReader
import org.objectweb.asm.Opcodes
import org.objectweb.asm.Type
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.MethodInsnNode

/**
 * The privacy-hook rewrite: before the classes pass, it finds the hook methods (static methods marked
 * `@AsmMethodHook`) on the class path; then it turns each call to a hooked method into a call to its hook.
 */
class RenameLogger : SkipClassTransformer() {

    private class Hook(val mapping: MethodMapping, val oriClass: String, val oriAccess: Int, val oriDesc: String)

    private val hooks = mutableListOf<Hook>()

    override fun onPreTransform(context: TransformContext) {
        /**
         * Cleared first, so hooks from an earlier run are not kept.
         */
        hooks.clear()
        context.compileClasspath.forEach { root ->
            when {
                root.isDirectory -> root.walk().filter { it.name.endsWith(".class") }.forEach { findHooks(it.readBytes()) }
                root.name.endsWith(".jar") -> JarFile(root).use { jar ->
                    jar.entries().asSequence().filter { it.name.endsWith(".class") }
                        .forEach { findHooks(jar.getInputStream(it).readBytes()) }
                }
            }
        }
    }

    private fun findHooks(bytecode: ByteArray) {
        // SKIP_CODE leaves out method bodies; only signatures and annotations are read here.
        val klass = ClassNode().also { ClassReader(bytecode).accept(it, ClassReader.SKIP_CODE) }
        // Only static methods qualify, because the rewritten call is always INVOKESTATIC. The
        // annotation may be either runtime-visible or invisible.
        klass.methods.filter { it.access and Opcodes.ACC_STATIC != 0 }.forEach { method ->
            val annotation = ((method.visibleAnnotations ?: emptyList()) + (method.invisibleAnnotations ?: emptyList()))
                .firstOrNull { it.desc == HOOK_DESC } ?: return@forEach
            // oriAccess holds the original call's opcode, which transform compares with the
            // instruction's opcode. A method whose annotation lacks it or oriClass is not a hook.
            val oriAccess = annotation.getValue<Int>("oriAccess") ?: return@forEach
            val oriClass = annotation.getValue<Type>("oriClass")?.internalName ?: return@forEach
            val type = Type.getMethodType(method.desc)
            // For a non-static original, the hook's first parameter is the receiver, so it is
            // dropped. For example, a hook desc (Lfoo/Bar;I)V gives the original desc (I)V.
            val oriDesc = if (oriAccess == Opcodes.INVOKESTATIC) method.desc
            else Type.getMethodDescriptor(type.returnType, *type.argumentTypes.drop(1).toTypedArray())
            hooks += Hook(MethodMapping(klass.name, method, annotation), oriClass, oriAccess, oriDesc)
        }
    }

    override fun transform(context: TransformContext, klass: ClassNode): ClassNode {
        if (shouldSkip(context, klass)) return klass
        klass.methods.forEach { method ->
            method.instructions.filterIsInstance<MethodInsnNode>().forEach { insn ->
                val hook = hooks.firstOrNull {
                    // Owner, name (the mapping's displayName), descriptor and opcode must all
                    // match; the first matching hook wins.
                    it.oriClass == insn.owner && it.mapping.displayName == insn.name && it.oriDesc == insn.desc && it.oriAccess == insn.opcode
                } ?: return@forEach
                // Any receiver already on the stack becomes the hook's first argument, which is
                // why that parameter was dropped from oriDesc.
                insn.opcode = Opcodes.INVOKESTATIC
                insn.owner = hook.mapping.owner
                insn.name = hook.mapping.name
                insn.desc = hook.mapping.descriptor
                // Set false, so the call is emitted as a call to a class method.
                insn.itf = false
            }
        }
        return klass
    }

    private companion object {
        const val HOOK_DESC = "Lcom/branevan/plugin/privacymethodhook/annotation/AsmMethodHook;"
    }
}
