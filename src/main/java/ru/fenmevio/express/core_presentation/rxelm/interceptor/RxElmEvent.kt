package ru.fenmevio.express.core_presentation.rxelm.interceptor

/**
 * Base of the events a program reports to its interceptors.
 */
abstract class RxElmEvent
