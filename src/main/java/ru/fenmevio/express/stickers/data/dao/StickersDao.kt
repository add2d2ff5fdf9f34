/*
 * Room DAO over the stickers table, where a row is identified by id together with sticker_pack_id.
 * Lookups go by pack, by id or by emoji. Flow variants re-emit when the table changes, and suspend
 * variants read once. getUsersStickersAssociatedWithEmoji restricts results to packs present in
 * user_sticker_packs.
 */
package ru.fenmevio.express.stickers.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.fenmevio.express.core_base.data.BaseDao
import ru.fenmevio.express.stickers.data.models.StickerDB

@Dao
abstract class StickersDao : BaseDao<StickerDB>() {

	companion object {
		const val TABLE_NAME = "stickers"
	}

	/**
	 * Room expands the list into the IN clause, and an empty list matches nothing.
	 */
	@Query("SELECT * FROM $TABLE_NAME WHERE sticker_pack_id IN (:stickerPackIds)")
	abstract fun observeByStickerPackIds(stickerPackIds: List<String>): Flow<List<StickerDB>>

	@Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
	abstract fun observeByIds(ids: List<String>): Flow<List<StickerDB>>

	/**
	 * Returns a list because the same id can exist under several packs.
	 */
	@Query("SELECT * FROM $TABLE_NAME WHERE id = :id")
	abstract fun observeListById(id: String): Flow<List<StickerDB>>

	/**
	 * Narrows to one pack, and gives null when no row matches both values.
	 */
	@Query("SELECT * FROM $TABLE_NAME WHERE id = :id AND sticker_pack_id = :stickerPackId")
	abstract suspend fun getSticker(
		id: String, stickerPackId: String
	): StickerDB?

	@Query("SELECT EXISTS (SELECT 1 FROM $TABLE_NAME WHERE id = :id AND sticker_pack_id = :stickerPackId)")
	abstract suspend fun isExists(
		id: String, stickerPackId: String
	): Boolean

	/**
	 * Same filter as observeByStickerPackIds, read once instead of observed.
	 */
	@Query("SELECT * FROM $TABLE_NAME WHERE sticker_pack_id IN (:stickerPackIds)")
	abstract suspend fun getByStickerPackIds(stickerPackIds: List<String>): List<StickerDB>?

	@Query("DELETE FROM $TABLE_NAME WHERE sticker_pack_id IN (:stickerPackIds)")
	abstract suspend fun deleteByPackIds(stickerPackIds: List<String>)

	/**
	 * Deletes the id from every pack that holds it.
	 */
	@Query("DELETE FROM $TABLE_NAME WHERE id IN (:stickerIds)")
	abstract suspend fun deleteByStickerIds(stickerIds: List<String>)

	@Query("DELETE FROM $TABLE_NAME")
	abstract suspend fun deleteAll()

	/**
	 * If the id exists in several packs, only one row is returned, and the query does not fix
	 * which one.
	 */
	@Query("SELECT * FROM $TABLE_NAME WHERE id = :id")
	abstract suspend fun getById(id: String): StickerDB?

	@Query("SELECT sticker_pack_id FROM $TABLE_NAME WHERE id = :id")
	abstract suspend fun getStickerPackId(id: String): String?

	@Query("SELECT * FROM $TABLE_NAME WHERE emoji = :emoji and sticker_pack_id in (SELECT id FROM user_sticker_packs)")
	abstract suspend fun getUsersStickersAssociatedWithEmoji(emoji: String): List<StickerDB>

	/**
	 * Unfiltered and unordered.
	 */
	@Query("SELECT * FROM $TABLE_NAME")
	abstract suspend fun getAll(): List<StickerDB>
}
