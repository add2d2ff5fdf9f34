/*
 * Event carrying a suspended message and its trigger description string.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class OnMsgSuspended(val suspended: Msg, val trigger: String) : RxElmEvent()
