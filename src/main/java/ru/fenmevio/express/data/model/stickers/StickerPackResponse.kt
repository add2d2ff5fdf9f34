/*
 * Gson reads a sticker pack response into these nested classes: a status string and a result that
 * holds the pack's name, version, cover and list of stickers.
 */
package ru.fenmevio.express.data.model.stickers

import com.google.gson.annotations.SerializedName

data class StickerPackResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("name")
        val name: String,
        @SerializedName("version")
        val version: Long,
        @SerializedName("stickers")
        val stickers: List<Sticker>,
        @SerializedName("cover")
        val cover: String,
        @SerializedName("cover_preview")
        val coverPreview: String?
    ) {
        /**
         * Only linkPreview is nullable here, so a sticker may arrive without a preview link.
         */
        data class Sticker(
            @SerializedName("id")
            val id: String,
            @SerializedName("link")
            val link: String,
            @SerializedName("link_preview")
            val linkPreview: String?,
            @SerializedName("emoji")
            val emoji: String
        )
    }
}
