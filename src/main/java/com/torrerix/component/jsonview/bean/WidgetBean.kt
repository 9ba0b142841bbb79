package com.torrerix.component.jsonview.bean

/** One node of page JSON: a widget (WidgetType value or full class name), its properties and children. */
data class WidgetBean(
    val widget: String = "",
    val properties: List<PropertyBean>? = null,
    val children: List<WidgetBean>? = null
)
