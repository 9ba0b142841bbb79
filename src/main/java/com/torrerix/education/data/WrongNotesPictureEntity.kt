package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** A picture of a wrong-answer note: the address of the document picked for it. */
@Entity(
    tableName = "wrong_notes_pictures",
    foreignKeys = [ForeignKey(
        entity = WrongNotesEntity::class, parentColumns = ["id"], childColumns = ["noteId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("noteId")]
)
data class WrongNotesPictureEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val noteId: Long = 0,
    val url: String,
    val createdAt: Long = System.currentTimeMillis(),
)
