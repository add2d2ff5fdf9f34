/*
 * Screen state; renderState compares each field with the previous state to skip unchanged views.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.main.ConnectionState

data class ContactsState(
    val connectionState: ConnectionState,
    val showLoading: Boolean
) : MviState()
