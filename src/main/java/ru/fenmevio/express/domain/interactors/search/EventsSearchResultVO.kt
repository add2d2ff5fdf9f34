/*
 * Carries one events-search snapshot: a state that defaults to Finish, the events found (empty by
 * default) and an optional error.
 */
package ru.fenmevio.express.domain.interactors.search

import ru.fenmevio.express.data.model.chat.ChatListVO
import java.util.Date

data class EventsSearchResultVO(
    val searchState: SearchState = SearchState.Finish,
    val eventsVO: List<EventVO> = listOf(),
    val error: Throwable? = null
) {

    /**
     * Each entry joins one matched message's sender, time and text with the details of its chat.
     */
    data class EventVO(
        val chatId: String,
        val chatType: String,
        val membersType: String,
        val isTrustedCtsUsers: Boolean,
        val nameAvatar: ChatListVO.NameAvatarMeta,
        val syncId: String,
        val insertedAt: Date,
        val senderHuid: String,
        val senderName: String,
        val body: String,
        val searchText: String,
        val isMyMessage: Boolean,
        val sharedHistoryChat: Boolean,
        val isThread: Boolean,
    )
}
