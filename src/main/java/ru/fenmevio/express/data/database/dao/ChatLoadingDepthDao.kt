/*
 * Room data-access object that records, per chat, how far back loading has reached and whether the
 * chat is fully loaded. It mixes RxJava types, a suspend lookup and one plain blocking read.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.Date
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ChatLoadingDepthDB

@Dao
abstract class ChatLoadingDepthDao: BaseDao<ChatLoadingDepthDB>() {

    @Query("SELECT * FROM chats_loading_depth WHERE chat_id = :chatId LIMIT 1")
    abstract fun getById(chatId: String): Maybe<ChatLoadingDepthDB>

    /**
     * This is a blocking call with no Rx or coroutine wrapper, so it must run off the main thread.
     * It returns null when the chat has no row.
     */
    @Query("SELECT deepest_inserted_at FROM chats_loading_depth WHERE chat_id = :chatId LIMIT 1")
    abstract fun getDeepestInsertedAtById(chatId: String): Date?

    @Query("SELECT * FROM chats_loading_depth")
    abstract fun getAll(): Maybe<List<ChatLoadingDepthDB>>

    @Query("SELECT * FROM chats_loading_depth WHERE chat_id = :chatId LIMIT 1")
    abstract suspend fun getByIdSuspended(chatId: String): ChatLoadingDepthDB?

    @Query("DELETE FROM chats_loading_depth WHERE chat_id = :chatId")
    abstract fun deleteById(chatId: String): Completable

    /**
     * As with the other Completable methods, nothing is written until the result is subscribed.
     */
    @Query("UPDATE chats_loading_depth SET chat_loaded = :chatLoaded WHERE chat_id = :chatId")
    abstract fun updateLoaded(chatId: String, chatLoaded: Boolean): Completable

    @Query("DELETE FROM chats_loading_depth")
    abstract fun deleteAll(): Completable

    companion object {
        const val TABLE_NAME = "chats_loading_depth"
    }
}
