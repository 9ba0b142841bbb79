package com.torrerix.component.jsonview.consts

/** A property value that names a resource (id, string, color, dimen, drawable) instead of holding the value. */
enum class PropertyValueType(val value: String) {
    REFERENCE("reference")
}
