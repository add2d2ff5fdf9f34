/*
 * Models the events about a chat's messages as a closed hierarchy in which every variant carries
 * the chatId it belongs to. Single-message events also carry a syncId, which syncId() pulls out in
 * one place, while list and history events describe ranges by insertedAt values instead.
 */
package ru.fenmevio.express.domain.event_bus

sealed class MessageEvent(open val chatId: String) {
    data class Added(
        override val chatId: String,
        val syncId: String,
        val insertedAt: Long
    ) : MessageEvent(chatId)

    data class Deleted(
        override val chatId: String,
        val syncId: String,
        val insertedAt: Long?,
        val ignored: Boolean = false
    ) : MessageEvent(chatId)

    /**
     * Status, every Data variant and StealthMode all share this base, so one is-check on Updated
     * matches any of them.
     */
    sealed class Updated(override val chatId: String, open val syncId: String) : MessageEvent(chatId) {
        data class Status(override val chatId: String, override val syncId: String) : Updated(chatId, syncId)

        /**
         * The qualified supertype names the outer Updated, not the nested Data.Updated declared
         * below.
         */
        sealed class Data(override val chatId: String, override val syncId: String) :
            MessageEvent.Updated(chatId, syncId) {
            data class Default(override val chatId: String, override val syncId: String) : Data(chatId, syncId)
            data class TimeChanged(override val chatId: String, override val syncId: String) : Data(chatId, syncId)
            data class Edited(override val chatId: String, override val syncId: String) : Data(chatId, syncId)
            data class Updated(override val chatId: String, override val syncId: String) : Data(chatId, syncId)
        }

        data class StealthMode(override val chatId: String, override val syncId: String) : Updated(chatId, syncId)
    }

    data class ListDeleted(override val chatId: String, val beforeInsertedAt: Long) : MessageEvent(chatId)

    /** Stealth-таймер обновился */
    data class StealthTimerUpdated(override val chatId: String) : MessageEvent(chatId)

    /**
     * Получена страница истории сообщений.
     * [resolveGaps]: нужно ли заполнять гэпы
     */
    data class HistoryReceived(
        override val chatId: String,
        val count: Int,
        val fromInsertedAt: Long,
        val lastSyncId: String,
        val lastInsertedAt: Long,
        val direction: String,
        val resolveGaps: Boolean
    ) : MessageEvent(chatId)

    /**
     * Returns null for ListDeleted, StealthTimerUpdated and HistoryReceived; a Deleted event
     * yields its syncId even when ignored is true.
     */
    fun syncId(): String? = when (this) {
        is Added -> syncId
        is Deleted -> syncId
        is Updated -> syncId
        else -> null
    }
}
