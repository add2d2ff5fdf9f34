/*
 * Stateless factory whose call returns a chat toast effect with the permissions-not-granted
 * string.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object PermissionsNotGrantedEffect : () -> ChatEffect.ShowToast {

    override fun invoke(): ChatEffect.ShowToast {
        return ChatEffect.ShowToast(R.string.permissions_not_granted)
    }
}
