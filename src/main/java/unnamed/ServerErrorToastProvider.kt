/*
 * Singleton factory that builds a toast effect with the server-error try-later text on each
 * invocation.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object ServerErrorToastProvider : () -> ChatEffect {
    override operator fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.server_error_try_later)
    }
}
