/*
 * Websocket event Gson builds from JSON keys "sync_id" and "cache_clean_reason", reporting the
 * fixed type "cache_clean".
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class CacheCleanEvent (
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("cache_clean_reason") val reason: String
): PhoenixEvent<CacheCleanEvent>() {
    override val type: String
        get() = "cache_clean"
}
