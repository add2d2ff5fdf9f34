/*
 * Root of SIP screen effects; none are defined, so none are sent.
 */
package ru.fenmevio.express.ui.screens.sip

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SipEffect : MviEffect()
