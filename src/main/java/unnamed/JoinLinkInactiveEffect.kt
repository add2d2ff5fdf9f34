/*
 * Stateless factory whose call returns a chat toast effect with the join-link-not-active string.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object JoinLinkInactiveEffect : () -> ChatEffect.ShowToast {

    override fun invoke(): ChatEffect.ShowToast {
        return ChatEffect.ShowToast(R.string.join_link_not_active)
    }
}
