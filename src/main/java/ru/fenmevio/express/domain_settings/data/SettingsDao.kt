/*
 * Room queries on the settings table: read every row, look up or observe one scope and key pair,
 * wipe the table, and list unsynced rows that are not soft-deleted. Unlike the blocking lookup,
 * the observed pair query also returns soft-deleted rows.
 */
package ru.fenmevio.express.domain_settings.data

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao

@Dao
abstract class SettingsDao : BaseDao<SettingDB>() {
    @Query("SELECT * FROM settings")
    abstract suspend fun getAll(): List<SettingDB>

    /**
     * Non-suspend lookup, so it blocks the calling thread. It skips soft-deleted rows and returns
     * null when no live row matches.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE scope = :scope AND `key` = :key AND deleted_at is NULL")
    abstract fun getByScopeAndKeyBlocked(scope: String, key: String): SettingDB?

    @Query("SELECT * FROM $TABLE_NAME WHERE scope = :scope AND `key` = :key")
    abstract fun observeByScopeAndKey(scope: String, key: String): Flow<List<SettingDB>>

    @Query("DELETE FROM settings")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM settings WHERE synced = 0 AND deleted_at is NULL")
    abstract suspend fun getAllNotSynced(): List<SettingDB>

    /**
     * Same filter as the overload above, limited to rows whose key is in keyList.
     */
    @Query("SELECT * FROM settings WHERE synced = 0 AND deleted_at is NULL AND `key` IN (:keyList)")
    abstract suspend fun getAllNotSynced(keyList: List<String>): List<SettingDB>

    companion object {
        const val TABLE_NAME = "settings"
    }
}
