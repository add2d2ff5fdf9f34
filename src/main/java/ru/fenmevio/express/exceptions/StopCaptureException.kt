/*
 * Unlike the others here, it extends RuntimeException, and its message defaults to an empty
 * string.
 */
package ru.fenmevio.express.exceptions

class StopCaptureException(message: String = "") : RuntimeException(message)
