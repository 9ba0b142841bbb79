package com.torrerix.education.data

/** A subject the page's data list offers: the notebook's first subjects, the countdown's labels. */
data class WrongNotesDefaultData(
    val name: String = "",
    val icon: WrongNoteSubjectIconType = WrongNoteSubjectIconType.Icon1,
)
