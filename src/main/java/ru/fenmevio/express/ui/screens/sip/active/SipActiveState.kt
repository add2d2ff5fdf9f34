package ru.fenmevio.express.ui.screens.sip.active

import ru.fenmevio.express.core_presentation.mvi.MviState

/**
 * isIncoming null means the direction is not known yet.
 */
data class SipActiveState(
    val profileState: ProfileState,
    val connectingState: ConnectingState,
    val mediaOptions: MediaOptions,
    val isIncoming: Boolean? = null
) : MviState()
