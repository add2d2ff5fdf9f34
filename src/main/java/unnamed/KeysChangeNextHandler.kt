/*
 * Validates the password form when the user moves on. Checks run in the order written, and the
 * first one that fails sends its own error effect followed by the support-button effect. Only a
 * form that passes all three checks starts the keys change.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFlowCollector
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeViewModel

class KeysChangeNextHandler(private val viewModel: KeysChangeViewModel) : (KeysChangeState) -> Unit {
    override fun invoke(state: KeysChangeState) {
        with(state) {
            when {
                passwordCreateField.isNullOrEmpty() -> {
                    viewModel.sendEffect(ShowPasswordErrorEffectFactory)
                    viewModel.sendEffect(SupportButtonEffectFactory)
                }
                // An empty requirements list passes this check.
                this.passwordRequirements.any { !it.isFulfilled } -> {
                    viewModel.sendEffect(UnfulfilledRequirementsEffect)
                    viewModel.sendEffect(SupportButtonEffectFactory)
                }
                // A null confirmation against a non-empty password counts as a mismatch.
                passwordConfirmField != passwordCreateField -> {
                    viewModel.sendEffect(PasswordMismatchEffectFactory)
                    viewModel.sendEffect(SupportButtonEffectFactory)
                }
                else -> {
                    viewModel.reduceState(ProcessKeysChangeReducer)
                    // The collector receives the state passed in, not the state produced by the
                    // reducer above.
                    viewModel.launchOnIO { viewModel.KeysChangeFlowCollector(state) }
                }
            }

        }
    }

}
