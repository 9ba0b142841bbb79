/*
 * Extensions on ClassInfo that read its name, access bits and annotation descriptors, and print it
 * as text through a visitor. They also build new MethodNode objects for a constructor, a static
 * initializer and an onCreate that each only delegate or return. The builders take the superclass
 * from superName, so callers must set it before reading them.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

/**
 * Turns an internal name such as "a/b/C" into "a.b.C".
 */
val ClassInfo.className get() = name.replace('/', '.')

/**
 * Feeds the class to PrintingClassVisitor writing into an in-memory buffer, then returns the
 * collected text.
 */
val ClassInfo.asText: String get() {
    val stringWriter = StringWriter()
    accept(PrintingClassVisitor(PrintWriter(stringWriter)))
    return stringWriter.toString()
}

/**
 * For "a/b/C", lastIndexOf gives 3, so the substring starts at 4 and gives "C"; with no slash, -1
 * + 1 = 0 keeps the whole name.
 */
val ClassInfo.simpleName: String
    get() = name.substring(name.lastIndexOf('/') + 1)

/**
 * Each flag test masks the access bits with one Opcodes constant; a nonzero result means the flag
 * is set.
 */
val ClassInfo.isAbstract get() = (access and Opcodes.ACC_ABSTRACT) != 0
val ClassInfo.isStatic get() = (access and Opcodes.ACC_STATIC) != 0
val ClassInfo.isFinal get() = (access and Opcodes.ACC_FINAL) != 0
val ClassInfo.isInterface get() = (access and Opcodes.ACC_INTERFACE) != 0
val ClassInfo.isPublic get() = (access and Opcodes.ACC_PUBLIC) != 0
val ClassInfo.isPrivate get() = (access and Opcodes.ACC_PRIVATE) != 0
val ClassInfo.isProtected get() = (access and Opcodes.ACC_PROTECTED) != 0
val ClassInfo.isAnnotation get() = (access and Opcodes.ACC_ANNOTATION) != 0

fun ClassInfo.hasVisibleAnnotation(vararg annotations: String) =
    hasVisibleAnnotation(annotations.asIterable())

fun ClassInfo.hasVisibleAnnotation(annotations: Iterable<String>): Boolean {
    // Matches descriptor strings such as "La/B;", not dotted class names; a null annotation list
    // yields false.
    return (visibleAnnotations?.map { it.desc }?.any { it in annotations }) ?: false
}

fun ClassInfo.hasInvisibleAnnotation(vararg annotations: String) =
    hasInvisibleAnnotation(annotations.asIterable())

fun ClassInfo.hasInvisibleAnnotation(annotations: Iterable<String>): Boolean {
    return (invisibleAnnotations?.map { it.desc }?.any { it in annotations }) ?: false
}

// Constructor that only calls the superclass constructor.
val ClassInfo.defaultInit get() =
    MethodNode(
        Opcodes.ACC_PUBLIC,
        "<init>",
        "()V",
        null,
        null
    ).apply method@{
        // Slot 0 holds this, the only local the body uses.
        maxLocals = 1
        instructions.addAll(InstructionList().apply {
            add(VarInsn(Opcodes.ALOAD, 0))
            // Invokespecial to superName's "<init>" with "()V", so the superclass needs a
            // no-argument constructor.
            add(MethodInsn(Opcodes.INVOKESPECIAL, superName, this@method.name, this@method.desc, false))
            add(SimpleInsn(Opcodes.RETURN))
        })
    }

val ClassInfo.defaultClinit get() =
    MethodNode(
        Opcodes.ACC_STATIC,
        "<clinit>",
        "()V",
        null,
        null
    ).apply {
        // The body is a bare RETURN.
        maxLocals = 1
        instructions.add(SimpleInsn(Opcodes.RETURN))
    }

// onCreate that only calls the superclass onCreate.
val ClassInfo.defaultOnCreate get() =
    MethodNode(
        Opcodes.ACC_PUBLIC,
        "onCreate",
        "()V",
        null,
        null
    ).apply method@{
        instructions.addAll(InstructionList().apply {
            add(VarInsn(Opcodes.ALOAD, 0))
            // Invokespecial makes a direct super call to superName.onCreate with descriptor "()V",
            // skipping virtual dispatch.
            add(MethodInsn(Opcodes.INVOKESPECIAL, superName, this@method.name, this@method.desc, false))
            add(SimpleInsn(Opcodes.RETURN))
        })
        maxLocals = 1
    }
