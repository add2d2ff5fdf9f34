/*
 * Keeps sticker pack rows, keyed by id and carrying a version date, through Room. Flow methods
 * re-emit on every change to the table, and suspend methods read or delete once. getVersionById
 * and isExists check the stored version of a pack. For example, isExists gives false when the id
 * is present but its version differs from the date passed in.
 */
package ru.fenmevio.express.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.data.database.models.StickerPackDB
import ru.fenmevio.express.data.database.models.StickerPackWithStickersDB
import java.util.Date

@Dao
abstract class StickerPacksDao : BaseDao<StickerPackDB>() {
    @Query("SELECT * FROM sticker_packs")
    abstract fun observeAll(): Flow<List<StickerPackDB>>

    /**
     * Returns only packs with a positive count that are flagged from_users_server, each with its
     * stickers. In SQLite a negative limit means no upper bound.
     */
    @Query("SELECT * FROM sticker_packs WHERE count > 0 and from_users_server LIMIT :limit")
    abstract fun observePaged(limit: Int): Flow<List<StickerPackWithStickersDB>>

    @Query("SELECT * FROM sticker_packs WHERE id=:stickerPackId")
    abstract suspend fun getById(stickerPackId: String): StickerPackDB?

    @Query("SELECT * FROM sticker_packs WHERE id IN (:stickerPackIds)")
    abstract fun observeByIds(stickerPackIds: List<String>): Flow<List<StickerPackDB>>

    @Query("SELECT * FROM sticker_packs WHERE id IN (:stickerPackIds)")
    abstract suspend fun singleByIds(stickerPackIds: List<String>): List<StickerPackDB>

    @Query("SELECT * FROM sticker_packs WHERE from_users_server")
    abstract suspend fun getPacksFromUserServer(): List<StickerPackDB>

    /**
     * Returns null both when the pack is missing and when its version is null.
     */
    @Query("SELECT version FROM sticker_packs WHERE id=:stickerPackId")
    abstract suspend fun getVersionById(stickerPackId: String): Date?

    @Query("SELECT EXISTS (SELECT 1 FROM sticker_packs WHERE id = :stickerPackId AND version = :stickerPackVersion)")
    abstract suspend fun isExists(stickerPackId: String, stickerPackVersion: Date): Boolean

    @Query("DELETE FROM sticker_packs")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM sticker_packs WHERE id in (:ids)")
    abstract suspend fun deleteById(ids: List<String>)

    companion object {
        const val TABLE_NAME = "sticker_packs"
    }
}
