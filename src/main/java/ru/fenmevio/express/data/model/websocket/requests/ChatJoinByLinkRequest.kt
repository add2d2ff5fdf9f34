/*
 * Gson payload naming a link and server for a chat join, with an optional access code.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ChatJoinByLinkRequest(
    @SerializedName("link_id") val linkId: String,
    @SerializedName("server_id") val serverId: String,
    @SerializedName("access_code") val accessCode: String? = null
)
