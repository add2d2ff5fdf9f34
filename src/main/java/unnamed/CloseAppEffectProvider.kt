/*
 * A stateless singleton provider that returns the smart app's CloseApp effect every time it is
 * invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

object CloseAppEffectProvider : () -> SmartAppEffect {
    override fun invoke(): SmartAppEffect {
        return SmartAppEffect.CloseApp
    }
}
