/*
 * Callback that ignores the state it is given and asks the view model to reduce its state, storing
 * the confirmed value as passwordConfirmField.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeViewModel

internal class KeysChangeConfirmer(
    private val viewModel: KeysChangeViewModel,
    private val change: KeysChangeIntent.OnConfirmChange
) : (KeysChangeState) -> Unit {
    override fun invoke(state: KeysChangeState) {
        viewModel.reduceState {
            copy(passwordConfirmField = change.value)
        }
    }
}
