/*
 * Data class holding cause, code and body, with equality comparing all three.
 */
package ru.fenmevio.express.exceptions

data class SocketFailureException(
    override val cause: Throwable? = null,
    val code: Int = 0,
    val body: String? = null
) : Exception(cause)
