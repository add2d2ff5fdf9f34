/*
 * Singleton supplier that always returns the RequestStoragePermission effect for the enter-phone
 * screen.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect

object RequestStoragePermissionProvider : () -> EnterPhoneEffect {
    override fun invoke(): EnterPhoneEffect = EnterPhoneEffect.RequestStoragePermission
}
