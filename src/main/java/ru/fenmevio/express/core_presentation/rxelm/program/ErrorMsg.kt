package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * Fed back to update when a command fails; cmd is the command whose call failed.
 */
class ErrorMsg(val error: Throwable, val cmd: Cmd) : Msg()
