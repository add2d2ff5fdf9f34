package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * The first message of every run, queued right after the initial state is rendered.
 */
object Init : Msg()
