/*
 * Declares a suspending contract that authenticates credentials and device identifiers against a
 * URL and returns an AdAuthResponseV2 result.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

import ru.fenmevio.express.domain_user_auth.model.AdAuthResponseV2

interface AdAuthInteractor {
    suspend fun adAuthenticate(
        url: String,
        username: CharSequence,
        password: CharSequence?,
        udid: String,
        huid: String,
        domain: String?
    ): AdAuthResponseV2.Result
}
