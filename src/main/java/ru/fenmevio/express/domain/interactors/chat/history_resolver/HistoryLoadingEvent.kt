/*
 * Defines the start, stop and error signals for history loading, each tied to a chat and to an
 * optional sync id. Each subclass redeclares both properties, so they count in that data class's
 * equality.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

sealed class HistoryLoadingEvent(open val chatId: String, open val fromSyncId: String?) {
    data class Start(
        override val chatId: String,
        override val fromSyncId: String? = null
    ) : HistoryLoadingEvent(chatId = chatId, fromSyncId)

    data class Stop(
        override val chatId: String,
        override val fromSyncId: String? = null
    ) : HistoryLoadingEvent(chatId = chatId, fromSyncId)

    data class Error(
        override val chatId: String,
        override val fromSyncId: String? = null
    ) : HistoryLoadingEvent(chatId = chatId, fromSyncId)
}
