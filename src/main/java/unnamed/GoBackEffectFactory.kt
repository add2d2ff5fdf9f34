/*
 * Stateless factory that yields the CtsOpenidAuthEffect.GoBack effect whenever invoked.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthEffect

object GoBackEffectFactory : () -> CtsOpenidAuthEffect {
    override fun invoke() = CtsOpenidAuthEffect.GoBack
}
