/*
 * Room DAO over user_sticker_packs, ordered by created_at. The other sticker DAOs use this table's
 * ids to decide which stickers, favourites and recents still belong to the user. observeAll and
 * getAll list the newest pack first, and updateCreatedAt changes a pack's place in that order.
 */
package ru.fenmevio.express.stickers.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.stickers.data.models.UserStickerPackDB
import java.util.Date

@Dao
abstract class UserStickerPacksDao : BaseDao<UserStickerPackDB>() {

	companion object {
		const val TABLE_NAME = "user_sticker_packs"
	}

	/**
	 * Runs in a single Room transaction, so observers see either the old set or the new one.
	 */
	@Transaction
	open suspend fun replace(packs: List<UserStickerPackDB>) {
		deleteAll()
		insertListSuspended(packs)
	}

	/**
	 * Orders by created_at descending, so the newest pack comes first.
	 */
	@Query("SELECT * FROM $TABLE_NAME ORDER BY created_at DESC")
	abstract fun observeAll(): Flow<List<UserStickerPackDB>>

	@Query("SELECT * FROM $TABLE_NAME ORDER BY created_at DESC")
	abstract suspend fun getAll(): List<UserStickerPackDB>?

	@Query("SELECT id FROM $TABLE_NAME ORDER BY created_at")
	abstract fun observeAllId(): Flow<List<String>>

	@Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE id = :stickerPackId)")
	abstract suspend fun isExists(stickerPackId: String): Boolean

	/**
	 * Setting a later date moves the pack to the front of observeAll and getAll.
	 */
	@Query("UPDATE $TABLE_NAME SET created_at = :createdAt WHERE id = :id")
	abstract suspend fun updateCreatedAt(id: String, createdAt: Date)

	@Query("DELETE FROM $TABLE_NAME WHERE id IN (:userStickerPackIds)")
	abstract suspend fun deleteUserStickerPacks(userStickerPackIds: List<String>)

	/**
	 * After this, deleteStickersThatNotInUsers in the favourite and recent DAOs would remove every
	 * row.
	 */
	@Query("DELETE FROM $TABLE_NAME")
	abstract suspend fun deleteAll()
}
