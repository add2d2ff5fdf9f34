/*
 * Builds a JoinEffect that opens the conference from a deep link join result; the result must be
 * HandleJoinDeepLinkResult.Joined, otherwise the cast throws.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.join.JoinEffect

class OpenDeepLinkEffectFactory(
    private val result: HandleJoinDeepLinkResult
) : () -> JoinEffect {
    override fun invoke(): JoinEffect {
        return JoinEffect.OpenDeepLinkConference((result as HandleJoinDeepLinkResult.Joined).chatId)
    }
}
