/*
 * Wraps a flow of ChatDbVo rows as a flow of ChatListVO.Chat items, converting each row with the
 * view model's mapper while it is collected.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ChatListVO

internal class ChatVOFlow(
    private val flow: Flow<ChatDbVo>,
    private val viewModel: RoomActiveViewModel
) : Flow<ChatListVO.Chat> {
    /**
     * Each collect call collects the wrapped flow again, through a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<ChatListVO.Chat>) {
        flow.collect(ChatVOFlowCollector(collector, viewModel))
    }
}
