/*
 * Rx consumer whose behaviour is chosen by kind. Kind 0 treats target as a CallUXNavigator and the
 * value as an error to log and show. Any other kind treats target as a CacheHelper and the value
 * as a cache-time response to store. The casts throw ClassCastException if kind and argument types
 * do not match.
 */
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

class MultiErrorConsumer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val navigator = target as CallUXNavigator
                val error = value as Throwable
                Timber.e(error)

                // Known call-state failures map to specific toasts, and anything else falls
                // through to a generic server-error snackbar that carries the throwable.
                if (error is StartCallIfCallIsActiveException) {
                    navigator.view.showToast(R.string.busy_call_express)
                } else if (error is CallAlreadyStartedException) {
                    navigator.view.showToast(R.string.call_call_already_started)
                } else if (error is GSMCallAlreadyStartedException) {
                    navigator.view.showToast(R.string.call_gsm_call_started)
                } else if (error is SocketClosedException) {
                    navigator.view.showToast(R.string.network_error)
                } else {
                    navigator.view.showErrorSnackbar(R.string.server_error, error)
                }
            }

            else -> {
                val cacheHelper = target as CacheHelper
                val response = value as UserCacheTimeResponse
                // Persists the response's cacheTime unchanged as the user cache expiry in
                // preferences.
                cacheHelper.prefHelper.setUserCacheTimeExpires(response.cacheTime)
            }
        }
    }
}
