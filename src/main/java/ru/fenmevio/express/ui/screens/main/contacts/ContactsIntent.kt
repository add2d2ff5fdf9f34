/*
 * Intents for the contacts screen; the only one reports the embedded component's loading flag.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class ContactsIntent : MviIntent() {

    data class OnContactsComponentStateChanged(val isLoading: Boolean) : ContactsIntent()

}
