/*
 * Stages of the QR reader: initial, ready, or camera permission denied.
 */
package ru.fenmevio.express.feature_auth_qr.presentation

sealed class QRReaderState {
    object Init : QRReaderState()
    object Ready : QRReaderState()
    object PermissionsDenied : QRReaderState()
}
