/*
 * Messageless exception that callers can tell apart only by its type.
 */
package ru.fenmevio.express.exceptions

class NotPermittedException : Exception()
