/*
 * Websocket event for a created call, which Gson fills from a top-level "sync_id" and a nested
 * payload, and whose type is always "call_created".
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class CallCreatedEvent(
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val payload: Payload,
): PhoenixEvent<CallCreatedEvent>() {
    override val type: String
        get() = "call_created"

    /**
     * Object under the JSON "payload" key; parentGroupChatId is read from "original_group_chat_id"
     * and is the only nullable field.
     */
    data class Payload(
        @SerializedName("call_id") val callId: String,
        @SerializedName("voex_pk_key_base64") val voexPkKeyBase64: String,
        @SerializedName("voex_pk_key_id") val voexPkKeyId: String,
        @SerializedName("group_chat_id") val groupChatId: String,
        @SerializedName("original_group_chat_id") val parentGroupChatId: String?
    )
}
