package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.data.model.phonebook.UserStatus

/**
 * Applies each batch of presence statuses to the shown members.
 */
class PresenceUpdater(
    private val model: GroupChatInfoViewModel,
) : suspend (List<UserStatus>) -> Unit {
    override suspend fun invoke(statuses: List<UserStatus>) {
        model.updatePresences(statuses)
    }
}
