/*
 * Defines two suspending sign-in calls: a remote one with an id and key, and a local one that also
 * takes a token.
 */
package ru.fenmevio.express.feature_auth_qr.domain

interface QRAuthInteractor {

    suspend fun remoteAuth(
        regId: String,
        regKey: String
    )

    suspend fun localAuth(
        registrationId: String,
        registrationToken: String,
        registrationKey: String
    )
}
