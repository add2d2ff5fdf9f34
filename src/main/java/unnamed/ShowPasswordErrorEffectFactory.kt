/*
 * Yields a KeysChangeEffect.ShowPasswordError carrying the string resource for the empty-password
 * error message.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

object ShowPasswordErrorEffectFactory : () -> KeysChangeEffect {
    override fun invoke() = KeysChangeEffect.ShowPasswordError(R.string.create_keys_error_empty_password)
}
