/*
 * Event carrying a received message together with the state at that moment.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.State

data class OnMsgReceived(val msg:Msg, val state: State) : RxElmEvent()
