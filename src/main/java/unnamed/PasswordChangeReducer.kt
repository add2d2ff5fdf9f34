/*
 * Reducer built from a password change intent that copies the intent's value into the password
 * create field and leaves the other state fields as they are.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeState

class PasswordChangeReducer(
    private val intent: KeysChangeIntent.OnPasswordChange,
) : (KeysChangeState) -> KeysChangeState {

    override fun invoke(
        state: KeysChangeState,
    ): KeysChangeState = state.copy(
        passwordCreateField = intent.value,
    )
}
