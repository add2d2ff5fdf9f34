/*
 * Immutable state of the PIN settings screen: auto-block choice, PIN and biometric switches, and a
 * forced-PIN flag.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings

import ru.fenmevio.express.core_base.legacy.data.model.pin_code.AutoBlockStatus
import ru.fenmevio.express.core_presentation.mvi.MviState

data class PinCodeSettingsState(
    val autoBlockStatus: AutoBlockStatus,
    val isPinCodeEnabled: Boolean,
    val isBiometricEnabled: Boolean,
    val forcedPinCodeEnabled: Boolean
) : MviState()
