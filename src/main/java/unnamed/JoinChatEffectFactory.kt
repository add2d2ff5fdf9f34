/*
 * Builds a chat effect that opens the join screen from a join deep-link result. The result must be
 * a ReadyForJoinToChat, and its link data and chat info are copied field by field into
 * JoinChatScreenData.ForJoin.
 */
package unnamed

import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class JoinChatEffectFactory(
    private val result: Any,
) : () -> ChatEffect {
    /**
     * The cast in the first argument smart-casts result for the arguments after it. Any other
     * result type throws ClassCastException when invoked.
     */
    override fun invoke() =
        ChatEffect.OpenJoinScreen(
            JoinChatScreenData.ForJoin(
                (result as HandleJoinDeepLinkResult.ReadyForJoinToChat).joinDeepLinkType,
                result.joinDeepLinkData.linkId,
                result.joinDeepLinkData.serverId,
                result.joinDeepLinkChatInfo.chatId,
                result.joinDeepLinkChatInfo.name,
                result.joinDeepLinkChatInfo.avatar,
                result.joinDeepLinkChatInfo.membersType,
                result.joinDeepLinkChatInfo.members,
                result.joinDeepLinkChatInfo.isTrustedCtsUsers,
            ),
        )
}
