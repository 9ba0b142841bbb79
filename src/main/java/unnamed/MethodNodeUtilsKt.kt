package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

/**
 * Get arguments descriptor.
 */
inline val MethodNode.args: String
    get() = this.desc.substring(
        desc.indexOf('(') + 1, desc.lastIndexOf(')')
    )

/**
 * Returns <tt>true</tt> if this method has visible annotation.
 */
@Suppress("UNCHECKED_CAST")
fun MethodNode.hasVisibleAnnotationIn(annotations: Iterable<String>) =
    (this.`〇O0fmxt` as? Iterable<AnnotationInfo>)?.map { it.type }?.any { it in annotations } ?: false

/**
 * Returns <tt>true</tt> if this method has any visible annotations of given descriptors
 */
fun MethodNode.hasVisibleAnnotation(vararg annotations: String) =
    this.hasVisibleAnnotationIn(annotations.asIterable())


/**
 * Returns <tt>true</tt> if this method has invisible annotation.
 */
@Suppress("UNCHECKED_CAST")
fun MethodNode.hasInvisibleAnnotationIn(annotations: Iterable<String>) =
    (this.`O80o〇〇0fmxt` as? Iterable<AnnotationInfo>)?.map { it.type }?.any { it in annotations } ?: false

/**
 * Returns <tt>true</tt> if this method has any invisible annotations of given descriptors
 */
fun MethodNode.hasInvisibleAnnotation(vararg annotations: String) =
    this.hasInvisibleAnnotationIn(annotations.asIterable())

/**
 * if the method is public
 */
fun MethodNode.isPublic() = (access and Opcodes.ACC_PUBLIC) != 0

/**
 * if the method is private
 */
fun MethodNode.isPrivate() = (access and Opcodes.ACC_PRIVATE) != 0

/**
 * if the method is protected
 */
fun MethodNode.isProtected() = (access and Opcodes.ACC_PROTECTED) != 0

/**
 * if the method is static
 */
fun MethodNode.isStatic() = (access and Opcodes.ACC_STATIC) != 0

/**
 * if the method is abstract
 */
fun MethodNode.isAbstract() = (access and Opcodes.ACC_ABSTRACT) != 0

/**
 * if the method is native
 */
fun MethodNode.isNative() = (access and Opcodes.ACC_NATIVE) != 0
