package unnamed

import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class OpenJoinScreenAction(
    private val result: HandleJoinDeepLinkResult.AccessCodeError,
    private val deepLink: String
) : () -> ChatEffect.OpenJoinScreen {
    /**
     * Builds the access-request join screen from the error's link type and chat id together with
     * the given deep link.
     */
    override fun invoke(): ChatEffect.OpenJoinScreen {
        return ChatEffect.OpenJoinScreen(
            JoinChatScreenData.ForGetAccess(
                result.joinDeepLinkType,
                result.chatId,
                deepLink
            )
        )
    }
}
