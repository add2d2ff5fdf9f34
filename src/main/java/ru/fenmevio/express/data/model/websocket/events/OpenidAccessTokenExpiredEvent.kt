/*
 * Models a notice that an OpenID access token expired, carrying the event sync ID and a payload.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class OpenidAccessTokenExpiredEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
) : PhoenixEvent<OpenidAccessTokenExpiredEvent>() {

    override val type: String
        get() = "openid_access_token_expired"

    data class Payload(
        @SerializedName("ref") val ref: String?
    )
}
