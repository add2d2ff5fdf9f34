/*
 * Sealed root for decoded QR payloads, so implementers must share this package and module.
 */
package ru.fenmevio.express.feature_auth_qr.domain.model

sealed interface QRCodeData
