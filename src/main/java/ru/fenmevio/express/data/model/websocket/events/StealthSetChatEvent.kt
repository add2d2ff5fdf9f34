/*
 * Holds a websocket event that sets stealth options for a group chat, mapped from JSON keys by
 * Gson; the nested Payload carries the options.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StealthSetChatEvent(
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("group_chat_id")
    val groupChatId: String,
    @SerializedName("sender")
    val sender: String? = null,
    @SerializedName("inserted_at")
    val insertedAt: Date
) :
    PhoenixEvent<StealthSetChatEvent>() {
        
    /**
     * If the burn_in or expire_in key is absent from the JSON, that field stays null.
     */
    data class Payload(
        @SerializedName ("burn_in")
        val burnIn: Int? = null,
        @SerializedName ("expire_in")
        val expireIn: Int? = null,
        @SerializedName ("disable_web")
        val disableWeb: Boolean
    )

    /**
     * A getter with no backing field, so each read returns the same constant.
     */
    override val type: String get() {
        return "stealth_set"
    }
}
