package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

/**
 * A back press the page does not take goes back natively, which CloseApp does by navigating back.
 */
object BackPressedEffectProvider : () -> SmartAppEffect.CloseApp {
    override fun invoke(): SmartAppEffect.CloseApp {
        return SmartAppEffect.CloseApp
    }
}
