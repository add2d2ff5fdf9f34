/*
 * Provides the contacts page view model through Dagger, scoped to ChildFragmentScope so one
 * instance is reused within that scope. The model is created through createViewModel with an
 * initial state built from the fragment's page type and contacts mode.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.ChildFragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class ContactsPageModule(private val fragment: ContactsPageFragment) {

    @Provides
    @ChildFragmentScope
    fun viewModel(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        contactsDao: ContactsDao,
        createChatInteractor: CreateChatInteractor,
        chatStarter: ChatStarter,
        phoneNumberUtils: PhoneNumberUtils,
        searchContactsInteractor: SearchMergedContactsInteractor,
    ): ContactsPageViewModel = fragment.createViewModel {
        // The fragment must already expose pageType and contactsMode when this factory runs,
        // because both are read here.
        val state = ContactsPageState(fragment.pageType, fragment.contactsMode)
        // Arguments are passed by position in an order that differs from this method's parameters,
        // so they must follow the view model constructor.
        ContactsPageViewModel(
            state,
            userStateProvider,
            userStateManager,
            phoneNumberUtils,
            contactsDao,
            searchContactsInteractor,
            createChatInteractor,
            chatStarter
        )
    }

}
