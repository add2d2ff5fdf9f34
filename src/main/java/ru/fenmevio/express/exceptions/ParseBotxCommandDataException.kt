/*
 * Exception whose optional message defaults to null and is passed straight to Exception.
 */
package ru.fenmevio.express.exceptions

class ParseBotxCommandDataException(message: String? = null) : Exception(message)
