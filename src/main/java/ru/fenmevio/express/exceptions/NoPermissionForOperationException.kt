/*
 * Exception carrying an optional message, null unless the caller supplies one.
 */
package ru.fenmevio.express.exceptions

class NoPermissionForOperationException(message: String? = null) : Exception(message)
