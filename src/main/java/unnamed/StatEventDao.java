/*
 * Room DAO for table_stat_event rows, tracked by two flags: is_upload, which takes rows out of
 * later batches, and uploaded, which confirms them. The pending queries skip rows with is_upload
 * set. The reset queries clear that flag only where uploaded is still 0, and deleteUploaded
 * removes confirmed rows.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

@Dao
public interface StatEventDao {
    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStat(Stat stat);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStats(List<Stat> stats);

    @Query(value = "SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int countNotUploaded();

    /**
     * Returns at most 200 rows per call, while countNotUploaded counts every matching row.
     */
    @Query(value = "SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getPendingStats();

    @Query(value = "DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteUploaded();

    @Query(value = "UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void markUploaded(List<String> stats);

    @Query(value = "UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void markUploading(List<String> stats);

    @Query(value = "UPDATE table_stat_event SET is_upload = 0 WHERE session_id IN (:stats) AND is_upload = 1 AND uploaded = 0")
    void resetUploading(List<String> stats);

    @Query(value = "UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void resetUnuploaded();
}
