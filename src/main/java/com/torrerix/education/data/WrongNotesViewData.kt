package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The wrong-answer notebook on the page: its add button's container colour and book picture. */
data class WrongNotesViewData(
    var addNoteContainerColor: String = "",
    var addNoteBookIconUrl: String = "",
) : BaseJsonViewData()
