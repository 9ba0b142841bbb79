package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The to-do calendar on the page: its card, field and hint colours. */
data class ExtraTodoViewData(
    var surfaceColor: String = "",
    var containerColor: String = "",
    var tipTextColor: String = "",
) : BaseJsonViewData()
