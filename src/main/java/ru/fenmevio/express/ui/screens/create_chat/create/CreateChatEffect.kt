/*
 * One-off effects for the create-chat flow: open the creation screen for a chat type, open the
 * finish step with members, or go back.
 */
package ru.fenmevio.express.ui.screens.create_chat.create

import java.util.ArrayList
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatMemberVO

sealed class CreateChatEffect : MviEffect() {
    data class OpenCreateChatFragment(val chatType: String) : CreateChatEffect()

    /**
     * Unlike OpenCreateChatFragment, this carries the member list along with the chat type.
     */
    data class OpenCreateChatFinishFragment(
        val chatType: String,
        val members: ArrayList<CreateChatMemberVO>
    ) : CreateChatEffect()

    object GoBack : CreateChatEffect()
}
