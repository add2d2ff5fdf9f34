/*
 * Room result that joins one pack to the StickerDB rows whose sticker_pack_id matches its string
 * "id" column, not the numeric "_id".
 */
package ru.fenmevio.express.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import ru.fenmevio.express.stickers.data.models.StickerDB

data class StickerPackWithStickersDB(
	@Embedded val stickerPack: StickerPackDB,
    @Relation(
        parentColumn = "id",
        entityColumn = "sticker_pack_id"
    )
    val stickers: List<StickerDB>
)
