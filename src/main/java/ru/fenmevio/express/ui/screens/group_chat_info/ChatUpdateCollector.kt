package ru.fenmevio.express.ui.screens.group_chat_info

import kotlinx.coroutines.flow.FlowCollector

import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

/**
 * Collects [ChatStartInfo] updates and updates the common chat state.
 */
class ChatUpdateCollector(
    private val model: GroupChatInfoViewModel,
) : FlowCollector<ChatStartInfo> {
    override suspend fun emit(value: ChatStartInfo) {
        // Values are applied in emission order; this collector keeps no state of its own.
        model.updateChatCommon(value)
    }
}
