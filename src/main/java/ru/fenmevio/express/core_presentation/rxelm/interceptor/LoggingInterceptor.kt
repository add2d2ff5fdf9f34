package ru.fenmevio.express.core_presentation.rxelm.interceptor

/**
 * Turns each event into a line of text and the error it carries, if any.
 */
abstract class LoggingInterceptor : RxElmInterceptor {

    override fun onEvent(tag: String, event: RxElmEvent) {
        val error = when (event) {
            is OnMsgError -> event.error
            is OnRenderError -> event.error
            is OnCmdError -> event.err
            else -> null
        }
        log(tag, event.toString(), error, event)
    }

    abstract fun log(tag: String, message: String, error: Throwable?, event: RxElmEvent)
}
