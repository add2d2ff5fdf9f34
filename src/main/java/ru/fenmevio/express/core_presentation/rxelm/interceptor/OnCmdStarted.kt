package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

/**
 * Reported when the command's Single is subscribed.
 */
data class OnCmdStarted(val cmd: Cmd) : RxElmEvent()
