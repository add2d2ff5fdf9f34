package ru.fenmevio.express.ui.screens.sip.joining

import ru.fenmevio.express.core_presentation.mvi.MviState

/**
 * callOptions drives the buttons, profileState the title and avatar.
 */
data class SipJoiningState(
    val callOptions: CallOptions,
    val profileState: ProfileState
) : MviState()
