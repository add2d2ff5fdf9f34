/*
 * Supplies the contacts view model for one fragment, creating it from a ConnectionInteractor
 * through the fragment's createViewModel helper.
 */
package ru.fenmevio.express.ui.screens.main.contacts

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor

@Module
class ContactsModule(private val fragment: ContactsFragment) {

    /**
     * FragmentScope makes one component hand out the same view model each time.
     */
    @FragmentScope
    @Provides
    internal fun contactsViewModel(connectionInteractor: ConnectionInteractor): ContactsViewModel = fragment
        .createViewModel(ContactsViewModel::class.java) { ContactsViewModel(connectionInteractor) }
}
