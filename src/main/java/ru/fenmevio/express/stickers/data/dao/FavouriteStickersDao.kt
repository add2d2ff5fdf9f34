/*
 * Room DAO over the favourite_stickers table, where a higher _id means a more recent row and every
 * capped query keeps the five highest. replace rebuilds the table from a list, while
 * deleteAllExceptLast and deleteStickersThatNotInUsers prune it in place against the cap and
 * against the user's packs.
 */
package ru.fenmevio.express.stickers.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.stickers.data.models.FavouriteStickerDB

@Dao
abstract class FavouriteStickersDao : BaseDao<FavouriteStickerDB>() {

	companion object {
		const val TABLE_NAME = "favourite_stickers"

		/**
		 * The cap is baked into the SQL text of getLast, observeLast and deleteAllExceptLast, so
		 * changing it changes all three.
		 */
		const val MAX_FAVOURITE_STICKERS = 5
	}

	/**
	 * Room runs the body in one transaction, so the delete and the insert succeed or fail
	 * together.
	 */
	@Transaction
	open suspend fun replace(packs: List<FavouriteStickerDB>) {
		deleteAll()
		// Inserted in reverse so the first item of the list gets the highest _id
		insertListSuspended(packs.reversed())
	}

	/**
	 * Returns at most five rows, the highest _id first.
	 */
	@Query("SELECT * FROM $TABLE_NAME ORDER BY _id DESC LIMIT $MAX_FAVOURITE_STICKERS")
	abstract suspend fun getLast(): List<FavouriteStickerDB>

	@Query("SELECT * FROM $TABLE_NAME ORDER BY _id DESC LIMIT $MAX_FAVOURITE_STICKERS")
	abstract fun observeLast(): Flow<List<FavouriteStickerDB>>

	@Query("SELECT * FROM $TABLE_NAME")
	abstract suspend fun getAll(): List<FavouriteStickerDB>

	/**
	 * Matches on the id column, not on the _id row key.
	 */
	@Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE id = :stickerId)")
	abstract suspend fun isExists(stickerId: String): Boolean

	@Query("DELETE FROM $TABLE_NAME")
	abstract suspend fun deleteAll()

	@Query("DELETE FROM $TABLE_NAME WHERE id = :stickerId")
	abstract suspend fun deleteById(stickerId: String)

	/**
	 * Compares by id rather than _id, so an older row survives if it shares an id with one of the
	 * five newest.
	 */
	@Query("DELETE FROM $TABLE_NAME where id NOT IN (SELECT id from $TABLE_NAME ORDER BY _id DESC LIMIT $MAX_FAVOURITE_STICKERS)")
	abstract suspend fun deleteAllExceptLast()

	@Query("DELETE FROM $TABLE_NAME WHERE id in (:stickersId)")
	abstract suspend fun deleteListById(stickersId: List<String>)

	/**
	 * Removes favourites whose id matches no sticker in any pack listed in user_sticker_packs.
	 */
	@Query("DELETE FROM $TABLE_NAME WHERE id NOT in (SELECT id FROM stickers WHERE sticker_pack_id in (SELECT id from user_sticker_packs))")
	abstract suspend fun deleteStickersThatNotInUsers()
}
