package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd

/**
 * Reported when update's command is handed to call.
 */
data class OnCmdReceived(val cmd: Cmd) : RxElmEvent()
