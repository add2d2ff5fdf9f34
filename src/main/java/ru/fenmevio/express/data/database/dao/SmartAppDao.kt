/*
 * Reads and writes rows of the smartapp table through Room, finding each app by app_id, by
 * app_code or by its linked chat_id. Suspend methods run their query once. The Flow methods
 * re-emit whenever Room sees the table change, so a counter or chat_id update reaches observers
 * without a new call. Unread counters can be written for one app by app_id, or in bulk for many
 * chats through updateUnreadCounters.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.SmartAppDB

@Dao
abstract class SmartAppDao : BaseDao<SmartAppDB>() {
    @Query("SELECT * FROM smartapp")
    abstract suspend fun getAll(): List<SmartAppDB>

    @Query("SELECT * FROM smartapp")
    abstract fun observeAll(): Flow<List<SmartAppDB>>

    @Query("DELETE FROM smartapp")
    abstract suspend fun deleteAll()

    /**
     * Returns null when no row has this app_id, and observeByAppId then emits null until such a
     * row is inserted.
     */
    @Query("SELECT * FROM smartapp WHERE app_id = :appId")
    abstract suspend fun getByAppId(appId: String): SmartAppDB?

    @Query("SELECT * FROM smartapp WHERE app_id = :appId")
    abstract fun observeByAppId(appId: String): Flow<SmartAppDB?>

    @Query("SELECT * FROM smartapp WHERE app_code = :appCode")
    abstract suspend fun getByAppCode(appCode: String): SmartAppDB?

    @Query("SELECT chat_id FROM smartapp WHERE app_id = :appId")
    abstract suspend fun getChatIdByAppId(appId: String): String?

    @Query("SELECT EXISTS (SELECT 1 FROM smartapp WHERE chat_id = :chatId)")
    abstract suspend fun isChatIdExist(chatId: String): Boolean

    @Query("SELECT EXISTS (SELECT 1 FROM smartapp WHERE app_id = :appId)")
    abstract suspend fun isSmartAppExist(appId: String): Boolean

    @Query("UPDATE smartapp SET unread_counter = :unreadCounters WHERE app_id = :appId")
    abstract suspend fun updateUnreadCounterByAppId(appId: String, unreadCounters: Int)

    @Query("UPDATE smartapp SET chat_id = :chatId WHERE app_id = :smartAppId")
    abstract suspend fun updateSmartAppChatId(smartAppId: String, chatId: String)

    @Query("UPDATE smartapp SET unread_counter = :unreadCounters WHERE chat_id = :chatId")
    abstract suspend fun updateUnreadCounterByChatId(chatId: String, unreadCounters: Int)

    @Transaction
    open suspend fun updateUnreadCounters(counters: Map<String, Int>) {
        counters.forEach { (chatId, counter) ->
            // Keys may still be null when the map comes from Java callers
            if (chatId != null) {
                updateUnreadCounterByChatId(chatId, counter)
            }
        }
    }

    /**
     * Yields chat ids only for apps that are already linked to a chat.
     */
    @Query("SELECT chat_id FROM smartapp WHERE chat_id is NOT NULL")
    abstract suspend fun getNotNullChatIds(): List<String>

    companion object {
        const val TABLE_NAME = "smartapp"
    }
}
