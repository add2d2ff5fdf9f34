/*
 * Sealed set of one-off effects for the PIN code screen, each an MviEffect; because the class is
 * sealed, a when over its subclasses can be exhaustive without an else branch.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code

import androidx.biometric.BiometricPrompt

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class PinCodeMviEffect : MviEffect() {
    data class ShowToast(val text: String, val duration: Int = 1) : PinCodeMviEffect()
    /**
     * cryptoObject defaults to null, so StartAuth() can be built without a crypto object.
     */
    data class StartAuth(val cryptoObject: BiometricPrompt.CryptoObject? = null) : PinCodeMviEffect()
    data class ToggleBiometric(val toggle: Boolean) : PinCodeMviEffect()
    data class ShowRemainingAttempts(val attempts: Int) : PinCodeMviEffect()
    data class SendResult(val confirmed: Boolean) : PinCodeMviEffect()
    object FinishAffinity : PinCodeMviEffect()
    object SetBiometricSuccess : PinCodeMviEffect()
}
