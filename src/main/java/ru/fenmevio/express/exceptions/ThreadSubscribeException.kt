/*
 * Exception without message or cause, recognised only by its type.
 */
package ru.fenmevio.express.exceptions

class ThreadSubscribeException : Exception()
