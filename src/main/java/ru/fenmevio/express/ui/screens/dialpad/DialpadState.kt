/*
 * Immutable dialpad screen state: the phone being typed with its cursor, plus contacts, empty
 * until set.
 */
package ru.fenmevio.express.ui.screens.dialpad

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.data.model.phonebook.sip.SipContactVO

data class DialpadState(
    val inputPhoneState: InputPhoneState,
    val contacts: List<SipContactVO> = emptyList(),
) : MviState()
