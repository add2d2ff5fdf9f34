/*
 * Sealed set of user intents for the init screen; hang-up is the only one.
 */
package ru.fenmevio.express.ui.screens.vinteo.init

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class VinteoInitIntent : MviIntent() {
    object OnHangupClick : VinteoInitIntent()
}
