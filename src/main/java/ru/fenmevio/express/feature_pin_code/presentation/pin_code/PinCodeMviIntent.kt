/*
 * Sealed set of user and lifecycle events for the PIN code screen, each an MviIntent; key presses
 * carry a KeyboardButtonEnum and a biometric success carries the prompt's result.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code

import androidx.biometric.BiometricPrompt

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.views.KeyboardButtonEnum

sealed class PinCodeMviIntent : MviIntent() {
    data class OnResume(val isBiometricReady: Boolean) : PinCodeMviIntent()
    /**
     * The result is nullable, so a success can be reported without an AuthenticationResult.
     */
    data class OnAuthenticationSucceeded(val result: BiometricPrompt.AuthenticationResult?) : PinCodeMviIntent()
    object OnForgotPassOkBtnClick : PinCodeMviIntent()
    object OnPinKeyboardRequested : PinCodeMviIntent()
    object OnBiometricRequested : PinCodeMviIntent()
    data class OnKeyboardButtonClick(val keyboardButtonEnum: KeyboardButtonEnum) : PinCodeMviIntent()
}
