package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.domain.interactors.voex.CallStarterData

/**
 * Starts a one-to-one call with the member in the personal chat chatId.
 */
class StartVoexCallEffect(
    private val chatId: String,
    private val intent: GroupChatInfoIntent.OnMemberVoexCall,
) : () -> GroupChatInfoEffect {
    override fun invoke(): GroupChatInfoEffect = GroupChatInfoEffect.StartVoexCall(
        CallStarterData.Room(
            chatId = chatId,
            members = listOf(intent.member.huid),
            type = CallStarterData.Room.Type.ONE_TO_ONE,
        )
    )
}
