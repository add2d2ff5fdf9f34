/*
 * A single object, so the syncing screen has exactly one state value.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import ru.fenmevio.express.core_presentation.mvi.MviState

object SipSyncingState : MviState()
