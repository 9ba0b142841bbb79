/*
 * Maps each wrong-answer note to a row of wrong_notes whose subject_id must match an existing
 * wrong_notes_subjects id; deleting that subject row makes the database drop its notes too, and
 * the subject_id index serves that lookup.
 */
package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** A wrong-answer note of a subject. */
@Entity(
    tableName = "wrong_notes",
    foreignKeys = [ForeignKey(
        entity = WrongNotesSubjectEntity::class, parentColumns = ["id"], childColumns = ["subject_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("subject_id")]
)
data class WrongNotesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    @ColumnInfo(name = "subject_id") val subjectId: Long,
    val difficulty: Difficulty,
    val content: String?,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
