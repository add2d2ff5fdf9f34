package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * The empty command; the program runs nothing for it.
 */
object None : Cmd()
