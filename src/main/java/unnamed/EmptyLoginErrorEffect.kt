/*
 * Produces a new auth error effect on every call, carrying the empty-login message resource.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect

internal object EmptyLoginErrorEffect : () -> CtsRegularAuthEffect {
  public override fun invoke(): CtsRegularAuthEffect =
      CtsRegularAuthEffect.ShowAuthError(ru.fenmevio.express.feature_auth_cts_login.R.string.login_cts_error_empty_login)
}
