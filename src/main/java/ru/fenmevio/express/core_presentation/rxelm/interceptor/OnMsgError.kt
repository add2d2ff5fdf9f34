/*
 * Event pairing a message with the error raised while handling it.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class OnMsgError(val msg: Msg, val error: Throwable) : RxElmEvent()
