/*
 * Models a new-message websocket request that Gson serializes under the snake_case keys named in
 * each @SerializedName, pairing the group chat id, sync id and string payload with MessageNewKey
 * entries and a PayloadSignature.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.MessageNewKey

data class MessageNewRequest(
    @SerializedName("keys") val keys: List<MessageNewKey>,
    @SerializedName("group_chat_id") val chatId: String,
    @SerializedName("sync_id") val syncId: String,
    @SerializedName("payload") val messagePayload: String,
    @SerializedName("signature") val signature: PayloadSignature,
    @SerializedName("event_params") val eventParams: EventParams? = null
){
    /**
     * Optional event flags; every field is nullable, so each flag or the recipient list can be
     * left unset rather than forced to a value.
     */
    data class EventParams(
        @SerializedName("affect_last_event") val affectLastEvent: Boolean?,
        @SerializedName("affect_sorting") val affectSorting: Boolean?,
        @SerializedName("event_info_scope") val eventInfoScope: Boolean?,
        @SerializedName("events_history_scope") val eventsHistoryScope: Boolean?,
        @SerializedName("recipients") val recipients: List<String>?,
    )
}
