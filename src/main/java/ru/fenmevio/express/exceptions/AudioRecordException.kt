/*
 * Wraps either a plain message or an underlying throwable, never both together.
 */
package ru.fenmevio.express.exceptions

class AudioRecordException : Exception {
    constructor(message: String) : super(message)
    constructor(throwable: Throwable) : super(throwable)
}
