/*
 * Gson maps a sticker pack list reply onto these classes: a status string plus a result holding
 * the packs, each with id, name, count, cover links and a version.
 */
package ru.fenmevio.express.data.model.stickers

import com.google.gson.annotations.SerializedName

data class StickerPacksResponse(
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: Result
) {
    data class Result(
        @SerializedName("packs") val stickerPacks: List<StickerPack> = emptyList()
    ) {
        data class StickerPack(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("count") val count: Int,
            @SerializedName("cover") val cover: String,
            @SerializedName("cover_preview") val coverPreview: String,
            @SerializedName("version") val version: Long
        )
    }
}
