/*
 * Effect factory that builds a toast effect with the permissions-not-granted string resource.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object ShowPermissionToastLambda : (() -> ChatEffect) {
    override fun invoke(): ChatEffect = ChatEffect.ShowToast(R.string.permissions_not_granted)
}
