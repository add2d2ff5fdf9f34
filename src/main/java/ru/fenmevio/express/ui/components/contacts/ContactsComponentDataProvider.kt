/*
 * Supplies the contacts component with a flow of its state.
 */
package ru.fenmevio.express.ui.components.contacts

import kotlinx.coroutines.flow.Flow

interface ContactsComponentDataProvider {
    fun contactsComponentStateFlow(): Flow<ContactsComponentState>
}
