/*
 * Effect type for the Vinteo activity; it declares no effects.
 */
package ru.fenmevio.express.ui.screens.vinteo

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class VinteoActivityEffect : MviEffect()
