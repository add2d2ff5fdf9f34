/*
 * Builds the logout-suggest dialog effect for regular CTS auth, reading the auth type from the
 * view model's current state when invoked, not when constructed.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthEffect
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthViewModel

internal class RegularAuthLogoutSuggestEffectProvider(
        private val viewModel: CtsRegularAuthViewModel
) : () -> CtsRegularAuthEffect {

    override fun invoke() = CtsRegularAuthEffect.ShowLogoutSuggestDialog(
            authType = viewModel.currentState.authType
    )
}
