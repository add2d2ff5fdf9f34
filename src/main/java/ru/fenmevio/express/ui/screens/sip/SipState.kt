/*
 * Holds the current SIP call phase; null until the view model first sets it.
 */
package ru.fenmevio.express.ui.screens.sip

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState

data class SipState(
    val sipCallState: SipCallState? = null
) : MviState()
