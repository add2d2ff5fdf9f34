/*
 * Exception with an optional message that stays null when omitted.
 */
package ru.fenmevio.express.exceptions

class NoInternetConnectionException(message: String? = null) : Exception(message)
