/*
 * Describes a library sticker pack, whether it is added, and its stickers.
 */
package ru.fenmevio.express.data.model.stickers.library

data class LibraryStickerPackVO(
    val stickerPackId: String,
    val name: String,
    val count: Int,
    val version: Long,
    val isAdded: Boolean,
    val stickers: List<LibraryStickerVO>
)
