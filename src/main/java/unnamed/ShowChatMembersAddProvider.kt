/*
 * Produces the effect that opens member adding for the chat whose id it was built with.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

private class ShowChatMembersAddProvider(
        private val chatId: String
) : () -> RoomActivityEffect {

    override fun invoke() = RoomActivityEffect.ShowChatMembersAdd(
            chatId = chatId
    )
}
