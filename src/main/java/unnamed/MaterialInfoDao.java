/*
 * Room data access interface for table_material_info that counts and lists rows by session,
 * request or insertion day of year, clears rows from other days, and inserts rows.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/**
 * material info dao
 */
@Dao
public interface MaterialInfoDao {

    @Query("SELECT count(*) From  table_material_info WHERE session_id = :sessionId")
    int countBySessionId(String sessionId);

    @Query("SELECT count(*) From  table_material_info WHERE request_id = :requestId")
    int countByRequestId(String requestId);

    /**
     * Keeps only rows for the given day and returns how many rows were deleted.
     */
    @Query("DELETE FROM table_material_info WHERE insert_day_in_year != :dayInYear")
    int deleteOtherDays(int dayInYear);

    @Query("SELECT * FROM table_material_info WHERE insert_day_in_year= :dayInYear")
    List<MaterialInfo> getByDayInYear(int dayInYear);


    /**
     * Returns at most 200 rows, and without ORDER BY the choice of rows is not fixed.
     */
    @Query("SELECT * FROM table_material_info WHERE session_id = :sessionId LIMIT 200")
    List<MaterialInfo> getBySessionId(String sessionId);

    @Query("SELECT * FROM table_material_info LIMIT 200")
    List<MaterialInfo> getAll();

    /**
     * On a key conflict the new row replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MaterialInfo> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MaterialInfo material);
}
