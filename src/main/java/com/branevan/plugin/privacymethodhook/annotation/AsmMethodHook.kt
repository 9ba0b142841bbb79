package com.branevan.plugin.privacymethodhook.annotation

import kotlin.reflect.KClass

/**
 * Marks a static method that stands in for the method of the same name in [oriClass]: the build plug-in
 * rewrites each call to that method, made with the opcode [oriAccess], into a call to the marked method.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class AsmMethodHook(val oriClass: KClass<*>, val oriAccess: Int)
