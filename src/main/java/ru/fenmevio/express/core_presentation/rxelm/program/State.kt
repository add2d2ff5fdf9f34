package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * Base of a component's state; a program holds exactly one at a time.
 */
abstract class State
