/*
 * Room access to the zhuang_yuan_answer table: insert-or-replace, update and delete by label, plus
 * lookups by question or of all rows, either suspending or as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torrerix.education.data.ZhuangYuanAnswerTable

@Dao
interface ZhuangYuanAnswerDao {

    /**
     * Returns the row id; an existing row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(data: ZhuangYuanAnswerTable): Long

    @Update
    suspend fun updateAnswer(data: ZhuangYuanAnswerTable)

    /**
     * Removes every row carrying the label.
     */
    @Query("DELETE FROM zhuang_yuan_answer WHERE label = :label")
    suspend fun deleteByLabel(label: String)

    /**
     * Null when no row has that question.
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    suspend fun getByQuestion(question: String): ZhuangYuanAnswerTable?

    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    fun getLiveByQuestion(question: String): LiveData<ZhuangYuanAnswerTable?>

    /**
     * Observers get the full list again after each table change.
     */
    @Query("SELECT * FROM zhuang_yuan_answer")
    fun getAll(): LiveData<List<ZhuangYuanAnswerTable>>

    @Query("SELECT * FROM zhuang_yuan_answer")
    suspend fun loadAllAnswers(): List<ZhuangYuanAnswerTable>
}
