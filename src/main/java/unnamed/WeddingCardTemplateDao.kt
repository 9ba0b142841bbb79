/*
 * Room access to the wedding_card_template table. Lists by type, starred and all templates are
 * observable, and lookup by id is offered both observable and suspending. It also has
 * replace-on-conflict inserts and a star update.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torrerix.tool.data.WeddingCardTemplateItem
import kotlinx.coroutines.flow.Flow

@Dao
interface WeddingCardTemplateDao {

    /**
     * Oldest createTime first.
     */
    @Query("SELECT * FROM wedding_card_template WHERE type = :type ORDER BY createTime")
    fun getByType(type: String): LiveData<List<WeddingCardTemplateItem>>

    @Query("SELECT * FROM wedding_card_template WHERE id = :id")
    fun getLiveById(id: Long): LiveData<WeddingCardTemplateItem?>

    @Query("SELECT * FROM wedding_card_template WHERE id = :id")
    suspend fun getById(id: Long): WeddingCardTemplateItem

    @Query("SELECT * FROM wedding_card_template WHERE type != ''")
    suspend fun getTemplatesWithType(): List<WeddingCardTemplateItem>

    /**
     * Rows whose key already exists are replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<WeddingCardTemplateItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: WeddingCardTemplateItem): Long

    /**
     * Changes only the star column; an unknown id updates no rows.
     */
    @Query("UPDATE wedding_card_template SET star = :star WHERE id = :id")
    suspend fun updateStar(id: Long, star: Boolean)

    /**
     * Starred templates, most recently updated first.
     */
    @Query("SELECT * FROM wedding_card_template WHERE star = 1 ORDER BY updateTime DESC")
    fun getStarred(): LiveData<List<WeddingCardTemplateItem>>

    /**
     * Emits the list again whenever the table changes, ordered by createTime.
     */
    @Query("SELECT * FROM wedding_card_template WHERE type != '' ORDER BY createTime")
    fun getAll(): Flow<List<WeddingCardTemplateItem>>
}
