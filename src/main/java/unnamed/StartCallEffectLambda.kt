/*
 * Builds a StartCall effect for a conference in the chat of a Joined deep-link result; any other
 * value makes the cast throw.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class StartCallEffectLambda(private val joined: Any) : () -> ChatEffect.StartCall {
  override fun invoke(): ChatEffect.StartCall {
    return ChatEffect.StartCall(CallStarterData.Conference((joined as HandleJoinDeepLinkResult.Joined).chatId))
  }
}
