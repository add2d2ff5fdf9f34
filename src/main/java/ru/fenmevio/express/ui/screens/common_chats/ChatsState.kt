/*
 * Models the chat list as either still loading or loaded with its items.
 */
package ru.fenmevio.express.ui.screens.common_chats

import ru.fenmevio.express.data.model.common_chats.CommonChatsVO

sealed class ChatsState {

    object InProgress : ChatsState()

    data class Loaded(val chats: List<CommonChatsVO>) : ChatsState()

}
