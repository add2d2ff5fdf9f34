/*
 * Supplies the OpenSettings smart app effect; instance is a shared stateless provider.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect

class OpenSettingsEffectProvider : Function0<SmartAppEffect> {

    companion object {
        val instance = OpenSettingsEffectProvider()
    }

    override fun invoke() = SmartAppEffect.OpenSettings
}
