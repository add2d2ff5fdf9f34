/*
 * Sealed MVI intent hierarchy for the chats screen. Page-level events such as paging and pinned
 * reordering, and per-item events such as click, long click, bind and unbind, sit in two nested
 * sealed groups. Confirmations, search, page selection, action mode and selection events are
 * direct subclasses.
 */
package ru.fenmevio.express.ui.components.chats

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.chat.ChatListVO

/**
 * Because the hierarchy is sealed, a `when` over these intents can be exhaustive without an else
 * branch.
 */
sealed class ChatsComponentIntent : MviIntent() {

    sealed class ChatsPageIntent : ChatsComponentIntent() {
        data class OnLoadMoreDown(
            val pageType: PageType,
            val totalCount: Int
        ) : ChatsPageIntent()

        data class OnLoadMoreUp(
            val pageType: PageType,
            val totalCount: Int
        ) : ChatsPageIntent()

        /**
         * Names two positions, while OnChangePinnedChatPosition names a chat by id and one target
         * position.
         */
        data class OnSwapPinnedItems(
            val fromPosition: Int,
            val toPosition: Int
        ) : ChatsPageIntent()

        data class OnChangePinnedChatPosition(
            val chatId: String,
            val position: Int
        ) : ChatsPageIntent()

        /**
         * Objects carry no payload, so each is a single shared instance.
         */
        object OnConnectCtsButtonClick : ChatsPageIntent()
    }

    sealed class ChatsItemIntent : ChatsComponentIntent() {
        data class OnChatClick(
            val item: ChatListVO
        ) : ChatsItemIntent()

        data class OnChatLongClick(
            val item: ChatListVO
        ) : ChatsItemIntent()

        data class OnBindChat(
            val chat: ChatListVO.ChatItem
        ) : ChatsItemIntent()

        /**
         * Unlike the other chat-id intents, chatId here may be null.
         */
        data class OnUnbindChat(
            val chatId: String?
        ) : ChatsItemIntent()
    }

    data class OnDeleteChatConfirmed(
        val chatId: String
    ) : ChatsComponentIntent()

    /**
     * Only parentChatId is nullable; chatId is always required.
     */
    data class OnLeaveChatConfirmed(
        val chatId: String,
        val parentChatId: String?
    ) : ChatsComponentIntent()

    data class OnDeleteMessagesConfirmed(
        val chatId: String
    ) : ChatsComponentIntent()

    data class OnSearchTextChanged(
        val searchText: String
    ) : ChatsComponentIntent()

    object OnChatCreateClick : ChatsComponentIntent()

    data class OnPageSelected(
        val position: Int
    ) : ChatsComponentIntent()

    data class OnChatsItemActionClick(
        val menuItem: ActionType
    ) : ChatsComponentIntent()

    object OnActionModeStop : ChatsComponentIntent()

    object OnBottomMenuClick : ChatsComponentIntent()

    object OnSelectionCancel : ChatsComponentIntent()

    /**
     * Identifies the entry by viewId rather than by chatId.
     */
    data class OnChatRemoveFromSelection(
        val viewId: String
    ) : ChatsComponentIntent()

    object OnSelectionConfirm : ChatsComponentIntent()
}
