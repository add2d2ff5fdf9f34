/*
 * Supplies the smart-app network-error effect each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

object NetworkErrorEffectProvider : () -> SmartAppEffect {
    override fun invoke(): SmartAppEffect =
        SmartAppEffect.ShowNetworkError
}
