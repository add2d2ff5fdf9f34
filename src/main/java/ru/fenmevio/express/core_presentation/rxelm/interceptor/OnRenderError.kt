/*
 * Event carrying the error thrown during rendering.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

data class OnRenderError(val error: Throwable) : RxElmEvent()
