/*
 * Base type for joining-screen effects; it declares no subtypes.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SipJoiningEffects : MviEffect() {}
