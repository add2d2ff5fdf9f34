/*
 * Wraps the ShowRefreshTokenError effect in a no-argument function, so it can be passed as an
 * effect provider.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

object RefreshTokenErrorEffectProvider : () -> SmartAppEffect.ShowRefreshTokenError {
    override fun invoke(): SmartAppEffect.ShowRefreshTokenError {
        return SmartAppEffect.ShowRefreshTokenError
    }
}
