package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Navigation effect for opening the shared media screen.
 */
class OpenSharedMediaFactory(
    private val state: GroupChatInfoState
) : () -> GroupChatInfoEffect
{
    /**
     * Never returns null, although the function type allows it; the cast throws unless state
     * implements ChatCommonState.
     */
    override fun invoke(): GroupChatInfoEffect =
        GroupChatInfoEffect.OpenSharedMedia(
            chatId = (state as ChatCommonState).commonInfo.chatId,
        )
}
