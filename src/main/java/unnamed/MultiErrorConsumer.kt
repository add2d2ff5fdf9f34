package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.R
import ru.fenmevio.express.domain_settings.model.UserCacheTimeResponse
import ru.fenmevio.express.exceptions.CallAlreadyStartedException
import ru.fenmevio.express.exceptions.GSMCallAlreadyStartedException
import ru.fenmevio.express.exceptions.SocketClosedException
import ru.fenmevio.express.exceptions.StartCallIfCallIsActiveException
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.utils.CacheHelper
import timber.log.Timber

/**
 * kind 0 reports call start errors through a CallUXNavigator; any other kind stores the user cache
 * expiry time.
 */
class MultiErrorConsumer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val zelf = target as CallUXNavigator
                val t = value as Throwable
                // Every error is logged before a message is chosen.
                Timber.e(t)

                // Known call conflicts and closed sockets get specific toasts; any other error
                // gets the generic server error snackbar.
                if (t is StartCallIfCallIsActiveException) {
                    zelf.view.showToast(R.string.busy_call_express)
                } else if (t is CallAlreadyStartedException) {
                    zelf.view.showToast(R.string.call_call_already_started)
                } else if (t is GSMCallAlreadyStartedException) {
                    zelf.view.showToast(R.string.call_gsm_call_started)
                } else if (t is SocketClosedException) {
                    zelf.view.showToast(R.string.network_error)
                } else {
                    zelf.view.showErrorSnackbar(R.string.server_error, t)
                }
            }

            else -> {
                val zelf = target as CacheHelper
                val response = value as UserCacheTimeResponse
                // The response's cacheTime is saved as is, with no conversion.
                zelf.prefHelper.setUserCacheTimeExpires(response.cacheTime)
            }
        }
    }
}
