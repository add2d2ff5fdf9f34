/*
 * Sticker reference made of id, pack id, pack version and link, all required with no defaults.
 */
package ru.fenmevio.express.data.model.message.attachment

data class StickerData(
    val stickerId: String,
    val stickerPackId: String,
    val stickerPackVersion: Long,
    val stickerLink: String
)
