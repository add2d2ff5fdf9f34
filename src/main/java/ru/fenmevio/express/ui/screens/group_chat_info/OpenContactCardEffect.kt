package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_navigation.model.ContactCardInitMode

/**
 * Navigation effect for the contact card of a member.
 */
class OpenContactCardEffect(
    private val intent: GroupChatInfoIntent.OnMemberContactClick,
    private val state: ChatCommonState,
) : () -> GroupChatInfoEffect {
    // A member without its own connection type is taken to have the chat's members type.
    override fun invoke(): GroupChatInfoEffect = GroupChatInfoEffect.OpenContactCard(
        ContactCardInitMode.WithHuid(
            huid = intent.member.huid,
            connType = intent.member.connectionType ?: state.commonInfo.membersType,
            userKind = intent.member.userKind
        )
    )
}
