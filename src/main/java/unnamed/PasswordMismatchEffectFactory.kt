/*
 * Supplies the keys-change effect that shows a password error using the passwords-do-not-match
 * string resource.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

object PasswordMismatchEffectFactory : () -> KeysChangeEffect {
    override fun invoke(): KeysChangeEffect =
        KeysChangeEffect.ShowPasswordError(R.string.create_keys_error_password_do_not_match_format)
}
