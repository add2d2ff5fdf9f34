/*
 * Room data-access object for the new_users table, built on BaseDao. It lists and clears all rows
 * and exposes a live row count.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.NewUserDB

@Dao
abstract class NewUsersDao : BaseDao<NewUserDB>() {

    /**
     * Room re-runs the count whenever new_users changes, so the Flow emits a fresh total, which is
     * 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM $TABLE_NAME")
    abstract fun observeAllCount(): Flow<Int>

    @Query("SELECT * FROM $TABLE_NAME")
    abstract suspend fun getAll(): List<NewUserDB>

    @Query("DELETE FROM $TABLE_NAME")
    abstract suspend fun deleteAll()

    companion object {
        const val TABLE_NAME = "new_users"
    }
}
