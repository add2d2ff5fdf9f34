/*
 * The screen's immutable state: connection stage, media toggles and conference metadata.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

import ru.fenmevio.express.core_presentation.mvi.MviState

data class VinteoActiveState(
    val connectingState: ConnectingState,
    val mediaOptions: MediaOptions,
    val confMeta: ConfMeta = ConfMeta()
) : MviState()
