/*
 * Drives QR-based sign-in by turning scanner intents into state reductions and one-shot effects. A
 * scanned text is routed by the current state's authType. LOCAL applies AuthViaQrStoppedReducer
 * and emits PermissionRequestEffectProvider with the text, and the local auth work runs only when
 * OnDefaultPermissionsRequested brings that text back. REMOTE starts auth at once. Both auth paths
 * share one tracked coroutine: they parse the text into a typed payload, reject missing fields,
 * call the interactor and mark DONE, and on any failure they show the error, go IDLE, wait two
 * seconds and set decoding back to RUNNING.
 */
package ru.fenmevio.express.feature_auth_qr.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import ru.fenmevio.express.core_base.exceptions.AuthViaQRException
import ru.fenmevio.express.core_base.exceptions.AuthViaQRExceptionType
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_navigation.model.QRAuthType
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor
import ru.fenmevio.express.feature_auth_qr.domain.QRCodeHandler
import ru.fenmevio.express.feature_auth_qr.domain.model.QRCodeLocalAuthData
import ru.fenmevio.express.feature_auth_qr.domain.model.QRCodeRemoteAuthData
import timber.log.Timber
import unnamed.AuthViaQRResetReducer
import unnamed.AuthViaQrStoppedReducer
import unnamed.PermissionRequestEffectProvider

class AuthViaQRViewModel(
    initialState: AuthViaQRState,
    private val qrCodeHandler: QRCodeHandler,
    private val qrAuthInteractor: QRAuthInteractor,
) : MviViewModel<AuthViaQRState, AuthViaQREffect, AuthViaQRIntent>(
    initialState = initialState
) {
    /**
     * Holds the single auth coroutine in flight for both the local and remote paths; every new
     * start cancels it first, so an older, slower attempt cannot later overwrite state with DONE
     * or IDLE after a newer scan.
     */
    private var qrJob: Job? = null

    override fun handleIntent(intent: AuthViaQRIntent) {
        when (intent) {
            is AuthViaQRIntent.SetupQRReader -> reduceState(ReadyStateReducer)
            is AuthViaQRIntent.OnCameraPermissionDenied -> reduceState(PermissionsDeniedReducer)
            is AuthViaQRIntent.HandleQR -> {
                val qrCodeText = intent.text

                // Null text emits the wrong-QR error and the next line returns; the effect must
                // come before the return, and after that line qrCodeText is smart-cast to
                // non-null.
                qrCodeText ?: sendEffect(WrongQrErrorEffect)
                qrCodeText ?: return

                when (currentState.authType) {
                    QRAuthType.LOCAL -> {
                        // Neither reduceState call on this branch touches qrJob, so a remote
                        // attempt still running keeps going.
                        reduceState(AuthViaQrStoppedReducer)
                        sendEffect(PermissionRequestEffectProvider(qrCodeText))
                    }
                    QRAuthType.REMOTE -> {
                        reduceState(AuthViaQRResetReducer)
                        // Cancelling before reassigning keeps at most one auth flow collecting.
                        qrJob?.cancel()
                        qrJob = launchOnIO {
                            qrCodeHandler.parseQRTextPlain(
                                qrCodeText,
                                QRCodeRemoteAuthData::class.java
                            )
                                .map { remoteAuthData ->
                                    if (remoteAuthData.regId == null || remoteAuthData.regKey == null)
                                        // Throwing inside map sends a bad payload through the same
                                        // catch as a parse or network failure, so it too shows an
                                        // error and resumes decoding after the pause.
                                        throw AuthViaQRException(AuthViaQRExceptionType.WRONG_QRCODE)
                                    qrAuthInteractor.remoteAuth(
                                        remoteAuthData.regId,
                                        remoteAuthData.regKey
                                    )
                                    // Reached only if remoteAuth returns without throwing.
                                    reduceState(RemoteDoneStateReducer)
                                }
                                .catch {
                                    // Example: a failure at t=0 logs, emits ShowError, sets
                                    // authState IDLE, then at t=2s sets qrDecodingState RUNNING.
                                    // If a new scan cancels qrJob during the delay, the RUNNING
                                    // step never runs.
                                    Timber.e(it, "Remote auth error")
                                    sendEffect { AuthViaQREffect.ShowError(it) }
                                    reduceState(RemoteIdleStateReducer)
                                    delay(2_000)
                                    reduceState(RemoteRunningStateReducer)
                                }
                                .flowOnIO()
                                .collect()
                        }
                    }
                }
            }
            is AuthViaQRIntent.OnDefaultPermissionsRequested -> {
                // Cancels any remote or earlier local attempt before starting this one.
                qrJob?.cancel()
                qrJob = launchOnIO {
                    qrCodeHandler.parseQRTextPlain(
                        intent.qrCodeText,
                        QRCodeLocalAuthData::class.java
                    )
                        .map { localAuthData ->
                            if (localAuthData.registrationId == null ||
                                localAuthData.registrationKey == null ||
                                localAuthData.registrationToken == null
                            ) throw AuthViaQRException(AuthViaQRExceptionType.WRONG_QRCODE)
                            // Arguments are passed as id, token, key, which is not the order the
                            // fields are checked above.
                            qrAuthInteractor.localAuth(
                                localAuthData.registrationId,
                                localAuthData.registrationToken,
                                localAuthData.registrationKey
                            )
                            reduceState(LocalDoneStateReducer)
                        }
                        .catch {
                            Timber.e(it, "Local auth error")
                            sendEffect { AuthViaQREffect.ShowError(it) }
                            reduceState(LocalIdleStateReducer)
                            delay(2_000)
                            reduceState(LocalRunningStateReducer)
                        }
                        .flowOnIO()
                        .collect()
                }
            }
        }
    }

    // Reducers

    private object ReadyStateReducer : (AuthViaQRState) -> AuthViaQRState {
        /**
         * Sets reader and decoding state together, so a ready reader is also decoding.
         */
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(
                qrReaderState = QRReaderState.Ready,
                qrDecodingState = QRDecodingState.RUNNING,
            )
        }
    }

    private object PermissionsDeniedReducer : (AuthViaQRState) -> AuthViaQRState {
        /**
         * Changes only the reader state and leaves the decoding and auth states as they were.
         */
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(qrReaderState = QRReaderState.PermissionsDenied)
        }
    }

    // LOCAL AUTH REDUCERS
    private object LocalIdleStateReducer : (AuthViaQRState) -> AuthViaQRState {
        /**
         * Changes only authState; decoding is resumed separately after the two-second pause.
         */
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(authState = AuthState.IDLE)
        }
    }

    private object LocalRunningStateReducer : (AuthViaQRState) -> AuthViaQRState {
        /**
         * Changes only qrDecodingState and leaves authState at IDLE from the failure step.
         */
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(qrDecodingState = QRDecodingState.RUNNING)
        }
    }

    private object LocalDoneStateReducer : (AuthViaQRState) -> AuthViaQRState {
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(authState = AuthState.DONE)
        }
    }

    // REMOTE AUTH REDUCERS
    private object RemoteIdleStateReducer : (AuthViaQRState) -> AuthViaQRState {
        /**
         * Same body as the local idle reducer, applied on the remote failure path.
         */
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(authState = AuthState.IDLE)
        }
    }

    private object RemoteRunningStateReducer : (AuthViaQRState) -> AuthViaQRState {
        /**
         * Same body as the local running reducer, applied after the remote retry pause.
         */
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(qrDecodingState = QRDecodingState.RUNNING)
        }
    }

    private object RemoteDoneStateReducer : (AuthViaQRState) -> AuthViaQRState {
        override fun invoke(state: AuthViaQRState): AuthViaQRState {
            return state.copy(authState = AuthState.DONE)
        }
    }

    // EFFECT PROVIDERS
    private object WrongQrErrorEffect : () -> AuthViaQREffect {
        /**
         * Builds a fresh exception on each call, so every null scan yields its own ShowError
         * effect.
         */
        override fun invoke(): AuthViaQREffect {
            return AuthViaQREffect.ShowError(
                AuthViaQRException(AuthViaQRExceptionType.WRONG_QRCODE)
            )
        }

    }
}
