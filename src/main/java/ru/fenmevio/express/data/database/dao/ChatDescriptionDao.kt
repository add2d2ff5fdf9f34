/*
 * Room data-access object for per-chat description rows, adding lookups, a whole-table read and a
 * wipe to BaseDao.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ChatDescriptionDB

@Dao
abstract class ChatDescriptionDao : BaseDao<ChatDescriptionDB>() {

    /**
     * Only the first row per chat is read. observeById below emits just the description text, and
     * emits null while no row exists.
     */
    @Query("SELECT * FROM chat_description WHERE chat_id = :chatId LIMIT 1")
    abstract suspend fun getByChatId(chatId: String): ChatDescriptionDB?

    @Query("SELECT chat_description FROM chat_description WHERE chat_id = :chatId LIMIT 1")
    abstract fun observeById(chatId: String): Flow<String?>

    @Query("SELECT * FROM chat_description")
    abstract suspend fun getAll(): List<ChatDescriptionDB>

    @Query("DELETE FROM chat_description")
    abstract suspend fun deleteAll()

    companion object {
        const val TABLE_NAME = "chat_description"
    }
}
