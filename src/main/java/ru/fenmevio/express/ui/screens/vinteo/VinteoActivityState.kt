/*
 * Holds the rendered call phase, which starts as INIT.
 */
package ru.fenmevio.express.ui.screens.vinteo

import ru.fenmevio.express.core_presentation.mvi.MviState

data class VinteoActivityState(
    val callState: CallState = CallState.INIT
) : MviState()
