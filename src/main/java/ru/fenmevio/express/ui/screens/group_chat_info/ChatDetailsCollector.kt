package ru.fenmevio.express.ui.screens.group_chat_info

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatInfoDetails

/**
 * Collects [GroupChatInfoDetails] updates. On a null value an effect is sent and the
 * view model scope is cancelled.
 */
class ChatDetailsCollector<T>(private val model: GroupChatInfoViewModel) : FlowCollector<T> {
    /**
     * The value is cast without a check, so T must be GroupChatInfoDetails or its nullable form,
     * or this throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        val details = value as GroupChatInfoDetails?
        if (details != null) {
            model.updateChatDetails(details)
        } else {
            // No details left for the chat: send the effect and stop further work
            model.sendEffect(CloseScreenIfVisibleLambda)
            model.viewModelScope.cancel()
        }
    }
}
