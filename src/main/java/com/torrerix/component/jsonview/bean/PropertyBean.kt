package com.torrerix.component.jsonview.bean

/** One property of a widget in page JSON: a Property name, its value, and PropertyValueType when not a plain value. */
data class PropertyBean(
    val name: String = "",
    val value: String = "",
    val type: String? = null
)
