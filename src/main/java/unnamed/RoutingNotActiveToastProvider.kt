/*
 * Stateless singleton that returns a toast effect with the routing-not-active chat string on every
 * call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object RoutingNotActiveToastProvider : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.chat_msg_routing_for_not_active)
    }
}
