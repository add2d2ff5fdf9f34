/*
 * Message is non-null, with an empty default when omitted.
 */
package ru.fenmevio.express.exceptions

class InvalidShareDataException(message: String = "") : Exception(message)
