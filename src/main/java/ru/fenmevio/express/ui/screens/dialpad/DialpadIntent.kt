/*
 * Defines the MVI intents a dialpad screen can send: digits typed or removed over a selection,
 * whole-text replacement with an optional cursor position, choosing a contact, and pressing call.
 */
package ru.fenmevio.express.ui.screens.dialpad

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.phonebook.sip.SipContactVO

sealed class DialpadIntent : MviIntent() {
    data class OnInputPhoneDigit(val digit: String, val selectionStart: Int, val selectionEnd: Int) : DialpadIntent()
    data class OnRemovePhoneDigits(val selectionStart: Int, val selectionEnd: Int) : DialpadIntent()
    data class OnInputPhoneChanged(val inputPhone: String, val selectionPosition: Int? = null) : DialpadIntent()
    data class OnContactSelected(val contact: SipContactVO) : DialpadIntent()
    object OnCallButtonPressed : DialpadIntent()
}
