/*
 * Builds an effect that starts a conference call in the chat from a join deep link. result must be
 * the AlreadyExists case, or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class StartConferenceCallEffect(
        @JvmField val result: Any
) : Lambda<ChatEffect>(0), Function0<ChatEffect> {

    override fun invoke(): ChatEffect = ChatEffect.StartCall(CallStarterData.Conference((result as HandleJoinDeepLinkResult.AlreadyExists).chatId))
}
