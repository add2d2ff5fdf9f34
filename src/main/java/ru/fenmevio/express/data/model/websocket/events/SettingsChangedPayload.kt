/*
 * Gson model of the settings payload: an avatar string, optional plain and dark mobile chat
 * backgrounds, and a cache time.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class SettingsChangedPayload(

    @SerializedName("corp_avatar")
    val corpAvatar: String,

    @SerializedName("cts_chat_bg_mobile")
    val corpBg: String?,

    @SerializedName("cts_chat_bg_dark_mobile")
    val corpDarkBg: String?,

    @SerializedName("cache_time")
    val cacheTime: Long
)
