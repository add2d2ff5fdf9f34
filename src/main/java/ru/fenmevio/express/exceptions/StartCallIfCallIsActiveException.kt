/*
 * Messageless exception, so only its type conveys the condition to callers.
 */
package ru.fenmevio.express.exceptions

class StartCallIfCallIsActiveException : Exception()
