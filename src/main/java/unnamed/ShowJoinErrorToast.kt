/*
 * Function object that builds a new ChatEffect.ShowToast carrying the join_join_not_support_error
 * string on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object ShowJoinErrorToast : () -> ChatEffect.ShowToast {
    override fun invoke(): ChatEffect.ShowToast =
        ChatEffect.ShowToast(R.string.join_join_not_support_error)
}
