/*
 * Room data-access object for the messages_with_sticker table, built on BaseDao. Rows are looked
 * up by sync_id, either once or as a Flow that re-emits whenever the table changes. The whole
 * table can be listed or cleared.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.MessageWithStickerDB

@Dao
abstract class MessagesWithStickerDao : BaseDao<MessageWithStickerDB>() {

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract fun observeById(syncId: String): Flow<MessageWithStickerDB?>

    @Query("SELECT * FROM $TABLE_NAME WHERE sync_id = :syncId")
    abstract suspend fun getById(syncId: String): MessageWithStickerDB?

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<MessageWithStickerDB>?

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    /**
     * Sets is_loaded to 1 on every row whose pack column equals the id. Rows of other packs are
     * untouched, and matching no rows is not an error.
     */
    @Query("UPDATE $TABLE_NAME SET is_loaded = 1 WHERE pack = :stickerPackId")
    abstract suspend fun updateLoadedByStickerPackId(stickerPackId: String)

    companion object {
        const val TABLE_NAME = "messages_with_sticker"
    }
}
