/*
 * Message parameter is non-null, so getMessage never returns null here.
 */
package ru.fenmevio.express.exceptions

class EmptyException(message: String = "") : Exception(message)
