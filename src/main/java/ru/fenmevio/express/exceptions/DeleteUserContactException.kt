/*
 * Message is optional and null by default; there is no cause parameter.
 */
package ru.fenmevio.express.exceptions

class DeleteUserContactException(message: String? = null) : Exception(message)
