/*
 * Models the "app_event" websocket message as a Gson-mapped data class whose JSON keys come from
 * the SerializedName annotations. Its payload field holds any implementation of the
 * AppEventPayload interface.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature

/**
 * Only senderConnType and shared have defaults, so Kotlin callers must pass every other argument,
 * including explicit nulls.
 */
data class AppEvent(
        @SerializedName("sync_id") val syncId: String,
        @SerializedName("group_chat_id") val groupChatId: String,

        @SerializedName("sender") val sender: String?,
        @SerializedName("sender_udid") val senderUdid: String?,
        @SerializedName("sender_key_id") val senderKeyId: String?,
        @SerializedName("sender_conn_type") val senderConnType: String? = null,

        @SerializedName("shared") val shared: Boolean = false,

        //payload
        @SerializedName("version") val version: Int?,
        @SerializedName("payload") val payload: AppEventPayload?,

        @SerializedName("stealth") val stealthMode: MessageStealthMode?,
        @SerializedName("burn_at") val burnAt: Date?,

        @SerializedName("key") val key: MessageNewKey?,

        @SerializedName("inserted_at") val insertedAt: Date,
        @SerializedName("boundary") val boundary: Boolean?,
        @SerializedName("signature") val signature: PayloadSignature
): PhoenixEvent<AppEvent>() {
    /**
     * This fixed tag is returned for every instance, whatever its fields hold.
     */
    override val type: String
        get() = "app_event"

    companion object {
        /**
         * This is a compile-time constant; nothing in this class compares the nullable version
         * field against it.
         */
        const val CURRENT_VERSION = 2
    }
}
