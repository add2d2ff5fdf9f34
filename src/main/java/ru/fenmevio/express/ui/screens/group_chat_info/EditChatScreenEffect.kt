/*
 * Builds the effect that opens the chat edit screen, packing the member's common chat info and
 * threads flag into a GroupChatSettingsData, with the encryption flag read from the loaded chat
 * details.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData

class EditChatScreenEffect(
    private val member: GroupChatInfoState.ChatMember,
    private val loaded: ChatDetailsState.Loaded
) : () -> GroupChatInfoEffect {
    override fun invoke() = GroupChatInfoEffect.ShowEditChatScreen(
        GroupChatSettingsData(
            chatId = member.commonInfo.chatId,
            name = member.commonInfo.name,
            avatar = member.commonInfo.avatarUrl,
            type = member.commonInfo.chatType,
            isEncryptionEnabled = loaded.details.endToEndEncrypt,
            isThreadsEnabled = member.threadsEnabled,
            membersType = member.commonInfo.membersType
        )
    )
}
