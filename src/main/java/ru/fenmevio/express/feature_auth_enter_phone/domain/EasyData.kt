/*
 * Bundles the device identifiers, server keys, auth token and decrypted user keys gathered during
 * sign-in into one immutable value.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

import ru.fenmevio.express.domain_crypto.KdcUserKey
import ru.fenmevio.express.domain_user_auth.model.AdAuthResponseV2

/**
 * Unlike the other CTS fields, ctsPublicKey has no default, so every constructor call must pass
 * it, even as null.
 */
data class EasyData(
    val udid: String,
    val huid: String,
    val loggedOnCts: Boolean = false,
    val rtsPublicServerKey: String,
    val ctsPublicServerKey: String? = null,
    val authToken: String,
    val adAuthResponse: AdAuthResponseV2.Result? = null,
    val rtsPublicKey: KdcUserKey,
    val ctsPublicKey: KdcUserKey?,
    val decryptedRtsPrivateKey: KdcUserKey,
    val decryptedCtsPrivateKey: KdcUserKey? = null,
    val pushToken: String? = null
)
