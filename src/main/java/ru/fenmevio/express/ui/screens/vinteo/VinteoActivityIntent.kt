/*
 * Carries key presses from VinteoActivity to its view model.
 */
package ru.fenmevio.express.ui.screens.vinteo

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class VinteoActivityIntent : MviIntent() {
    data class OnKeyDown(val keyCode: Int) : VinteoActivityIntent()
}
