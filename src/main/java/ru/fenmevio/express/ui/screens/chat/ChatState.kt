/*
 * Gathers the chat screen state into one MviState, combining the message, input, toolbar and
 * search substates with screen-level flags. By default, search and loading start idle and nothing
 * is pinned.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.chat.PinMessageVo

/**
 * The base meta, style, substates and attachmentMaxSize have no defaults, so the caller must
 * supply them.
 */
data class ChatState(
    val baseMeta: ChatBaseMeta,
    val foreground: Boolean = true,
    val baseStyle: ChatBaseStyle,
    val toolbarState: ChatToolbarState,
    val messagesState: ChatMessagesState,
    val inputState: ChatInputState,
    val searchState: ChatSearchState = ChatSearchState.Idle,
    val loadingState: LoadingState = LoadingState.Idle,
    val backPressedLockers: Set<BackPressedLocker> = emptySet(),
    val pinnedMessage: PinMessageVo? = null,
    val threadStarterVisible: Boolean = false,
    val forceRenderStateAfterRecreate: Boolean = false,
    val attachmentMaxSize: Long,
) : MviState()
