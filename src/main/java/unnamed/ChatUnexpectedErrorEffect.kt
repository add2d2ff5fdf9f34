/*
 * Stateless singleton factory that yields a chat toast effect for the unexpected-error string
 * resource.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object ChatUnexpectedErrorEffect : () -> ChatEffect.ShowToast {
    override fun invoke() = ChatEffect.ShowToast(R.string.error_unexpected_error)
}
