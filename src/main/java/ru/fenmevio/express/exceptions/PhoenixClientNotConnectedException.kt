/*
 * Exception that requires a non-null message at every construction site.
 */
package ru.fenmevio.express.exceptions

class PhoenixClientNotConnectedException(message: String) : Exception(message) {
}
