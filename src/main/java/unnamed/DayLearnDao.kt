/*
 * Room access to per-date learning rows: insert adds a day, two reads fetch it, and updates change
 * time or counts of an existing row.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torrerix.education.data.DayLearnIdiomPoemEntity

@Dao
interface DayLearnDao {

    /**
     * IGNORE keeps the stored row on a key conflict instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(data: DayLearnIdiomPoemEntity)


    @Query("SELECT * FROM day_learn_idiom_poem WHERE date = :date")
    suspend fun getByDate(date: Long): DayLearnIdiomPoemEntity?

    /**
     * 查询最近 7 天的数据
     */
    @Query("SELECT * FROM day_learn_idiom_poem WHERE date <= :date ORDER BY date DESC LIMIT 7")
    fun observeRecentWeek(date: Long): LiveData<List<DayLearnIdiomPoemEntity>>

    @Query("UPDATE day_learn_idiom_poem SET dayLearnLong = :learnTime WHERE date = :date")
    suspend fun updateLearnTime(learnTime: Long, date: Long)

    /**
     * Arguments bind by name, so idiomCount fills dayLearnIdiom despite the parameter order.
     */
    @Query("UPDATE day_learn_idiom_poem SET dayLearnPoem = :poemCount, dayLearnIdiom = :idiomCount WHERE date = :date")
    suspend fun updateCounts(idiomCount: Long, poemCount: Long, date: Long)
}
