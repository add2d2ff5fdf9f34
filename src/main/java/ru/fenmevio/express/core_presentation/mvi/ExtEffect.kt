/*
 * An open effect type built on MviEffect, which ExtRenderer accepts.
 */
package ru.fenmevio.express.core_presentation.mvi

open class ExtEffect : MviEffect()
