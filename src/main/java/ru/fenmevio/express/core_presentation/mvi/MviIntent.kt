/*
 * An open base type for the actions that MviViewModel passes to handleIntent.
 */
package ru.fenmevio.express.core_presentation.mvi

open class MviIntent
