/*
 * Room queries over the chat_with_silent_response table, whose rows are looked up and removed by
 * chat_id.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.ChatWithSilentResponseDB

/**
 * isChatExists runs blocking and returns true as soon as any row has the chat_id, without reading
 * the rows.
 */
@Dao
abstract class ChatWithSilentResponseDao : BaseDao<ChatWithSilentResponseDB>() {

    // ------------ region Query ------------

    @Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE chat_id = :chatId)")
    abstract fun isChatExists(chatId: String): Boolean

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): Maybe<List<ChatWithSilentResponseDB>>

    /**
     * Removes that chat's rows; the Completable runs only once subscribed.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE chat_id = :chatId")
    abstract fun deleteByChatId(chatId: String): Completable

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll(): Completable

    // ------------ endregion Query ------------

    companion object {
        const val TABLE_NAME = "chat_with_silent_response"
    }
}
