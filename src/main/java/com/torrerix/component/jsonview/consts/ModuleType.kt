package com.torrerix.component.jsonview.consts

/**
 * Modules whose WidgetInitializer (class name in value) registers their widgets' short names.
 * None here: page JSON names module widgets by their full class names.
 */
enum class ModuleType(val value: String)
