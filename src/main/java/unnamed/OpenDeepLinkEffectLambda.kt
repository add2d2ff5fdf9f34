/*
 * Builds an open-call effect from the chat id; the result must be AlreadyExists, or invoking
 * throws ClassCastException.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.join.JoinEffect

class OpenDeepLinkEffectLambda(val result: HandleJoinDeepLinkResult) : () -> JoinEffect.OpenDeepLinkCall {
    override fun invoke(): JoinEffect.OpenDeepLinkCall {
        return JoinEffect.OpenDeepLinkCall((result as HandleJoinDeepLinkResult.AlreadyExists).chatId)
    }
}
