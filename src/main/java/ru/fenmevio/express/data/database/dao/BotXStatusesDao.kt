/*
 * Room access to botx_statuses using coroutines. Suspend functions handle one-shot reads and the
 * full clear, and a Flow re-emits the rows matching the given huids each time the table changes.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.BotXStatusDB

@Dao
abstract class BotXStatusesDao : BaseDao<BotXStatusDB>() {

    companion object {
        const val TABLE_NAME = "botx_statuses"
    }

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<BotXStatusDB>

    /**
     * Matches rows on bot_huid, and an empty collection returns an empty list.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE bot_huid IN (:huids)")
    abstract suspend fun getByHuids(huids: Collection<String>): List<BotXStatusDB>

    @Query("SELECT * FROM $TABLE_NAME WHERE bot_huid IN (:huids)")
    abstract fun observeByHuids(huids: Collection<String>): Flow<List<BotXStatusDB>>
}
