/*
 * Supplies the host-error effect with the empty-URL message, sent by connectToHost when the host
 * is unusable.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutEffect
import ru.fenmevio.express.feature_auth_cts_logout.R

object EmptyUrlErrorEffect : () -> CtsLogoutEffect.ShowHostError {
    override fun invoke()
        = CtsLogoutEffect.ShowHostError(R.string.login_cts_error_empty_url)
}
