/*
 * Stateless singleton that returns a toast effect with the join-conference-not-active string on
 * every call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object JoinConferenceNotActiveToastProvider : () -> ChatEffect {

    override fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.join_conference_is_not_active)
    }
}
