/*
 * Supplies the smart app effect that closes the app.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

object SmartAppCloseEffectFactory : () -> SmartAppEffect {
    override fun invoke(): SmartAppEffect = SmartAppEffect.CloseApp
}
