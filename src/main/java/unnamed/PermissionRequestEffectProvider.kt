/*
 * Supplies, on each call, a QR-auth effect requesting the default permissions, carrying the string
 * given at construction.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQREffect

class PermissionRequestEffectProvider(
    private val permissions: String
) : () -> MviEffect {
    override fun invoke(): MviEffect = AuthViaQREffect.RequestDefaultPermissions(permissions)
}
