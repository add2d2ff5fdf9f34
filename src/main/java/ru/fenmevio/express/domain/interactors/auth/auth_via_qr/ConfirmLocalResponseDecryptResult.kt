/*
 * Holds the registration id, registration data and tokens of a decrypted QR sign-in response,
 * where the CTS token may be null.
 */
package ru.fenmevio.express.domain.interactors.auth.auth_via_qr

import ru.fenmevio.express.domain_user_auth.model.AuthViaQRRegistrationData

data class ConfirmLocalResponseDecryptResult(
    val registrationId: String,
    val registrationData: AuthViaQRRegistrationData,
    val ctsRegistrationToken: String?,
    val rtsRegistrationToken: String
)
