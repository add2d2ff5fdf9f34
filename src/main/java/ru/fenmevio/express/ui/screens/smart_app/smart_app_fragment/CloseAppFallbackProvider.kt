/*
 * Returns CloseApp exactly as CloseAppEffectProvider does, but as a distinct object that callers
 * can tell apart by identity.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

object CloseAppFallbackProvider : () -> SmartAppEffect.CloseApp {
    override fun invoke(): SmartAppEffect.CloseApp {
        return SmartAppEffect.CloseApp
    }
}
