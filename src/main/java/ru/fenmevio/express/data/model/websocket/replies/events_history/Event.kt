/*
 * Gson-mapped record of one event from a history reply, keyed by sync id, with sender identity,
 * counters, timestamps, stealth settings and a signature. The payload is marked @Transient, so
 * Gson neither reads it from nor writes it to JSON; it is a var so it can be assigned after
 * parsing. The group chat id, the signature and both pagination boundaries are also vars.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.data.model.websocket.requests.PayloadSignature

/**
 * When code calls this constructor without the optional arguments, the Kotlin defaults apply: both
 * boundaries become -1, shared and global become false, and the other optional fields become null.
 * Unlike the payload, the boundaries have serialized names, so they are read from and written to
 * JSON.
 */
data class Event constructor(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("key")
    val key: MessageNewKey?,
    @SerializedName("group_chat_id")
    var groupChatId: String?,
    @SerializedName("version")
    val version: Int,
    @SerializedName("message_counter")
    val messageCounter: Long,
    @SerializedName("sender")
    val sender: String?,
    @SerializedName("sender_udid")
    val senderUdid: String?,
    @SerializedName("sender_key_id")
    val senderKeyId: String?,
    @SerializedName("sender_conn_type")
    val senderConnType: String? = null,
    @SerializedName("sender_profile_ts")
    val senderProfileTs: Date? = null,
    @SerializedName("shared")
    val shared: Boolean = false,
    @SerializedName("global")
    val global: Boolean = false,
    @SerializedName("inserted_at")
    val insertedAt: Date,
    @SerializedName("edited_at")
    val editedAt: Date?,
    @SerializedName("deleted_at")
    val deletedAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @Transient
    var eventPayload: EventPayload?,
    @SerializedName("stealth")
    val stealthMode: MessageStealthMode?,
    @SerializedName("burn_at")
    val burnAt: Date?,
    // Локальные границы для бекворд и форвард пагинации
    @SerializedName("local_backward_boundary")
    var backwardBoundary: Int = -1,
    @SerializedName("local_forward_boundary")
    var forwardBoundary: Int = -1,
    @SerializedName("signature")
    var signature: PayloadSignature?,
    @SerializedName("meta")
    val meta: EventMeta? = null,
)
