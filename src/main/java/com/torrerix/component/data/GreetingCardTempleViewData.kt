package com.torrerix.component.data

/** The greeting templates' colours, background and the kind of greeting they make. */
data class GreetingCardTempleViewData(
    var type: String? = "",
) : BaseJsonViewData()
