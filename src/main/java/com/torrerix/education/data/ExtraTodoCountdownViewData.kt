package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The countdown to a subject's day on the page: its button, card and border colours. */
data class ExtraTodoCountdownViewData(
    var buttonColor: String = "",
    var surfaceColor: String = "",
    var borderColor: String = "",
) : BaseJsonViewData()
