/*
 * Models a reply attachment that Gson builds from JSON using the snake_case keys in
 * @SerializedName: sender and chat identifiers, a reply type and a nested Payload with the quoted
 * content. Every field is optional, and the companion constants are known values for the reply
 * type.
 */
package ru.fenmevio.express.data.model.chat

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.message.Mention

data class Reply(
    @SerializedName("sync_id")
    val syncId: String? = null,
    @SerializedName("group_chat_id")
    val groupChatId: String? = null,
    @SerializedName("sender_conn_type")
    val senderConnType: String? = null,
    @SerializedName("reply_type")
    val replyType: String? = null,
    @SerializedName("source_name")
    val sourceName: String? = null,
    @SerializedName("payload")
    val payload: Payload? = null
) {
    /**
     * replyType is a plain String, so these constants are only for comparison; any other value
     * from the JSON is kept as it is.
     */
    companion object {
        const val REPLY_TYPE_CALL = "call"
        const val REPLY_TYPE_FORWARD = "forward"
        const val REPLY_TYPE_GROUP_CALL = "group_call"
        const val REPLY_TYPE_MISSED_CALL = "missed_call"
        const val REPLY_TYPE_DECLINED_CALL = "declined_call"
    }

    /**
     * Every field has a default, so Kotlin emits a no-arg constructor that Gson can use, and a
     * missing key keeps its default: null, or false for isFromThread.
     */
    data class Payload(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("from")
        val from: String? = null,
        @SerializedName("file_mime_type")
        val fileMimeType: String? = null,
        @SerializedName("file_name")
        val fileName: String? = null,
        @SerializedName("file_preview_base64")
        val filePreviewBase64: String? = null,
        @SerializedName("location_address")
        val locationAddress: String? = null,
        @SerializedName("mentions")
        val mentions: List<Mention>? = null,
        @SerializedName("duration")
        val duration: Long? = null,
        @SerializedName("is_from_thread")
        val isFromThread: Boolean = false,
    )
}
