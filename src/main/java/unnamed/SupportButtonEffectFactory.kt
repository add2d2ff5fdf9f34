/*
 * Supplies the support-button effect that the keys restore failure path sends.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

object SupportButtonEffectFactory : () -> KeysChangeEffect {
    override fun invoke(): KeysChangeEffect = KeysChangeEffect.ShowSupportButton
}
