/*
 * Gson reads a websocket reply whose chat_link object holds one link string.
 */
package ru.fenmevio.express.data.model.websocket.replies

import com.google.gson.annotations.SerializedName

data class ChatLinksGenReply (
    @SerializedName("chat_link")
    val chatLink: ChatLink
) {
    data class ChatLink(
        @SerializedName("link")
        val link: String
    )
}
