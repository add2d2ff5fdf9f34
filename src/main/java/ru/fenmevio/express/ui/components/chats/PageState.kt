/*
 * Snapshot of one chat-list page: its type, loading and visibility flags, the chats shown and
 * whether drag mode is available.
 */
package ru.fenmevio.express.ui.components.chats

import ru.fenmevio.express.data.model.chat.ChatListVO

data class PageState(val pageType: PageType,
                     val isLoading: Boolean,
                     val chats: List<ChatListVO> = emptyList(),
                     val dragModeAvailable: Boolean = false,
                     val isVisible: Boolean)
