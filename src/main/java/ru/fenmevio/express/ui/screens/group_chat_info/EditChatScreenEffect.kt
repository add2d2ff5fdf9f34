package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData

class EditChatScreenEffect(
    private val member: GroupChatInfoState.ChatMember,
    private val loaded: ChatDetailsState.Loaded
) : () -> Any {
    /**
     * Only the encryption flag comes from the loaded details; every other field comes from the
     * member state.
     */
    override fun invoke() = GroupChatInfoEffect.ShowEditChatScreen(
        GroupChatSettingsData(
            chatId = member.commonInfo.chatId,
            chatName = member.commonInfo.name,
            avatarUrl = member.commonInfo.avatarUrl,
            chatType = member.commonInfo.chatType,
            endToEndEncryption = loaded.details.endToEndEncrypt,
            threadsEnabled = member.threadsEnabled,
            membersType = member.commonInfo.membersType
        )
    )
}
