/*
 * Builds the message effect that names a member who lost admin rights. It is valid only for an
 * OnMemberUnsetAdminClick intent.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

class RemovedAdminMessageEffect(
    private val intent: GroupChatInfoIntent
) : () -> GroupChatInfoEffect.ShowRemovedAdminMessage {
    override fun invoke() = GroupChatInfoEffect.ShowRemovedAdminMessage(
        (intent as GroupChatInfoIntent.OnMemberUnsetAdminClick).member.name
    )
}
