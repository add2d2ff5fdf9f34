/*
 * Models the toolbar subtitle; every field has a default, so an empty constructor gives an idle
 * subtitle with no connecting, typing or loading state.
 */
package ru.fenmevio.express.ui.screens.chat

import androidx.annotation.StringRes

data class ChatToolbarSubtitle(
    val connecting: Boolean = false,
    val typing: Typing? = null,
    val loading: Boolean = false,
    val status: Status = Status.Idle,
) {

    data class Typing(
        val name: String?,
        @StringRes val typingString: Int,
    )

    /**
     * Sealed, so an exhaustive when over Status must handle all five cases.
     */
    sealed class Status {
        object Idle : Status()
        object BotX : Status()
        data class GroupChatStatus(val members: Int) : Status()
        data class ChannelStatus(val members: Int) : Status()
        data class OneToOneChatStatus(val status: String) : Status()
    }
}
