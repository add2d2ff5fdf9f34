package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * Base of every command returned by update; the program hands each one to the component's call.
 */
abstract class Cmd
