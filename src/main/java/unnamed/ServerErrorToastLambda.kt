/*
 * Singleton function object that builds a toast effect showing the server-error string resource.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object ServerErrorToastLambda : () -> ChatEffect {
    override operator fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.server_error)
    }
}
