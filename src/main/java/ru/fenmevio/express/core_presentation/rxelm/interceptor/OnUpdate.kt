/*
 * Event recording a handled message, the command it produced and the resulting state, which may be
 * null.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.State

data class OnUpdate(val msg: Msg, val cmd: Cmd, val newState: State?) : RxElmEvent()
