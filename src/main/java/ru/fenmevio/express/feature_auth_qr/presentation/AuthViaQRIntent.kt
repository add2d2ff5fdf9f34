/*
 * Lists the actions the QR authorization screen can send: set up the reader, handle scanned text
 * that may be null, camera permission denied, and default permissions requested for a QR text.
 */
package ru.fenmevio.express.feature_auth_qr.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class AuthViaQRIntent : MviIntent() {
    object SetupQRReader : AuthViaQRIntent()
    data class HandleQR(val text: String?) : AuthViaQRIntent()
    object OnCameraPermissionDenied : AuthViaQRIntent()
    data class OnDefaultPermissionsRequested(val qrCodeText: String) : AuthViaQRIntent()
}
