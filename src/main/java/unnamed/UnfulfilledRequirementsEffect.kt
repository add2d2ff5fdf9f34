package unnamed

import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

/**
 * A password that misses one of the requirements gets the "does not match format" message.
 */
object UnfulfilledRequirementsEffect : () -> KeysChangeEffect {
    override fun invoke(): KeysChangeEffect =
        KeysChangeEffect.ShowPasswordError(R.string.create_keys_error_password_do_not_match_format)
}
