/*
 * Packs the chat toolbar's whole display state into one immutable MviState value.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_presentation.mvi.MviState

data class ChatToolbarState(
    val type: ChatToolbarType,
    val toolbarTitleIcon: Int,
    val menuState: ChatMenuState,
    val subtitle: ChatToolbarSubtitle,
    val badgeCount: Int,
) : MviState()
