/*
 * Declares suspend Retrofit calls that list all sticker packs and fetch a single pack by its id,
 * which is substituted into the path.
 */
package ru.fenmevio.express.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import ru.fenmevio.express.data.model.stickers.StickerPackResponse
import ru.fenmevio.express.data.model.stickers.StickerPacksResponse

interface StickersApi {

    /**
     * When targetConnType is null, the Target-Conn-Type header is not sent.
     */
    @GET("packs")
    suspend fun getAllStickerPacks(
        @Header("Authorization") token: String,
        @Header("Target-Conn-Type") targetConnType: String?
    ): StickerPacksResponse

    @GET("packs/{sticker_pack_id}")
    suspend fun getStickerPack(
        @Header("Authorization") token: String,
        @Header("Target-Conn-Type") targetConnType: String?,
        @Path("sticker_pack_id") stickerPackId: String
    ) : StickerPackResponse

    companion object {
        /**
         * Because this is a const val, its value is inlined at every place that reads it.
         */
        const val MIN_VERSION_FOR_STICKERS_LOCAL = 9
    }
}
