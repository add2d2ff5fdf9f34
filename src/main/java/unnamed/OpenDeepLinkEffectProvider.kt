/*
 * Supplies a join effect that opens the existing conference's chat; the result must be
 * AlreadyExists, or the cast throws.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.join.JoinEffect

class OpenDeepLinkEffectProvider(
    private val result: HandleJoinDeepLinkResult
) : () -> JoinEffect {
    override fun invoke(): JoinEffect =
        JoinEffect.OpenDeepLinkConference((result as HandleJoinDeepLinkResult.AlreadyExists).chatId)
}
