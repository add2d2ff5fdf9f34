/*
 * A no-argument function that always returns the ShowSupportButton keys-change effect object.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

object ShowSupportButtonEffect3 : Function0<KeysChangeEffect.ShowSupportButton> {

    override operator fun invoke(): KeysChangeEffect.ShowSupportButton {
        return KeysChangeEffect.ShowSupportButton
    }
}
