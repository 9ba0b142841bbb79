package com.torrerix.education.data

import androidx.room.Embedded
import androidx.room.Relation

/** A wrong-answer note with its pictures. */
data class WrongNoteWithPicturesAndSubject(
    @Embedded val note: WrongNotesEntity,
    @Relation(parentColumn = "id", entityColumn = "noteId") val pictures: List<WrongNotesPictureEntity>,
)
