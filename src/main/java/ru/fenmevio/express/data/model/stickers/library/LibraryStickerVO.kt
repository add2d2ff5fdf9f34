/*
 * Holds one library sticker: its ids, emoji, and both links.
 */
package ru.fenmevio.express.data.model.stickers.library

data class LibraryStickerVO(
    val stickerId: String,
    val stickerPackId: String,
    val emoji: String,
    val link: String,
    val linkPreview: String
)
