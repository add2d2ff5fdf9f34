/*
 * Builds a start-call effect for a room the user already belongs to through a join link.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.screens.chat.ChatEffect

internal class ChatStartCallLambda(
	private val result: HandleJoinDeepLinkResult.AlreadyExists,
) : () -> ChatEffect {

	override fun invoke(): ChatEffect {
		// The member list is left empty and the call type is marked as a link invite.
		return ChatEffect.StartCall(CallStarterData.Room(chatId = result.chatId,
			members = emptyList(),
			type = CallStarterData.Room.Type.LINK_INVITE))
	}
}
