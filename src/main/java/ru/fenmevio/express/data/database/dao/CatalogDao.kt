/*
 * Room data-access object for the catalog table, extending BaseDao with catalog-specific queries.
 * Reads and deletes go by entry id or by chat id. setPositions reorders rows inside one
 * transaction: it first shifts the rows between an entry's old and new position, then writes the
 * entry's new position. The observePaged variants return Flowable pages that share one sort order
 * and differ only in their filters on chat-list visibility and search text.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.MainInfoCatalogDB
import ru.fenmevio.express.domain.interactors.catalog.UpdateCatalogVisibility

@Dao
abstract class CatalogDao : BaseDao<CatalogDB>() {

    companion object {
        const val TABLE_NAME = "catalog"
    }

    @Transaction
    open suspend fun setPositions(positionsMap: Map<String, Int>) {
        // Entries are looked up once, before any move; ids not in the table are skipped.
        val catalogsByEntryId = getByEntryIds(positionsMap.keys).associateBy { it.entryId }

        positionsMap.forEach { (entryId, newPosition) ->
            catalogsByEntryId[entryId]?.let { catalog ->

                // The position is read again here, since earlier moves may have shifted this row.
                val oldPosition = getByEntryIds(listOf(entryId)).firstOrNull()?.position

                // An entry without a position stays unplaced, and none of its neighbours are
                // shifted for it.
                if (oldPosition == null) {
                    return@let
                }

                if (oldPosition < newPosition) {
                    decPositions(oldPosition, newPosition)
                } else if (oldPosition > newPosition) {
                    incPositions(oldPosition, newPosition)
                }

                setPosition(entryId = entryId, newPosition)
            }
        }
    }

    @Query("UPDATE catalog SET position = :position WHERE entry_id = :entryId")
    abstract suspend fun setPosition(entryId: String, position: Int?)

    /**
     * Opens a gap at newPosition by pushing the rows in [newPosition, oldPosition) up by one, and
     * returns the number of rows changed.
     */
    @Query("UPDATE catalog SET position = position + 1 WHERE position < :oldPosition AND position >= :newPosition")
    abstract suspend fun incPositions(oldPosition: Int, newPosition: Int): Int

    /**
     * Closes the gap left at oldPosition by pulling the rows in (oldPosition, newPosition] down by
     * one.
     */
    @Query("UPDATE catalog SET position = position - 1 WHERE position > :oldPosition AND position <= :newPosition")
    abstract suspend fun decPositions(oldPosition: Int, newPosition: Int): Int

    @Transaction
    open suspend fun updateVisibility(updates: List<UpdateCatalogVisibility>) {
        // Destructuring follows the component order of UpdateCatalogVisibility, and all updates
        // commit together in one transaction.
        updates.forEach { (chatId, canJoin, visibleInChatList) ->
            updateVisibility(chatId, canJoin, visibleInChatList)
        }
    }

    @Query("UPDATE catalog SET can_join = :canJoin, visible_in_chat_list = :visibleInChatList WHERE chat_id = :chatId")
    abstract suspend fun updateVisibility(chatId: String, canJoin: Boolean, visibleInChatList: Boolean)

    @Query("SELECT * FROM catalog WHERE entry_id in (:entryIds)")
    abstract suspend fun getByEntryIds(entryIds: Collection<String>): List<CatalogDB>

    @Query("SELECT * FROM catalog where chat_id = :chatId")
    abstract suspend fun getByChatId(chatId: String): CatalogDB?

    @Query("SELECT * FROM catalog")
    abstract suspend fun getAll(): List<CatalogDB>

    @Query("DELETE FROM catalog WHERE entry_id in (:entryId)")
    abstract suspend fun deleteByIds(entryId: List<String>)

    @Query("DELETE FROM catalog WHERE chat_id = :chatId")
    abstract suspend fun deleteByChatId(chatId: String)

    @Query("SELECT * FROM catalog WHERE entry_type = 'chat' AND search_field LIKE '%' || :keywords || '%'")
    abstract suspend fun findChats(keywords: String): List<CatalogDB>

    /**
     * Rows that have a position come first, in ascending order. The rest follow with the newest
     * inserted_at first, null inserted_at last, and then by name. Room re-emits the page whenever
     * the catalog table changes.
     */
    @Query(
        "SELECT * FROM catalog " +
                "ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    abstract fun observePaged(offset: Int, limit: Int): Flowable<List<CatalogDB>>

    @Query(
        "SELECT * FROM catalog " +
                "WHERE search_field LIKE '%' || :searchText || '%' " +
                "ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    abstract fun observePaged(offset: Int, limit: Int, searchText: String): Flowable<List<CatalogDB>>

    /**
     * Uses the same ordering, limited to rows flagged as visible in the chat list.
     */
    @Query(
        "SELECT * FROM catalog " +
                "WHERE visible_in_chat_list = 1 " +
                "ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    abstract fun observePagedForChatList(offset: Int, limit: Int): Flowable<List<CatalogDB>>

    @Query(
        "SELECT * FROM catalog " +
                "WHERE visible_in_chat_list = 1 " +
                "AND search_field LIKE '%' || :searchText || '%' " +
                "ORDER BY position IS NULL, position ASC, inserted_at is NULL, inserted_at DESC, name ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    abstract fun observePagedForChatList(offset: Int, limit: Int, searchText: String): Flowable<List<CatalogDB>>

    @Query("SELECT * FROM catalog WHERE entry_type = 'chat' AND chat_id in (:chatIds)")
    abstract suspend fun getChatsByChatsIds(chatIds: List<String>): List<CatalogDB>

    /**
     * Selects only the three columns needed to fill MainInfoCatalogDB.
     */
    @Query("SELECT chat_id, name, chat_type FROM catalog WHERE entry_type = 'chat' AND chat_id in (:chatIds)")
    abstract suspend fun getSmallCatalogsByChatsIds(chatIds: List<String>): List<MainInfoCatalogDB>

    @Query("DELETE FROM catalog")
    abstract suspend fun deleteAll()

    /**
     * Counts matching rows of any entry type, unlike the chat-only lookups above.
     */
    @Query("SELECT COUNT(*) FROM catalog WHERE chat_id IN (:chatIds)")
    abstract suspend fun getExistingChatsCount(chatIds: List<String>): Int

    @Query("SELECT entry_id FROM catalog where chat_id = :chatId")
    abstract suspend fun getEntryIdByChatId(chatId: String): String?

    @Query("SELECT EXISTS (SELECT 1 FROM catalog WHERE chat_id = :chatId)")
    abstract suspend fun isChatExists(chatId: String): Boolean

    /**
     * Returns true once the table holds any row.
     */
    @Query("SELECT EXISTS (SELECT chat_id FROM catalog)")
    abstract suspend fun isCatalogExits(): Boolean
}
