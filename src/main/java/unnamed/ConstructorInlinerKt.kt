package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.MethodNode

/**
 * Inline Constructor Segment
 *
 * @param klass The ClassInfo of src constructor.
 * @param method The MethodNode of src constructor.
 * @param instantializer The instruction whose type the new static call returns; it must be preceded by a DUP instruction.
 */
internal fun RemappableTypeInsn.inlineNewInstance(
    klass: ClassInfo, method: MethodNode, instantializer: RemappableTypeInsn,
    type: String,
    prefix: String = ""
) {
    var insn = previous
    while (insn != null) {
        if (Opcodes.INVOKESPECIAL != insn.opcode) {
            insn = insn.previous
            continue
        }
        val vn = insn as MethodInsn
        if (descriptor != vn.owner || "<init>" != vn.name) {
            insn = vn.previous
            continue
        }

        vn.owner = type
        vn.name = "new$prefix${instantializer.descriptor.substring(instantializer.descriptor.lastIndexOf('/') + 1)}"
        vn.desc = "${vn.desc.substring(0, vn.desc.lastIndexOf(')'))})L${instantializer.descriptor};"
        vn.opcode = Opcodes.INVOKESTATIC
        vn.isInterface = false

        instantializer.previous.also { cn ->
            if (Opcodes.DUP == cn.opcode) {
                method.instructions.remove(cn)
                method.instructions.remove(instantializer)
            } else {
                TODO("Unexpected instruction ${cn.opcode}: ${klass.name}.${method.name}${method.desc}")
            }
        }

        break
    }
}
