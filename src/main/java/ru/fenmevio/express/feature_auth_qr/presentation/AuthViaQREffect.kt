/*
 * MVI effects for QR authorization: a permission request that carries the scanned QR text, or an
 * error carrying its cause.
 */
package ru.fenmevio.express.feature_auth_qr.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class AuthViaQREffect : MviEffect() {
    data class RequestDefaultPermissions(val qrCodeText: String) : AuthViaQREffect()
    data class ShowError(val cause: Throwable) : AuthViaQREffect()
}
