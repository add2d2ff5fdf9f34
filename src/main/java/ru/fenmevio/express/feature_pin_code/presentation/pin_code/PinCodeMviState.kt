/*
 * Immutable PIN screen state in which both PIN strings start empty, while pinCodeState and
 * forcedPinCodeEnabled must always be passed.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code

import ru.fenmevio.express.core_presentation.mvi.MviState

data class PinCodeMviState(
    val pinCodeState: Int,
    val pinCode: String = "",
    val oldPinCode: String = "",
    val forcedPinCodeEnabled: Boolean
) : MviState()
