/*
 * Requires both a message and a non-null cause at construction.
 */
package ru.fenmevio.express.exceptions

class MessageNotHandledException(message: String, t: Throwable) : Exception(message, t)
