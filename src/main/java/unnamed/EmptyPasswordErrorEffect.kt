/*
 * Supplies the effect that shows the empty-password error message on the regular login screen.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.R
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect

object EmptyPasswordErrorEffect : () -> CtsRegularAuthEffect.ShowPasswordError {
    override fun invoke()
        = CtsRegularAuthEffect.ShowPasswordError(R.string.login_cts_error_empty_password)
}
