/*
 * Drives a PIN screen as an MVI view model: each PinCodeMviIntent goes to handleIntent, which
 * reads currentState, calls PinCodeInteractor to check and store data, and answers with
 * reduceState updates and sendEffect effects. Keyboard presses build up pinCode until it reaches
 * DEFAULT_PIN_LENGTH, and then the current pinCodeState decides the outcome. Creating a PIN takes
 * two passes: the first is kept in oldPinCode and the second is compared with it in verifyOldPin.
 * Entering a PIN ends in either onPinAccepted or resetPinEntry. getCryptoObject returns a
 * biometric crypto object and retries once after refreshing the encoded data.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code

import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricPrompt
import java.security.UnrecoverableKeyException
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain_crypto.utils.CryptoUtils
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.feature_pin_code.model.PinCodeState
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.views.KeyboardButtonEnum
import unnamed.MessageBuilder
import unnamed.PinCodeResetReducer
import unnamed.PinCodeStateReducer
import unnamed.StartAuthEffectFactory
import unnamed.ToggleBiometricEffectFactory
import unnamed.ToggleBiometricEffectProvider

class PinCodeViewModel(
        @JvmField val pinCodeInteractor: PinCodeInteractor,
        initialState: PinCodeMviState
) : MviViewModel<PinCodeMviState, PinCodeMviEffect, PinCodeMviIntent>(initialState) {

    companion object {
        /**
         * Number of digits that completes an entry. Reaching it runs the check for the current
         * state instead of storing the digits.
         */
        const val DEFAULT_PIN_LENGTH = 4
    }

    // Wrong PIN: updates the remaining attempts and clears the entered PIN
    fun resetPinEntry() {
        // The interactor returns the attempts left after this failure. At zero or below
        // FinishAffinity is sent, but the attempt count is still shown and the PIN still cleared
        // after it, in that order.
        val remainingAttempts = pinCodeInteractor.updateRemainingAttempts()
        if (remainingAttempts <= 0) {
            sendEffect { PinCodeMviEffect.FinishAffinity }
        }
        sendEffect { PinCodeMviEffect.ShowRemainingAttempts(remainingAttempts) }
        reduceState {
            currentState.copy(pinCode = "")
        }
    }

    // Compares the confirmation PIN with the one entered before and saves it on match
    fun verifyOldPin(pin: String, messageRes: Int) {
        // An empty oldPinCode never matches, so a confirmation with no first entry always fails.
        if (currentState.oldPinCode.isNotEmpty() && currentState.oldPinCode == pin) {
            // On a match only the PIN is saved and a positive result sent. pinCodeState, pinCode
            // and oldPinCode are left as they are.
            pinCodeInteractor.setPinCode(pin)
            sendEffect { PinCodeMviEffect.SendResult(true) }
        } else {
            sendEffect { ShowToastExtEffect.Default(messageRes) }
            reduceState {
                currentState.copy(
                        pinCodeState = if (currentState.pinCodeState == PinCodeState.CONFIRM_PASSWORD_STATE) {
                            PinCodeState.CREATE_PASSWORD_STATE
                        } else {
                            PinCodeState.CREATE_NEW_PASSWORD_STATE
                        },
                        pinCode = "",
                        oldPinCode = ""
                )
            }
        }
    }

    /**
     * Shared success path for PIN and biometric entry. Attempts and the timer are reset on the
     * interactor, then the entry is cleared, then SetBiometricSuccess is sent before
     * SendResult(true).
     */
    fun onPinAccepted() {
        pinCodeInteractor.resetPinCodeAttempts()
        pinCodeInteractor.forceResetPinCodeTimer()
        reduceState {
            currentState.copy(pinCode = "")
        }
        sendEffect { PinCodeMviEffect.SetBiometricSuccess }
        sendEffect { PinCodeMviEffect.SendResult(true) }
    }

    @VisibleForTesting
    fun getCryptoObject(canRefreshEncryptedData: Boolean): BiometricPrompt.CryptoObject? = try {
        CryptoUtils.getCryptoObject()
    } catch (exc: UnrecoverableKeyException) {
        if (canRefreshEncryptedData) {
            pinCodeInteractor.refreshPinCodeEncodedData()
            getCryptoObject(false)
        } else null
    }

    override fun handleIntent(intent: PinCodeMviIntent) {
        when (intent) {
            is PinCodeMviIntent.OnResume -> {
                val pinState = currentState.pinCodeState
                // Only ENTER_BIOMETRIC_STATE reacts to resume. Without biometrics ready, the encoded PIN data is
                // cleared.
                if (pinState == PinCodeState.ENTER_BIOMETRIC_STATE) {
                    if (intent.isBiometricReady) {
                        sendEffect(StartAuthEffectFactory(this))
                    } else {
                        pinCodeInteractor.clearPinCodeEncodedData()
                    }
                }
            }
            is PinCodeMviIntent.OnBiometricRequested -> {
                reduceState(PinCodeStateReducer)
                sendEffect(StartAuthEffectFactory(this))
            }
            is PinCodeMviIntent.OnPinKeyboardRequested -> {
                reduceState(PinCodeResetReducer)
            }
            is PinCodeMviIntent.OnAuthenticationSucceeded -> {
                val result = intent.result
                // Sent on every successful authentication, before the encoded result is checked.
                // ToggleBiometricEffectFactory follows only when that check fails.
                sendEffect(ToggleBiometricEffectProvider.instance)
                if (pinCodeInteractor.isPinCodeEncodedCorrect(result)) {
                    onPinAccepted()
                } else {
                    sendEffect(ToggleBiometricEffectFactory)
                }
            }
            is PinCodeMviIntent.OnForgotPassOkBtnClick -> {
                // All stored data is wiped before FinishAffinity is sent.
                pinCodeInteractor.cleanAllData()
                sendEffect { PinCodeMviEffect.FinishAffinity }
            }
            is PinCodeMviIntent.OnKeyboardButtonClick -> {
                var enteredPin = currentState.pinCode
                // Input changes only below full length. At DEFAULT_PIN_LENGTH a key press is
                // ignored and enteredPin goes on unchanged.
                if (enteredPin.length < DEFAULT_PIN_LENGTH) {
                    val buttonValue = intent.keyboardButtonEnum.buttonValue
                    // Clear removes the last character, so "123" becomes "12", and an empty entry
                    // stays empty. Any other button value goes to MessageBuilder.appendDigit
                    // together with the current entry.
                    enteredPin = if (buttonValue == KeyboardButtonEnum.BUTTON_CLEAR.buttonValue) {
                        if (enteredPin.length > 0) {
                            enteredPin.substring(0, enteredPin.length - 1)
                        } else {
                            ""
                        }
                    } else {
                        MessageBuilder.appendDigit(enteredPin, buttonValue)
                    }
                }
                // The full PIN is never stored as typed. In a state outside 0..6, such as
                // ENTER_BIOMETRIC_STATE, the fourth digit is dropped.
                if (enteredPin.length == DEFAULT_PIN_LENGTH) {
                    // Example: in CREATE_PASSWORD_STATE with pinCode "123", a key press for which
                    // appendDigit yields four characters moves the state to
                    // CONFIRM_PASSWORD_STATE. oldPinCode then holds those four characters and
                    // pinCode is cleared.
                    when (currentState.pinCodeState) {
                        // The first entry is kept in oldPinCode, and CONFIRM_PASSWORD_STATE then
                        // checks the repeat against it.
                        PinCodeState.CREATE_PASSWORD_STATE -> reduceState {
                            currentState.copy(
                                    pinCodeState = PinCodeState.CONFIRM_PASSWORD_STATE,
                                    pinCode = "",
                                    oldPinCode = enteredPin
                            )
                        }
                        PinCodeState.CONFIRM_PASSWORD_STATE -> {
                            verifyOldPin(enteredPin, R.string.pin_code_error_confirm_create_pass)
                        }
                        PinCodeState.CONFIRM_NEW_PASSWORD_STATE -> {
                            verifyOldPin(enteredPin, R.string.pin_code_error_confirm_create_new_pass)
                        }
                        // Same two-step entry as CREATE_PASSWORD_STATE and CONFIRM_PASSWORD_STATE,
                        // but confirmed in CONFIRM_NEW_PASSWORD_STATE.
                        PinCodeState.CREATE_NEW_PASSWORD_STATE -> reduceState {
                            currentState.copy(
                                    pinCodeState = PinCodeState.CONFIRM_NEW_PASSWORD_STATE,
                                    pinCode = "",
                                    oldPinCode = enteredPin
                            )
                        }
                        PinCodeState.ENTER_OLD_PASSWORD_STATE -> {
                            // A correct current PIN leads to CREATE_NEW_PASSWORD_STATE, where a new
                            // PIN is entered twice.
                            if (pinCodeInteractor.isPinCodeCorrect(enteredPin)) {
                                // Attempts are reset on success, but unlike onPinAccepted the
                                // timer is not reset and no result is sent, so the flow stays on
                                // this screen.
                                pinCodeInteractor.resetPinCodeAttempts()
                                reduceState {
                                    currentState.copy(
                                            pinCodeState = PinCodeState.CREATE_NEW_PASSWORD_STATE,
                                            pinCode = ""
                                    )
                                }
                            } else {
                                resetPinEntry()
                            }
                        }
                        // ENTER_PASSWORD_STATE and ENTER_PASSWORD_OR_BIOMETRIC_STATE are handled
                        // identically.
                        PinCodeState.ENTER_PASSWORD_STATE -> {
                            if (pinCodeInteractor.isPinCodeCorrect(enteredPin)) {
                                onPinAccepted()
                            } else {
                                resetPinEntry()
                            }
                        }
                        PinCodeState.ENTER_PASSWORD_OR_BIOMETRIC_STATE -> {
                            if (pinCodeInteractor.isPinCodeCorrect(enteredPin)) {
                                onPinAccepted()
                            } else {
                                resetPinEntry()
                            }
                        }
                    }
                } else {
                    // Below full length the partial entry is stored, so the next key press builds
                    // on it.
                    reduceState {
                        currentState.copy(pinCode = enteredPin)
                    }
                }
            }
        }
    }
}
