/*
 * An open base type for screen state held in MviViewModel's StateFlow.
 */
package ru.fenmevio.express.core_presentation.mvi

open class MviState
