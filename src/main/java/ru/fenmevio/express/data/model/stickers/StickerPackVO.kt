/*
 * A sticker pack with its kind, id, name, cover links, stickers, createdAt value and version.
 */
package ru.fenmevio.express.data.model.stickers

data class StickerPackVO(
    val stickerPackType: StickerPackType,
    val stickerPackId: String,
    val name: String,
    val cover: String,
    val coverPreview: String,
    val stickers: List<StickerVO>,
    val createdAt: Long,
    val version: Long
)
