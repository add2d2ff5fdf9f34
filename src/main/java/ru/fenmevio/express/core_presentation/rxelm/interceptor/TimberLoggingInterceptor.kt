/*
 * Writes each event's preformatted message to Timber at debug level, then any accompanying error
 * at error level under the same tag.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import timber.log.Timber

class TimberLoggingInterceptor : LoggingInterceptor() {

    override fun log(tag: String, message: String, error: Throwable?, event: RxElmEvent) {
        Timber.tag(tag).d(message)
        error?.let { Timber.tag(tag).e(it) }
    }
}
