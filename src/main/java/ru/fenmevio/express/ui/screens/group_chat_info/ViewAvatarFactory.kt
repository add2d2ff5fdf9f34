package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Navigation effect for opening the avatar viewer.
 */
class ViewAvatarFactory(
    private val state: GroupChatInfoState
) : () -> GroupChatInfoEffect {
    /**
     * All three avatar fields come from the same commonInfo; the cast throws unless state
     * implements ChatCommonState.
     */
    override fun invoke(): GroupChatInfoEffect =
        GroupChatInfoEffect.ShowViewAvatarScreen(
            initials = (state as ChatCommonState).commonInfo.avatarInitials,
            avatarUrl = (state as ChatCommonState).commonInfo.avatarUrl,
            avatarHash = (state as ChatCommonState).commonInfo.avatarHash,
        )
}
