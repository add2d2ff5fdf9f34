package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

/**
 * resultMsg is what the command yielded, Idle included.
 */
data class OnCmdSuccess(val cmd: Cmd, val resultMsg: Msg) : RxElmEvent()
