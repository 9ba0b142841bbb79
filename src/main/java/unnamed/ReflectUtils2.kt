/*
 * Reflection helpers that call a method or read a field by name. A Class receiver is treated as a
 * static target, and any other receiver as an instance target. The lookup uses getDeclared* and
 * walks up the superclass chain, so private and inherited members are found, but interfaces are
 * never searched. If no class in the chain has the member, the result is null. Errors raised by
 * the access itself or by the invoked method propagate to the caller.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun <T> Any.invokeMethod(
    name: String,
    types: Array<Class<*>> = emptyArray(),
    args: Array<Any> = emptyArray()
): T? {
    // types must match the declared parameters exactly, so a primitive int parameter needs the
    // primitive class and not Integer.
    return try {
        if (this is Class<*>) {
            // 静态方法调用
            findMethod(this, name, *types)?.apply {
                isAccessible = true
            }?.invoke(null, *args) as T
        } else {
            // 实例方法调用（包括继承的方法）
            findMethod(javaClass, name, *types)?.apply {
                isAccessible = true
            }?.invoke(this, *args) as T
        }
    } catch (_: NoSuchMethodException) {
        null
    }
}

private fun findMethod(
    clazz: Class<*>,
    methodName: String,
    vararg paramTypes: Class<*>
): Method? {
    return try {
        clazz.getDeclaredMethod(methodName, *paramTypes)
    } catch (_: NoSuchMethodException) {
        clazz.superclass?.let { findMethod(it, methodName, *paramTypes) }
    }
}

@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun <T> Any.invokePairedMethod(
    name: String,
    vararg args: Pair<Class<*>, Any>
): T? {
    // For example, pairs (int class to 5) and (String class to "a") unzip into types [int, String]
    // and args [5, "a"].
    val (paramTypes, values) = args.unzip()
    return invokeMethod(
        name, paramTypes.toTypedArray(), values.toTypedArray()
    )
}

@Throws(IllegalAccessException::class)
fun Any.getFieldValue(name: String): Any? {
    return try {
        if (this is Class<*>) {
            // 静态字段访问
            findField(this, name)?.apply {
                isAccessible = true
            }?.get(null)
        } else {
            // 实例字段访问（包括继承的字段）
            findField(javaClass, name)?.apply {
                isAccessible = true
            }?.get(this)
        }
    } catch (_: NoSuchFieldException) {
        null
    }
}

/**
 * Returns null after the root class is checked and no field with this name has been found.
 */
private fun findField(clazz: Class<*>, fieldName: String): Field? {
    return try {
        clazz.getDeclaredField(fieldName)
    } catch (_: NoSuchFieldException) {
        clazz.superclass?.let { findField(it, fieldName) }
    }
}
