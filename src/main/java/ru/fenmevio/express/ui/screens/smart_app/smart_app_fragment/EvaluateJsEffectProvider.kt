/*
 * Builds an EvaluateJs effect around the script captured at construction, so each call yields a
 * new effect with that same script.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

class EvaluateJsEffectProvider(
    private val script: String,
) : () -> SmartAppEffect.EvaluateJs {
    override fun invoke(): SmartAppEffect.EvaluateJs {
        return SmartAppEffect.EvaluateJs(script)
    }
}
