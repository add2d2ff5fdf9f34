/*
 * Exception whose message is an empty string when none is given.
 */
package ru.fenmevio.express.exceptions

class SessionNotFoundException(message: String = "") : Exception(message)
