/*
 * Describes a new chat message as Gson maps it to and from JSON, with each property bound to its
 * wire key by @SerializedName. Apart from latitude and longitude, which default to 0.0, every
 * property is nullable and defaults to null, so a sparse JSON object still maps. The type field is
 * a plain string that callers compare with the companion constants.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.websocket.requests.attachment.MessageAttachment

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * absent JSON keys then keep these defaults, and a missing "lat" or "lng" reads as 0.0.
 */
data class MessageNewPayload(
    @SerializedName("group_chat_id") val groupChatId: String? = null,
    @SerializedName("msg_id") val messageId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("from") val sender: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("mentions") val mentions: List<Mention>? = null,
    @SerializedName("payload") val payload: MessageAttachment? = null,
    @SerializedName("lat") val latitude: Double = 0.0,
    @SerializedName("lng") val longitude: Double = 0.0,
    @SerializedName("timestamp") val timestamp: Date? = null,
    @SerializedName("reply") val reply: Reply? = null,
    @SerializedName("forward") val forward: MessageForward? = null,
    @SerializedName("msg_seq_id") val msgSeqId: String? = null,
    @SerializedName("msg_seq_num") val msgSeqNum: Int? = null,
    @SerializedName("sticker") val sticker: MessageSticker? = null
) {
    /**
     * Known values for type; "not available" is the only one with a space.
     */
    companion object {
        const val MESSAGE_TYPE_TEXT = "text"
        const val MESSAGE_TYPE_IMAGE = "image"
        const val MESSAGE_TYPE_LOCATION = "location"
        const val MESSAGE_TYPE_LINK = "link"
        const val MESSAGE_TYPE_CONTACT = "contact"
        const val MESSAGE_TYPE_VOICE = "voice"
        const val MESSAGE_TYPE_VIDEO = "video"
        const val MESSAGE_TYPE_NOTIFICATIONS = "notifications"
        const val MESSAGE_TYPE_DOCUMENT = "document"
        const val MESSAGE_TYPE_COMMAND_RESULT = "command_result"
        const val MESSAGE_TYPE_NOT_AVAILABLE = "not available"
    }
}
