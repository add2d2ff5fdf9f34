/*
 * Models the chat details as either still loading or loaded with the fetched details.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatInfoDetails

sealed class ChatDetailsState {
    object Loading : ChatDetailsState()

    data class Loaded(val details: GroupChatInfoDetails) : ChatDetailsState()
}
