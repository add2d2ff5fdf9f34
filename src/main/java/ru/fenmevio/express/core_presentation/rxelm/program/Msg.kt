package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * Base of every message a program handles; update receives them one at a time.
 */
abstract class Msg
