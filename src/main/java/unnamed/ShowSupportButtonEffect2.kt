/*
 * Stateless factory that always returns the single show-support-button keys change effect.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

private object ShowSupportButtonEffect2 : () -> KeysChangeEffect {
    override fun invoke() = KeysChangeEffect.ShowSupportButton
}
