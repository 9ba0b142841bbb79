package com.torrerix.component.data

import java.io.Serializable

/** The greeting-card templates. */
class GreetingCardTempleData {
    /** A template: its background picture and its kind. */
    data class TempleData(
        var templeBgImg: String = "",
        var type: String = "",
    ) : Serializable
}
