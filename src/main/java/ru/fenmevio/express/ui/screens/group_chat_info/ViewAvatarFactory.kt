/*
 * Copies the avatar initials, URL and hash from the captured state's common info into the effect
 * that opens the avatar viewer.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Navigation effect for opening the avatar viewer.
 */
class ViewAvatarFactory(
    private val state: GroupChatInfoState
) : () -> GroupChatInfoEffect {
    /**
     * Each cast throws if the state does not implement ChatCommonState.
     */
    override fun invoke(): GroupChatInfoEffect =
        GroupChatInfoEffect.ShowViewAvatarScreen(
            avatarInitials = (state as ChatCommonState).commonInfo.avatarInitials,
            avatar = (state as ChatCommonState).commonInfo.avatarUrl,
            avatarHash = (state as ChatCommonState).commonInfo.avatarHash,
        )
}
