/*
 * Holds the QR authorization screen's state: the auth type, which has to be supplied, plus reader,
 * frame-decoding and authorization progress, which start at Init, STOPPED and IDLE.
 */
package ru.fenmevio.express.feature_auth_qr.presentation

import ru.fenmevio.express.core_navigation.model.QRAuthType
import ru.fenmevio.express.core_presentation.mvi.MviState

data class AuthViaQRState(
    val authType: QRAuthType,
    val qrReaderState: QRReaderState = QRReaderState.Init,
    val qrDecodingState: QRDecodingState = QRDecodingState.STOPPED,
    val authState: AuthState = AuthState.IDLE,
) : MviState()
