/*
 * Builds an OpenDeepLinkCall effect from a join result's chat id. A result that is not Joined
 * makes the cast throw ClassCastException.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.join.JoinEffect

internal class OpenDeepLinkCallFactory(private val result: HandleJoinDeepLinkResult) :
    () -> JoinEffect {
    override fun invoke(): JoinEffect {
        return JoinEffect
            .OpenDeepLinkCall(chatId = (result as HandleJoinDeepLinkResult.Joined).chatId)
    }
}
