/*
 * Reason doubles as the message and has a fixed English default.
 */
package ru.fenmevio.express.exceptions

data class FileSendException(val reason: String = "You cannot send files to this chat") : Exception(reason)
