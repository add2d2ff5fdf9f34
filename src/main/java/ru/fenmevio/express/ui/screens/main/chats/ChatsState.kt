/*
 * Immutable snapshot of the chats screen that ChatsViewModel replaces through copy;
 * showExpandableMenu starts false until a settings visibility event arrives.
 */
package ru.fenmevio.express.ui.screens.main.chats

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.main.ConnectionState

data class ChatsState(
    val connectionState: ConnectionState,
    val showCorpChatsBtn: Boolean,
    val showLoading: Boolean,
    val showExpandableMenu: Boolean = false
) : MviState()
