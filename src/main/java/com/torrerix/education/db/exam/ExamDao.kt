/*
 * Room data-access interface for the question bank table tb_exam and the notes table tb_exam_note.
 * The two transactional default methods combine the generated count, delete and insert queries:
 * each first counts rows matching type, action and question text, then acts on that count, so the
 * check and the write run inside one transaction. Read queries filter by type, optionally by
 * action, and return rows newest first by created_at.
 */
package com.torrerix.education.db.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType

/**
 * 考试题库数据访问对象
 * 提供题库和笔记的增删改查操作
 */
@Dao
interface ExamDao {
    /**
     * 批量保存题库，有重复则先删除再添加
     * @param list 题目列表
     */
    @Transaction
    suspend fun saveExams(list: List<ExamTableData>) {
        // Items are handled in list order inside the one transaction, so when two items share
        // type, action and question, the second finds the first one's row, deletes it and replaces
        // it.
        list.forEach {
            val count = countExam(it.type, it.action, it.question)
            if (count == 1L) {
                deleteExam(it.type, it.action, it.question)
            }
            // Inserting after the delete means the stored row carries the incoming item's values.
            insertExam(it)
        }
    }

    /**
     * 添加题目，如果题目已存在则删除
     * @return true表示添加成功，false表示删除成功
     */
    @Transaction
    suspend fun addExamIfAbsent(
        type: ExamType,
        action: ExamAction,
        question: String,
        answers: List<String>,
        options: List<Pair<String, String?>>
    ): Boolean {
        // Works as a toggle: with one matching row that row is removed and false returned;
        // otherwise a new row is built and true returned. For example, two calls with the same
        // question first insert (true), then delete (false).
        val count = countExam(type, action, question)
        if (count == 1L) {
            deleteExam(type, action, question)
            return false
        }
        insertExam(ExamTableData.build(type, action, question, answers, options))
        return true
    }

    /**
     * 插入单道题目
     */
    @Insert
    suspend fun insertExam(exam: ExamTableData)

    /**
     * 批量插入笔记
     */
    @Insert
    suspend fun insertNotes(notes: List<ExamTableNoteData>)

    /**
     * 插入单条笔记
     */
    @Insert
    suspend fun insertNote(note: ExamTableNoteData)

    /**
     * 更新题目
     */
    @Update
    suspend fun updateExam(exam: ExamTableData)

    /**
     * 根据题目类型和动作查询题目列表
     */
    @Query("SELECT * FROM tb_exam WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableData>

    /**
     * 根据题目类型查询题目列表（不限动作）
     */
    @Query("SELECT * FROM tb_exam WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getExamsByType(type: ExamType): List<ExamTableData>

    /**
     * 根据类型查询笔记列表
     */
    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getNotesByType(type: ExamType): List<ExamTableNoteData>

    /**
     * 根据类型和动作查询笔记列表
     */
    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableNoteData>

    /**
     * 计算指定题目的数量（用于判断是否重复）
     */
    @Query("SELECT COUNT(*) FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun countExam(type: ExamType, action: ExamAction, question: String): Long

    /**
     * 删除指定题目
     * @return 影响的行数
     */
    @Query("DELETE FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun deleteExam(type: ExamType, action: ExamAction, question: String): Int
}
