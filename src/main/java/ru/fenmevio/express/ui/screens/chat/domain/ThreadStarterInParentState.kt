/*
 * Mutable comment count and unread flag for a thread's starter message.
 */
package ru.fenmevio.express.ui.screens.chat.domain

data class ThreadStarterInParentState(
    var commentsCount: Int,
    var hasUnreadMessages: Boolean
)
