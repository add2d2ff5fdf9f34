/*
 * Exception that carries an AuthViaQRExceptionType and puts that type's code string into its
 * message text.
 */
package ru.fenmevio.express.core_base.exceptions

class AuthViaQRException(
    val type: AuthViaQRExceptionType,
    message: String? = null,
) : Exception("Exception: $message with type ${type.type}")
