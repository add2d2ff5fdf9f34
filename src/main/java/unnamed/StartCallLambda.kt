/*
 * Builds a start-call effect for the chat joined through a deep link, as a link-invite room with
 * an empty list. A result other than Joined throws ClassCastException.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class StartCallLambda(private val result: Any) : () -> ChatEffect.StartCall {

    override fun invoke(): ChatEffect.StartCall =
        ChatEffect.StartCall(
            CallStarterData.Room(
                (result as HandleJoinDeepLinkResult.Joined).chatId,
                listOf(),
                type = CallStarterData.Room.Type.LINK_INVITE
            )
        )
}
