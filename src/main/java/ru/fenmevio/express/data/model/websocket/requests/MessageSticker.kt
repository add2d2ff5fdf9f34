/*
 * Identifies a sticker by id, pack and pack version; each field has a default, so MessageSticker()
 * needs no arguments.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class MessageSticker(
    @SerializedName("id") val stickerId: String = "",
    @SerializedName("pack") val stickerPackId: String = "",
    @SerializedName("version") val stickerPackVersion: Long = 0L,
    @SerializedName("link") val link: String? = null
)
