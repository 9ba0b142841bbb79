/*
 * Room data access for the extra_todo table, with every listing ordered by end time, latest first.
 * Listings come either as LiveData that emits again when the table changes or as one-shot suspend
 * calls. Inserts, updates and deletes also suspend.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.torrerix.education.data.ExtraTodoEntity

// DAO（数据访问对象）
@Dao
interface ExtraTodoDao {
    @Query("SELECT * FROM extra_todo ORDER BY end_millis DESC")
    fun getAllTodos(): LiveData<List<ExtraTodoEntity>>

    @Query("""
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """)
    fun getTodosBetweenLive(dayStart: Long, dayEnd: Long): LiveData<List<ExtraTodoEntity>>

    @Query("""
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """)
    suspend fun getTodosBetween(dayStart: Long, dayEnd: Long): List<ExtraTodoEntity>

    @Insert
    suspend fun insertTodo(todo: ExtraTodoEntity)

    @Update
    suspend fun updateTodo(todo: ExtraTodoEntity)

    @Delete
    suspend fun deleteTodo(todo: ExtraTodoEntity)
}
