package com.torrerix.component.data

import java.io.Serializable

/** An item of a JSON list that PageRouter hands to the page it opens, as an intent extra. */
open class JsonAdapterBean : Serializable
