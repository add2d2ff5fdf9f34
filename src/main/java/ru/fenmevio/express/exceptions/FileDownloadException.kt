/*
 * Data class, so two instances with equal code and reason are equal.
 */
package ru.fenmevio.express.exceptions

data class FileDownloadException(val code: Int, val reason: FailureReason) : Exception()
