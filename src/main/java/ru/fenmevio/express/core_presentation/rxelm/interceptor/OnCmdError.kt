package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

/**
 * The same error then reaches update as ErrorMsg.
 */
data class OnCmdError(val cmd: Cmd, val err: Throwable) : RxElmEvent()
