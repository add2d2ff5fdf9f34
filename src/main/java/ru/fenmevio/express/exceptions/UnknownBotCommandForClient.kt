/*
 * Exception subclass despite lacking the suffix, with an optional, nullable message.
 */
package ru.fenmevio.express.exceptions

class UnknownBotCommandForClient(message: String? = null) : Exception(message)
