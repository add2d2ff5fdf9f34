/*
 * Link object nested under "link" in EditConferenceReply: link and link_id are required, while
 * link_type and access_code may be null.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class EditConferenceReplyLinkData(
    @SerializedName("link") val link: String,
    @SerializedName("link_type") val linkType: String?,
    @SerializedName("access_code") val accessCode: String?,
    @SerializedName("link_id") val linkId: String
)
