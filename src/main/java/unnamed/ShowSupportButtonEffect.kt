/*
 * Stateless supplier whose every call returns the KeysChangeEffect.ShowSupportButton object.
 */
package unnamed

import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeEffect

object ShowSupportButtonEffect : () -> Any {
	
	override fun invoke(): KeysChangeEffect.ShowSupportButton {
		return KeysChangeEffect.ShowSupportButton
	}
}
