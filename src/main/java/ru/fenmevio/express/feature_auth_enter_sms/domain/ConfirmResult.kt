/*
 * Lists the outcomes a confirmation attempt can map to, grouped by blank lines into one plain
 * success, three login states and seven other cases.
 */
package ru.fenmevio.express.feature_auth_enter_sms.domain

enum class ConfirmResult {
    CONFIRMED,

    LOGGED_IN_CTS_BY_DEFAULT,
    LOGGED_IN_CTS_BY_EMAIL_CODE,
    NEED_ECTS_LOGIN,

    WRONG_CONFIRMATION_CODE,
    CONFIRMATION_LIMIT_EXCEEDED,
    ENCRYPTION_KEYS_NOT_SPECIFIED,
    ACTIVATION_NOT_FOUND,
    USER_ALREADY_CONFIRMED,
    MUST_USE_ETS_APP,
    MUST_USE_ANOTHER_APP
}
