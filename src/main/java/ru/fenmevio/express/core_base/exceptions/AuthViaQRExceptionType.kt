/*
 * Lists the failure kinds of QR-based authorization, each with a fixed code string that
 * AuthViaQRException writes into its message.
 */
package ru.fenmevio.express.core_base.exceptions

enum class AuthViaQRExceptionType(val type: String) {
    /**
     * Only this code adds an _exception ending; every other code is its constant name in lower
     * case.
     */
    WRONG_QRCODE("wrong_qrcode_exception"),
    PARSE_REGISTRATION_DATA("parse_registration_data"),
    REG_CONFIRM_ATTEMPTS_EXCEEDED("reg_confirm_attempts_exceeded"),
    REG_CONFIRM_CTS_DEVICE_TIMEOUT("reg_confirm_cts_device_timeout"),
    REG_CONFIRM_MAILFORMED_REQUEST("reg_confirm_mailformed_request"),
    REG_CONFIRM_NOT_FOUND("reg_confirm_not_found"),
    REG_CONFIRM_REGISTRATION_NOT_FOUND("reg_confirm_registration_not_found"),
    REG_CONFIRM_TIMEOUT("reg_confirm_timeout"),
    REG_CONFIRM_TOKEN_INVALID("reg_confirm_token_invalid"),
    REG_CONFIRM_USER_NOT_FOUND("reg_confirm_user_not_found")
}
