package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/** A subject of the wrong-answer notebook; the grid shows the highest position first. */
@Entity(tableName = "wrong_notes_subjects", indices = [Index(value = ["name"], unique = true)])
data class WrongNotesSubjectEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val icon: WrongNoteSubjectIconType,
    val createdAt: Long = System.currentTimeMillis(),
    val position: Int = 0,
) : Serializable
