/*
 * Both message and cause are optional and default to null.
 */
package ru.fenmevio.express.exceptions

class MessageNotDecryptedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
