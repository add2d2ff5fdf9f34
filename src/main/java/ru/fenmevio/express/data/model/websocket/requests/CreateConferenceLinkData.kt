/*
 * Gson model pairing a link type string with an optional access code, which may be null.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class CreateConferenceLinkData(
    @SerializedName("link_type") val linkType: String,
    @SerializedName("access_code") val accessCode: String?
)
