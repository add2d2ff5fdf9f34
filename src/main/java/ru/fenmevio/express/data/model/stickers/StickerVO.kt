/*
 * Holds one sticker with its pack id, both links and emoji.
 */
package ru.fenmevio.express.data.model.stickers

data class StickerVO(
    val stickerPackId: String,
    val stickerId: String,
    val link: String,
    val linkPreview: String,
    val emoji: String
)
