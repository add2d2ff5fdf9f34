package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

/**
 * Reported when the program stops before the command finished.
 */
data class OnCmdCancelled(val cmd: Cmd) : RxElmEvent()
