/*
 * Message defaults to an empty string, though the parameter also accepts null.
 */
package ru.fenmevio.express.exceptions

class RequestTooLargeException(message: String? = "") : Exception(message) {
}
