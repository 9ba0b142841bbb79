/*
 * Builds a description of a method from an ASM MethodNode and the annotation attached to it. The
 * constructor copies the owner, name and descriptor. It then reads the annotation's key/value
 * pairs into mode, stringValue and displayName, and finally derives fullName. Equality compares
 * only mode, stringValue, fullName and displayName, so two mappings with different owners can
 * still be equal.
 */
package unnamed

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.AnnotationNode
import org.objectweb.asm.tree.MethodNode

class MethodMapping(targetClass: String, methodNode: MethodNode, node: AnnotationNode) {
    var mode = Opcodes.INVOKESTATIC
    var owner = ""
    var name = ""
    var descriptor = ""
    var access = Opcodes.INVOKESTATIC
    var stringValue: String? = null
    var displayName: String? = null
    var fullName: String? = null

    init {
        var rawValue = ""
        owner = targetClass
        name = methodNode.name
        descriptor = methodNode.desc
        // AnnotationNode.values alternates names and values, so the number of pairs is half its
        // size. For example, six entries give three pairs.
        val len = node.values.size / 2
        // This guard is needed because a do-while loop runs its body once before testing, which
        // would index an empty list.
        if (len > 0) {
            var i = 0
            do {
                val key = node.values[i * 2]
                val value = node.values[i * 2 + 1]
                if (key == "") {
                    rawValue = value.toString()
                    // Strip the first and last character of the raw value
                    stringValue = rawValue.substring(1, rawValue.length - 1)
                } else if (key == "") {
                    mode = value as Int
                } else if (key == "") {
                    displayName = value as String?
                }
                i++
            } while (i < len)
        }
        // Falls back to the method's own name when no annotation pair supplied a display name.
        displayName = displayName ?: name
        // For INVOKESTATIC the descriptor is used unchanged. Other modes rebuild fullName from the
        // first two pieces of the split descriptor.
        fullName = if (mode == Opcodes.INVOKESTATIC) {
            descriptor
        } else {
            // For non-static modes, drop the raw value when it is the first parameter of the descriptor
            val headStr = descriptor.split("")[0] + ""
            val tailStr = descriptor.split("")[1]
            val mHeadStr =
                if (headStr.indexOf(rawValue) == 1) ("") + headStr.substring(headStr.indexOf(rawValue) + rawValue.length) else headStr
            mHeadStr + tailStr
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is MethodMapping) {
            other.mode == mode && other.stringValue == stringValue && other.fullName == fullName && other.displayName == displayName
        } else {
            super.equals(other)
        }
    }

    override fun toString(): String {
        return ("" + stringValue + "" + displayName
                + "" + fullName + "" + mode + "" + owner + "" + name
                + "" + descriptor + "" + access + ")")
    }
}
