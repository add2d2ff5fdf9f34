/*
 * Outcomes of an easy-login attempt, as emitted to whoever collects the flow.
 */
package ru.fenmevio.express.feature_auth_enter_phone.domain

enum class EasyLoginResult {
    SUCCESS,
    PHONE_NOT_FOUND,
    ERROR,
}
