/*
 * Builds the chat effect for a join deep-link access error: a snackbar when the link type is
 * "room", otherwise a toast.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.ui.screens.chat.ChatEffect

class JoinAccessErrorProvider(
    private val error: Any
) : () -> ChatEffect {
    override operator fun invoke(): ChatEffect {
        // Error must be a UserAccessError; any other type throws on this cast.
        val effect = if ((error as HandleJoinDeepLinkResult.UserAccessError).joinDeepLinkType == "room") {
            ChatEffect.ShowSnackbar(R.string.join_user_conference_acess_error)
        } else {
            ChatEffect.ShowToast(R.string.join_user_access_error)
        }
        return effect
    }
}
