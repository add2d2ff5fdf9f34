/*
 * The screen's only effect, a single object that carries no data.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings

import ru.fenmevio.express.core_presentation.mvi.MviEffect

object PinCodeSettingsEffect : MviEffect()
