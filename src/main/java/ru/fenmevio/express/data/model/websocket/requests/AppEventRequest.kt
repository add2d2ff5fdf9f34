/*
 * An outgoing application event sent as a PhoenixEvent. Its JSON holds two objects: app_event
 * carries the target chat, the event body, its keys, signature and sync id, and params carries the
 * delivery flags. Gson names every JSON field after its SerializedName annotation, so renaming a
 * Kotlin property leaves the wire format unchanged.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.MessageNewKey
import ru.fenmevio.express.data.model.websocket.events.AppEventPayload
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class AppEventRequest(
    @SerializedName("app_event")
    val payload: Payload,
    @SerializedName("params")
    val params: Params
) : PhoenixEvent<AppEventRequest>() {
    /**
     * This property has no backing field. Gson reads fields, so "app_event" is never written into
     * the JSON by this getter.
     */
    override val type: String
        get() = "app_event"

    /**
     * The properties keys and version are nullable, and Gson's default settings drop null values
     * from the output. When Gson reads JSON with missing fields, the non-null properties can still
     * end up null, because Gson bypasses Kotlin's null checks.
     */
    data class Payload(
        /**
         * Список содержащий данные для расшифровки [payload]
         */
        @SerializedName("keys")
        val keys: List<MessageNewKey>?,
        /**
         * id чата в который необходимо отправить событие
         */
        @SerializedName("group_chat_id")
        val chatId: String,
        /**
         * Событие которое необходимо передать
         */
        @SerializedName("payload")
        val payload: AppEventPayload,
        /**
         * Уникальный id события
         */
        @SerializedName("sync_id")
        val syncId: String,
        /**
         * Криптографическая подпись события
         */
        @SerializedName("signature")
        val signature: PayloadSignature,
        /**
         * Версия [payload]
         */
        @SerializedName("version")
        val version: Int?
    )


    /**
     * Every property has a default, so Params() means no recipients and every flag false. Under
     * default Gson settings, the null recipients value is omitted, while each false flag and
     * notification_opts are still written.
     */
    data class Params(
        /**
         * Список контактов в чате которые должны получить событие
         */
        @SerializedName("recipients")
        val recipients: List<String>? = null,
        /**
         * Влияет ли событие на последнее событие чата
         */
        @SerializedName("affect_last_event")
        val affectLastEvent: Boolean = false,
        @SerializedName("event_info_scope")
        val eventInfoScope: Boolean = false,
        @SerializedName("events_history_scope")
        val eventHistoryScope: Boolean = false,

        @SerializedName("affect_sorting")
        val affectSorting: Boolean = false,

        @SerializedName("notification_opts")
        val notificationsOpts: NotificationsOpts = NotificationsOpts(),

        @SerializedName("include_user")
        val includeUser: Boolean = false,
        @SerializedName("all_chat_participants")
        val allChatParticipants: Boolean = false,
        @SerializedName("allow_store")
        val allowStore: Boolean = false,
        @SerializedName("will_have_notifications")
        val willHaveNotifications: Boolean = false
    )

    /**
     * With the defaults, send and force_dnd are both written as false.
     */
    data class NotificationsOpts(
        @SerializedName("send")
        val send: Boolean = false,
        @SerializedName("force_dnd")
        val forceDnd: Boolean = false
    )
}
