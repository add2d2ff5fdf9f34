/*
 * Dagger module that builds the dialpad view model for one fragment. It seeds the state with the
 * fragment's default phone and wires a contact-search interactor from the injected DAOs, user
 * state, profiles, API and token providers. The view model is made through createViewModel with
 * the fragment. Because the provider is fragment-scoped, Dagger reuses one instance within that
 * component.
 */
package ru.fenmevio.express.ui.screens.dialpad

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchSipContactsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

@Module
class DialpadModule(private val fragment: DialpadFragment) {

    @FragmentScope
    @Provides
    fun dialpadViewModel(
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        userStateProvider: UserStateProvider,
        profilesInteractor: ProfilesInteractor,
        apiProvider: ApiProvider,
        userTokenProvider: UserTokenProvider,
    ): DialpadViewModel = createViewModel(fragment) {
        // Cursor is placed after the default phone
        val inputPhoneState = InputPhoneState(
            fragment.defaultPhone,
            fragment.defaultPhone.length,
        )
        // The search interactor is built by hand here rather than injected, so each dependency it
        // needs must also appear as a parameter of this provider.
        DialpadViewModel(
            initialState = DialpadState(inputPhoneState = inputPhoneState),
            searchSipContactsInteractor = SearchSipContactsInteractor(
                chatsDao = chatsDao,
                chatMembersDao = chatMembersDao,
                userStateProvider = userStateProvider,
                profilesInteractor = profilesInteractor,
                apiProvider = apiProvider,
                userTokenProvider = userTokenProvider,
            ),
        )
    }
}
