/*
 * An open base type for one-off events sent through MviViewModel.sendEffect.
 */
package ru.fenmevio.express.core_presentation.mvi

open class MviEffect
