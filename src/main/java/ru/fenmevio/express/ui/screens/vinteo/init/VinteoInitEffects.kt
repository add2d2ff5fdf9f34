/*
 * Sealed effect type for the init screen, which declares no effect cases.
 */
package ru.fenmevio.express.ui.screens.vinteo.init

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class VinteoInitEffects : MviEffect()
