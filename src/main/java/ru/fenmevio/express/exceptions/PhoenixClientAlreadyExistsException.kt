/*
 * Exception with an optional, nullable message that defaults to null.
 */
package ru.fenmevio.express.exceptions

class PhoenixClientAlreadyExistsException(message: String? = null): Exception(message)
