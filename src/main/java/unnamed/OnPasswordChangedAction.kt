/*
 * Handles a password edit on the keys-change screen. The state is reduced with the intent first,
 * and a password check is launched only when the intent carries a non-null value. The passed state
 * is not read.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeState
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeViewModel

class OnPasswordChangedAction(
    private val viewModel: KeysChangeViewModel,
    private val intent: KeysChangeIntent.OnPasswordChange
) : (KeysChangeState) -> Unit {
    override fun invoke(state: KeysChangeState) {
        viewModel.reduceState(PasswordChangeReducer(intent))
        if (intent.value != null) {
            // The check runs on IO.
            viewModel.launchOnIO(block = KeysChangePasswordCheck(viewModel, intent))
        }
    }
}
