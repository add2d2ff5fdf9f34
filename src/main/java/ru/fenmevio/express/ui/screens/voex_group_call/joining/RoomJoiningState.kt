package ru.fenmevio.express.ui.screens.voex_group_call.joining

import ru.fenmevio.express.core_presentation.mvi.MviState

/**
 * Holds the joining screen's state: chat metadata starts null, the host chat starts LOADING, and
 * the group call state starts at its defaults.
 */
data class RoomJoiningState(
    val hostChatMeta: JoiningChatMeta? = null,
    val roomChatMeta: JoiningChatMeta? = null,
    val hostChatState: HostChatState = HostChatState.LOADING,
    val groupCallState: GroupCallState = GroupCallState(),
) : MviState()
