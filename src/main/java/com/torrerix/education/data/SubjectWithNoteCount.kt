package com.torrerix.education.data

import androidx.room.Embedded

/** A subject with how many notes it holds (-1 for the grid's add tile). */
data class SubjectWithNoteCount(
    @Embedded val subject: WrongNotesSubjectEntity,
    val noteCount: Int,
)
