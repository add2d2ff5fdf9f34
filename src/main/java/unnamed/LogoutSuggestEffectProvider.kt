/*
 * Effect supplier for the logout suggestion dialog that reads authType from the view model's state
 * at each call, not at construction.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeEffect
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel

internal class LogoutSuggestEffectProvider(
    private val viewModel: CtsEmailCodeViewModel,
) : () -> CtsEmailCodeEffect {

    override fun invoke() = CtsEmailCodeEffect.ShowLogoutSuggestDialog(viewModel.currentState.authType)
}
