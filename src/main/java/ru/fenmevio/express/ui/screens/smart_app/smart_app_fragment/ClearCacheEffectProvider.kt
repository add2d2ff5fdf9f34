/*
 * Wraps the ClearCache effect in a no-argument function, so it can be passed wherever an effect
 * provider is expected.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

object ClearCacheEffectProvider : () -> SmartAppEffect.ClearCache {
    override fun invoke(): SmartAppEffect.ClearCache {
        return SmartAppEffect.ClearCache
    }
}
