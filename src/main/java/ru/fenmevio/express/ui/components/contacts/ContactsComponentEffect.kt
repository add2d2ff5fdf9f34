/*
 * One-time effects: request contacts, or show encryption notices.
 */
package ru.fenmevio.express.ui.components.contacts

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ContactsComponentEffect : MviEffect() {
    object RequestContacts : ContactsComponentEffect()

    object ShowChatEncryptOff: ContactsComponentEffect()

    object ShowEncryptIndicatorInfo: ContactsComponentEffect()
}
