/*
 * Extends Throwable directly rather than Exception, taking a nullable cause first.
 */
package ru.fenmevio.express.exceptions

class CallHistoryListError(throwable: Throwable?, message: String? = null) : Throwable(message, throwable)
