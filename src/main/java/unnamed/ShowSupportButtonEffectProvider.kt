/*
 * Supplies the ShowSupportButton effect, which acceptConsent sends after the network error
 * snackbar.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect

object ShowSupportButtonEffectProvider : Function0<CtsRegularAuthEffect.ShowSupportButton> {
    override fun invoke() = CtsRegularAuthEffect.ShowSupportButton
}
