/*
 * Sits between a source flow and a downstream collector, mapping each incoming database chat row
 * to a chat list item before passing it on.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ChatListVO

internal class ChatVOFlowCollector<T>(
    private val collector: FlowCollector<ChatListVO.Chat>,
    private val viewModel: RoomActiveViewModel
) : FlowCollector<T> {
    /**
     * The await suspends until the mapper's result arrives, so items leave in arrival order; every
     * value must be a ChatDbVo, or the cast throws.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            viewModel.chatDbToVoMapper.dbToVo(value as ChatDbVo).await()
        )
    }
}
