/*
 * Room DAO over recent_stickers, read newest-first by used_at and capped at 20 rows. replace swaps
 * the whole contents in one transaction, and deleteStickersThatNotInUsers prunes rows whose
 * stickers no longer belong to the user's packs.
 */
package ru.fenmevio.express.stickers.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.stickers.data.models.RecentStickerDB

@Dao
abstract class RecentStickersDao : BaseDao<RecentStickerDB>() {

	companion object {
		const val TABLE_NAME = "recent_stickers"
	}

	@Transaction
	open suspend fun replace(packs: List<RecentStickerDB>) {
		deleteAll()
		insertListSuspended(packs)
	}

	/**
	 * Selects ids only with DISTINCT, so repeated uses of one sticker collapse to a single entry,
	 * at most 20.
	 */
	@Query("SELECT DISTINCT id FROM $TABLE_NAME ORDER BY used_at DESC LIMIT 20")
	abstract suspend fun getUniqueRecentStickers(): List<String>

	/**
	 * Full rows are returned, so one sticker id may appear several times among the 20.
	 */
	@Query("SELECT * FROM $TABLE_NAME ORDER BY used_at DESC LIMIT 20")
	abstract fun observeRecentStickers(): Flow<List<RecentStickerDB>>

	@Query("SELECT * FROM $TABLE_NAME")
	abstract suspend fun getAll(): List<RecentStickerDB>

	@Query("DELETE FROM $TABLE_NAME")
	abstract suspend fun deleteAll()

	@Query("DELETE FROM $TABLE_NAME WHERE id in (:stickersIds)")
	abstract suspend fun deleteById(stickersIds: List<String>)

	/**
	 * Same rule as for favourites: only ids found in stickers of user_sticker_packs survive.
	 */
	@Query("DELETE FROM $TABLE_NAME WHERE id NOT in (SELECT id FROM stickers WHERE sticker_pack_id in (SELECT id from user_sticker_packs))")
	abstract suspend fun deleteStickersThatNotInUsers()
}
