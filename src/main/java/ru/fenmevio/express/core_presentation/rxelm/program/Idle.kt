package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * The empty message. A command that yields it feeds nothing back, and accept drops it.
 */
object Idle : Msg()
