/*
 * Contract for receiving tagged RxElm events one at a time.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

interface RxElmInterceptor {
    fun onEvent(tag: String, event: RxElmEvent)
}
