/*
 * Room data access for notes, their picture rows and their subjects. Reads come back as LiveData,
 * and writes are suspend calls. The @Transaction methods combine single-statement calls.
 * insertNoteWithPictures inserts the note first so its generated id can be written into each
 * picture. updateNoteWithPictures inserts or updates pictures one at a time, then updates the
 * note. Subjects keep a position order: a new subject goes in at the current row count, and
 * deleting one moves every later position down by one.
 */
package com.torrerix.education.db.notes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity

@Dao
interface WrongNotesDao {

    /**
     * The LiveData emits null when no note has this id and emits again whenever the table changes.
     */
    @Query("SELECT * FROM wrong_notes WHERE id = :id")
    fun observeNote(id: Long): LiveData<WrongNotesEntity?>

    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE id = :noteId")
    fun observeNoteWithDetails(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?>

    /**
     * Notes are listed with the most recently updated first.
     */
    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE subject_id = :subjectId ORDER BY updatedAt DESC")
    fun observeNotesBySubject(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>>

    // ---- 写操作 ----

    @Insert
    suspend fun insertNote(entity: WrongNotesEntity): Long

    @Insert
    suspend fun insertPictures(pictures: List<WrongNotesPictureEntity>): List<Long>

    /**
     * 插入一条主表 + 多条图片子表
     * - 返回主表自增 id
     */
    @Transaction
    suspend fun insertNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ): Long {
        // The id Room returns for the new note replaces each picture's noteId, so any noteId
        // already set on the pictures is overwritten. An empty list inserts only the note.
        val newId = insertNote(note)
        // 把主键写回到每条图片，再一次性插入
        val bound = pictures.map { it.copy(noteId = newId) }
        insertPictures(bound)
        return newId
    }

    @Update
    suspend fun updateNote(entity: WrongNotesEntity)

    @Delete
    suspend fun deleteNote(entity: WrongNotesEntity)

    @Query("DELETE FROM wrong_notes_pictures WHERE id = :id")
    suspend fun deletePicture(id: Long)

    // ---- 一些增量更新辅助 ----

    /**
     * 更新主表，并对图片做插入/更新：
     *   1) 对不存在的 picture.id -> 视为新增（insert）
     *   2) 对存在的 picture.id -> 执行 update
     * 不在新列表中的图片不会在这里删除。
     */
    @Transaction
    suspend fun updateNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>
    ) {
        // 这里只做“插入/更新”
        pictures.forEach { pic ->
            val exists = getPicture(pic.id)
            // A picture whose id matches no stored row is inserted, and any other picture is
            // updated. Both copies are bound to note.id, and conflicts are ignored because of the
            // IGNORE strategy.
            if (exists == null) insertPicture(pic.copy(noteId = note.id))
            else updatePicture(pic.copy(noteId = note.id))
        }
        // The note is updated last inside the same transaction, so a failure here also rolls back
        // the picture writes.
        updateNote(note)
    }

    @Query("SELECT * FROM wrong_notes_pictures WHERE id = :id")
    suspend fun getPicture(id: Long): WrongNotesPictureEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPicture(picture: WrongNotesPictureEntity): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updatePicture(picture: WrongNotesPictureEntity)

    /**
     * The LEFT JOIN keeps subjects that have no notes, and COUNT(n.id) gives them 0 because it
     * skips the null join rows.
     */
    @Query("""
        SELECT s.*, COUNT(n.id) as noteCount
        FROM wrong_notes_subjects s
        LEFT JOIN wrong_notes n ON s.id = n.subject_id
        GROUP BY s.id
        ORDER BY s.position DESC
    """)
    fun observeSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>>
    
    @Insert
    suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long
    
    @Insert
    suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long>
    
    @Update
    suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>)
    
    @Delete
    suspend fun removeSubjects(subjects: List<WrongNotesSubjectEntity>)
    
    @Delete
    suspend fun removeSubject(subject: WrongNotesSubjectEntity)
    
    @Query("SELECT COUNT(*) FROM wrong_notes_subjects")
    suspend fun countSubjects(): Int

    @Query("""
        UPDATE wrong_notes_subjects
        SET position = position - 1
        WHERE position > :deletedPosition
    """)
    /**
     * This closes the gap left by a deleted subject. For example, with positions 0 to 3, deleting
     * position 1 turns 2 and 3 into 1 and 2.
     */
    suspend fun shiftPositionsAfterDelete(deletedPosition: Int)

    @Transaction
    open suspend fun insertSubjectAtEnd(subject: WrongNotesSubjectEntity): Long {
        // The row count becomes the new position, so with dense positions 0, 1 and 2, the new
        // subject gets position 3.
        val count = countSubjects()
        val toInsert = subject.copy(position = count)
        return insertSubject(toInsert)
    }

    @Transaction
    suspend fun deleteSubject(subject: WrongNotesSubjectEntity) {
        // The shift uses the position stored on the entity passed in; the position is not read
        // again from the table.
        removeSubject(subject)
        shiftPositionsAfterDelete(subject.position)
    }
}
