/*
 * Carries a link id and server id, plus an access code that defaults to null when not given.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatInfoByLinkRequest(
    @SerializedName("link_id") val linkId: String,
    @SerializedName("server_id") val serverId: String,
    @SerializedName("access_code") val accessCode: String? = null
)
