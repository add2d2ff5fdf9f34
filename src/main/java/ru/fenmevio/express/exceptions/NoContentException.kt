/*
 * Exception with no message or cause, so only its type signals anything.
 */
package ru.fenmevio.express.exceptions

class NoContentException : Exception()
