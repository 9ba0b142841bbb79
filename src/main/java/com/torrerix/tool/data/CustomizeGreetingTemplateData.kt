package com.torrerix.tool.data

import java.io.Serializable

/** A customized greeting card's template picture, as page data lists them. */
data class CustomizeGreetingTemplateData(val url: String? = null) : Serializable
