/*
 * Sealed root type for effects of the SIP syncing screen's MVI classes.
 */
package ru.fenmevio.express.ui.screens.sip.syncing

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SipSyncingEffects : MviEffect()
