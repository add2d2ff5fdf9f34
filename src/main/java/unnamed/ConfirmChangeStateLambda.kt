/*
 * State reducer that copies the confirm-change intent's value into the password confirmation field
 * and keeps every other state field.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeState

class ConfirmChangeStateLambda(private val change: KeysChangeIntent.OnConfirmChange) : (KeysChangeState) -> KeysChangeState {
    override fun invoke(state: KeysChangeState): KeysChangeState {
        return state.copy(passwordConfirmField = change.value)
    }
}
