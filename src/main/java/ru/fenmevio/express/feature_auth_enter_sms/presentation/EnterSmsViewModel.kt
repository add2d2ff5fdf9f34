/*
 * Drives the SMS confirmation screen as an MVI view model. Intents from the view arrive in
 * handleIntent, which updates EnterSmsState through reduceState and emits one-shot EnterSmsEffect
 * values through sendEffect. A finished code is checked by confirmInteractor.confirm on an IO
 * coroutine, and its ConfirmResult picks the next confirmState, toasts and support button, or a
 * new root screen on success. A resend countdown started in init acts only while resendSmsState is
 * ResendBlocking. Every resend outcome puts that state back into ResendBlocking with a fresh
 * timestamp, which restarts the countdown.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.delay
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_auth_enter_sms.R
import ru.fenmevio.express.feature_auth_enter_sms.domain.ConfirmInteractor
import ru.fenmevio.express.feature_auth_enter_sms.domain.ConfirmResult
import ru.fenmevio.express.feature_auth_enter_sms.domain.ResendSmsResult
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState.Confirmation
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState.ConfirmationLimitExceeded
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState.SmsCodeEntered
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState.SmsCodeEntering
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState.Success
import ru.fenmevio.express.feature_auth_enter_sms.presentation.ConfirmState.WrongSmsCode
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsEffect.ShowSupportButton
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsEffect.ShowWrongSmsCodeError
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsEffect.UpdateResendSmsTimer
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsEffect.UpdateSmsPinViewState
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsIntent.OnResendSmsClick
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsIntent.OnSmsInputChanged
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsIntent.OnSmsInputFinished
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsIntent.OnSupportClick
import timber.log.Timber
import unnamed.ConfirmationLimitReducer
import unnamed.EnterSmsCodeReducer
import unnamed.ResendSmsResetReducer
import unnamed.SetConfirmationStateLambda
import unnamed.SetConfirmationStateReducer
import unnamed.WrongSmsCodeCorrectedProvider
import unnamed.WrongSmsCodeInputReducer

/**
 * Holds no state of its own beyond what MviViewModel keeps. confirmState gates which input and
 * finish intents take effect, and resendSmsState gates both the resend click and the timer.
 */
class EnterSmsViewModel(
    initialState: EnterSmsState,
    private val confirmInteractor: ConfirmInteractor,
    private val localRouter: Router,
    private val userStateProvider: UserStateProvider,
    private val userAuthRouter: UserAuthRouter,
) : MviViewModel<EnterSmsState, EnterSmsEffect, EnterSmsIntent>(initialState) {

    /**
     * The timer starts as soon as the view model exists, so a ResendBlocking value in initialState
     * begins counting down without any intent.
     */
    init {
        launchOnIO { startResendSmsTimer() }
    }

    /**
     * Ticks once per TIMER_DELAY with the wall-clock time. The loop has no exit condition, so it
     * runs until its coroutine is cancelled, which delay checks at each tick.
     */
    private suspend fun startResendSmsTimer() {
        while (true) {
            onResendSmsTimerLap(currentTime = System.currentTimeMillis())
            delay(TIMER_DELAY)
        }
    }

    /**
     * Computes whole seconds left from the blocking timestamp, assumed to be in milliseconds like
     * currentTime. For example, with wrongSmsCodeTimerSeconds = 60, sendSmsTimestamp = 100_000 and
     * currentTime = 130_500, integer division gives 30 elapsed and 30 left. At 160_000 the result
     * is 0, so resending unlocks and the view timer is reset to the full 60.
     */
    @VisibleForTesting
    fun onResendSmsTimerLap(currentTime: Long) {
        // Returns on every tick while resending is already allowed, so the loop does nothing until
        // a resend puts the state back into ResendBlocking.
        val resendBlockingState =
            currentState.resendSmsState as? ResendSmsState.ResendBlocking ?: return

        val secondsFromLocked = (currentTime - resendBlockingState.sendSmsTimestamp) / 1000
        val timerSeconds = currentState.smsOptions.wrongSmsCodeTimerSeconds - secondsFromLocked

        if (timerSeconds > 0) {
            sendEffect { UpdateResendSmsTimer(timerSeconds) }
        } else {
            reduceState { copy(resendSmsState = ResendSmsState.CanResend) }

            // Sends the full duration rather than 0, so the displayed timer is already at its
            // starting value for the next block.
            sendEffect { UpdateResendSmsTimer(currentState.smsOptions.wrongSmsCodeTimerSeconds.toLong()) }
        }
    }

    /**
     * Each branch first checks the current confirmState or resendSmsState, so the same intent can
     * be ignored or handled differently depending on where the flow is.
     */
    override fun handleIntent(intent: EnterSmsIntent) {
        when (intent) {
            is OnSmsInputChanged -> {
                val sms = intent.sms
                val confirmState = currentState.confirmState
                when {
                    // While the code is still being typed or has just been completed, the new
                    // input and this view model are handed to EnterSmsCodeReducer.
                    confirmState is SmsCodeEntering || confirmState is SmsCodeEntered -> {
                        reduceState(
                            EnterSmsCodeReducer(
                                code = sms,
                                model = this,
                            ),
                        )
                    }

                    // After a wrong code, the first edit emits WrongSmsCodeCorrectedProvider
                    // before the input is reduced.
                    confirmState is WrongSmsCode -> {
                        sendEffect(WrongSmsCodeCorrectedProvider)
                        reduceState(WrongSmsCodeInputReducer(sms = sms))
                    }

                    confirmState is ConfirmationLimitExceeded -> {
                        reduceState(ConfirmationLimitReducer(phoneNumber = sms))
                    }

                    confirmState is Confirmation -> {
                        reduceState(SetConfirmationStateLambda(code = sms))
                    }

                    // Input is ignored once confirmation has succeeded, since navigation away is
                    // already under way.
                    confirmState is Success -> {
                    }
                }
            }

            is OnSmsInputFinished -> {
                val sms = intent.sms
                // Confirmation can only start from SmsCodeEntered, so a finish event is ignored in
                // every other state.
                if (currentState.confirmState !is SmsCodeEntered) return

                reduceState(SetConfirmationStateReducer(confirmation = sms))

                launchOnIO {
                    try {
                        // Every failure branch below except a wrong code sets confirmState back to
                        // SmsCodeEntered with the same sms. That lets a later finish event pass
                        // the guard above and resubmit.
                        when (confirmInteractor.confirm(sms)) {
                            ConfirmResult.CONFIRMED,
                            ConfirmResult.LOGGED_IN_CTS_BY_DEFAULT,
                            ConfirmResult.LOGGED_IN_CTS_BY_EMAIL_CODE,
                            ConfirmResult.NEED_ECTS_LOGIN,
                            -> {
                                // Four results count as success: the state becomes Success and
                                // navigation follows.
                                reduceState { copy(confirmState = Success) }

                                // Navigation is dispatched to the main thread from the IO
                                // coroutine. Cicerone's newRootScreen replaces the back stack, so
                                // the user cannot go back to this screen.
                                launchOnMain {
                                    localRouter.newRootScreen(
                                        userAuthRouter.getScreenByCurrentState(),
                                    )
                                }
                            }

                            ConfirmResult.WRONG_CONFIRMATION_CODE -> {
                                // userStateProvider.confirmationCount is read after confirm
                                // returns. For example, with confirmationLimit 3 and a count of 1,
                                // two attempts remain and the error shows 2. With a count of 3 the
                                // result is 0, and the limit branch runs.
                                val attemptsLeftToVerifySms =
                                    currentState.smsOptions.confirmationLimit -
                                        userStateProvider.confirmationCount

                                if (attemptsLeftToVerifySms > 0) {
                                    sendEffect { ShowWrongSmsCodeError(attemptsLeftToVerifySms) }
                                    sendEffect { ShowSupportButton }

                                    reduceState { copy(confirmState = WrongSmsCode) }
                                } else {
                                    reduceState {
                                        copy(
                                            confirmState = ConfirmationLimitExceeded(sms = sms),
                                        )
                                    }

                                    sendEffect { ShowSupportButton }
                                }
                            }

                            // This result comes from the server side and goes straight to the
                            // limit state without checking the local count.
                            ConfirmResult.CONFIRMATION_LIMIT_EXCEEDED -> {
                                reduceState {
                                    copy(
                                        confirmState = ConfirmationLimitExceeded(sms = sms),
                                    )
                                }

                                sendEffect {
                                    ShowToastExtEffect.Default(
                                        R.string.confirmation_error_limit_exceeded,
                                    )
                                }
                                sendEffect { ShowSupportButton }
                            }

                            // This branch and the four below share one shape: back to
                            // SmsCodeEntered so the user can retry, a result-specific toast, then
                            // the support button.
                            ConfirmResult.ENCRYPTION_KEYS_NOT_SPECIFIED -> {
                                reduceState {
                                    copy(confirmState = SmsCodeEntered(sms = sms))
                                }

                                sendEffect {
                                    ShowToastExtEffect.Default(
                                        R.string.confirmation_error_encryption_keys_not_specified,
                                    )
                                }
                                sendEffect { ShowSupportButton }
                            }

                            ConfirmResult.ACTIVATION_NOT_FOUND -> {
                                reduceState {
                                    copy(confirmState = SmsCodeEntered(sms = sms))
                                }

                                sendEffect {
                                    ShowToastExtEffect.Default(
                                        R.string.confirmation_error_activation_not_found,
                                    )
                                }
                                sendEffect { ShowSupportButton }
                            }

                            ConfirmResult.USER_ALREADY_CONFIRMED -> {
                                reduceState {
                                    copy(confirmState = SmsCodeEntered(sms = sms))
                                }

                                sendEffect {
                                    ShowToastExtEffect.Default(
                                        R.string.confirmation_error_already_confirmed,
                                    )
                                }
                                sendEffect { ShowSupportButton }
                            }

                            ConfirmResult.MUST_USE_ETS_APP -> {
                                reduceState {
                                    copy(confirmState = SmsCodeEntered(sms = sms))
                                }

                                sendEffect {
                                    ShowToastExtEffect.Default(
                                        R.string.confirmation_error_must_use_ets,
                                    )
                                }
                                sendEffect { ShowSupportButton }
                            }

                            ConfirmResult.MUST_USE_ANOTHER_APP -> {
                                reduceState {
                                    copy(confirmState = SmsCodeEntered(sms = sms))
                                }

                                sendEffect {
                                    ShowToastExtEffect.Default(
                                        R.string.confirmation_error_must_use_another,
                                    )
                                }
                                sendEffect { ShowSupportButton }
                            }

                            else -> Unit
                        }
                    } catch (exception: Exception) {
                        // Any exception from confirm, such as a network failure, restores
                        // SmsCodeEntered. It also asks the view to refresh the pin input and
                        // offers support through a snackbar and the support button.
                        reduceState { copy(confirmState = SmsCodeEntered(sms = sms)) }

                        sendEffect { UpdateSmsPinViewState }

                        sendEffect {
                            ShowSupportExtEffect.InSnackbar(R.string.confirmation_error_network_error)
                        }

                        sendEffect { ShowSupportButton }
                    }
                }
            }

            is OnResendSmsClick -> {
                // A click counts only once the countdown has unlocked resending, so repeated taps
                // during a request or while blocked do nothing.
                if (currentState.resendSmsState !is ResendSmsState.CanResend) return

                // The confirmState is captured before ResendSmsResetReducer runs, so the result
                // handling below sees the state as it was at the moment of the click.
                val confirmState = currentState.confirmState

                reduceState(ResendSmsResetReducer)

                launchOnIO {
                    try {
                        // userSendSmsDate is read after resendSms returns and becomes the new
                        // ResendBlocking timestamp. Setting that state restarts the countdown in
                        // onResendSmsTimerLap.
                        val result = confirmInteractor.resendSms()
                        val userSendSmsDate = userStateProvider.userSendSmsDate
                        when (result) {
                            ResendSmsResult.CONFIRM -> {
                                // A new SMS lifts the confirmation limit. The saved sms is
                                // restored as complete or partial by its length: with smsLength 6,
                                // "123456" becomes SmsCodeEntered and "1234" becomes
                                // SmsCodeEntering.
                                if (confirmState is ConfirmationLimitExceeded) {
                                    val wasSmsEntirelyEntered =
                                        confirmState.sms.length == currentState.smsOptions.smsLength

                                    reduceState {
                                        copy(
                                            confirmState = if (wasSmsEntirelyEntered) {
                                                SmsCodeEntered(
                                                    sms = confirmState.sms,
                                                )
                                            } else {
                                                SmsCodeEntering(
                                                    sms = confirmState.sms,
                                                )
                                            },
                                            resendSmsState = ResendSmsState.ResendBlocking(
                                                sendSmsTimestamp = userSendSmsDate,
                                            ),
                                        )
                                    }
                                } else {
                                    reduceState {
                                        copy(
                                            resendSmsState = ResendSmsState.ResendBlocking(
                                                sendSmsTimestamp = userSendSmsDate,
                                            ),
                                        )
                                    }
                                }
                            }

                            // Even when the SMS limit is hit, resending is blocked again with the
                            // stored timestamp, so the countdown restarts before another try is
                            // allowed.
                            ResendSmsResult.ERROR_SMS_LIMIT_EXCEEDED -> {
                                reduceState {
                                    copy(
                                        resendSmsState = ResendSmsState.ResendBlocking(
                                            sendSmsTimestamp = userSendSmsDate,
                                        ),
                                    )
                                }

                                sendEffect {
                                    ShowToastExtEffect.Default(
                                        R.string.confirmation_error_resend_sms_limit_exceeded,
                                    )
                                }
                                sendEffect { ShowSupportButton }
                            }

                            else -> Unit
                        }
                    } catch (exception: Exception) {
                        // On failure the error is logged and resending is re-blocked using the
                        // stored send date. Without this, resendSmsState would stay as the reset
                        // reducer left it.
                        Timber.e(exception, "Resend sms error")

                        reduceState {
                            copy(
                                resendSmsState = ResendSmsState.ResendBlocking(
                                    sendSmsTimestamp = userStateProvider.userSendSmsDate,
                                ),
                            )
                        }

                        sendEffect { UpdateSmsPinViewState }
                        sendEffect { ShowSupportExtEffect.InSnackbar(R.string.confirmation_error_network_error) }

                        sendEffect { ShowSupportButton }
                    }
                }
            }

            is OnSupportClick -> {
                // Support is opened only through this effect; the view model keeps no state for
                // it.
                sendEffect { ShowSupportExtEffect.Default }
            }
        }
    }

    companion object {
        /**
         * The tick interval of the resend countdown, in milliseconds. onResendSmsTimerLap works in
         * whole seconds, so a one-second tick updates the display once per displayed second.
         */
        internal const val TIMER_DELAY = 1_000L
    }
}
