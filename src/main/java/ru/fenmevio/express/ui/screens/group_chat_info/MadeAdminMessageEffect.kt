package ru.fenmevio.express.ui.screens.group_chat_info

class MadeAdminMessageEffect(
    private val intent: GroupChatInfoIntent
) : () -> GroupChatInfoEffect.ShowMadeAdminMessage {
    /**
     * The intent must be OnMemberSetAdminClick; any other intent throws only when invoked.
     */
    override fun invoke() = GroupChatInfoEffect.ShowMadeAdminMessage(
        (intent as GroupChatInfoIntent.OnMemberSetAdminClick).member.name
    )
}
