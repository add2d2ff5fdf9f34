/*
 * Wraps the OpenCtsLoginScreen effect in a no-argument function, so it can be passed as an effect
 * provider.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

object OpenCtsLoginEffectProvider : () -> SmartAppEffect.OpenCtsLoginScreen {
    override fun invoke(): SmartAppEffect.OpenCtsLoginScreen {
        return SmartAppEffect.OpenCtsLoginScreen
    }
}
