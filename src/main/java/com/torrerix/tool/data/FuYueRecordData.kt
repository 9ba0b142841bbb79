package com.torrerix.tool.data

/** An appointment of the workshop: its title and its date, as the add screen writes it. */
data class FuYueRecordData(
    var title: String = "",
    var date: String = "",
)
