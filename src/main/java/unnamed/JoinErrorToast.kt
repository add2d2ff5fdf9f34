/*
 * Builds a toast effect that shows the join-error string resource.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object JoinErrorToast : () -> ChatEffect.ShowToast {
    override fun invoke() = ChatEffect.ShowToast(R.string.join_join_error)
}
