/*
 * Suspending source of the push token string, which may come back as null.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

interface PushTokenProvider {
    suspend fun get(): String?
}
