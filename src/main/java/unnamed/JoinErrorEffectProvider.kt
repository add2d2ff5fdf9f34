/*
 * Builds the effect shown when joining through a deep link fails with a user access error.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult

class JoinErrorEffectProvider(
    @JvmField val result: HandleJoinDeepLinkResult,
) : Function0<Any> {
    override fun invoke(): Any {
        // The result must be a UserAccessError; otherwise this cast throws.
        val accessError = result as HandleJoinDeepLinkResult.UserAccessError
        // Only "room" links get a support snackbar; other link types get a toast with the same
        // message.
        return if (accessError.joinDeepLinkType == "room") {
            ShowSupportExtEffect.InSnackbar(R.string.join_user_access_error)
        } else {
            ShowToastExtEffect.Default(R.string.join_user_access_error)
        }
    }
}
