/*
 * Narrows the shared history-loading event stream to one chat by comparing chatId on each event.
 */
package ru.fenmevio.express.domain.interactors.chat.history_resolver

import io.reactivex.Flowable
import ru.fenmevio.express.core_base.utils.EventBus

class HistoryLoadingEventBus : EventBus<HistoryLoadingEvent>() {
    fun observeEvents(chatId: String): Flowable<HistoryLoadingEvent> =
        observeEvents().filter { it.chatId == chatId }
}
