/*
 * Dagger module that supplies the search-parameters view model. It builds the model through the
 * fragment's createViewModel helper, starting from a default SearchParametersState and passing in
 * the injected search, name-avatar and profile interactors and the chats DAO.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor

@Module
class SearchParametersModule(
    private val fragment: SearchParametersFragment
) {
    /**
     * FragmentScope keeps one provided instance per fragment-scoped component, so every injection
     * within that component shares the same view model.
     */
    @Provides
    @FragmentScope
    fun searchParametersViewModel(
        searchEventsInteractor: SearchEventsInteractor,
        getNameAvatarInteractor: GetNameAvatarInteractor,
        profilesInteractor: ProfilesInteractor,
        chatsDao: ChatsDao
    ): SearchParametersViewModel =
        fragment.createViewModel(SearchParametersViewModel::class.java) {
            SearchParametersViewModel(
                SearchParametersState(),
                searchEventsInteractor,
                getNameAvatarInteractor,
                profilesInteractor,
                chatsDao
            )
        }
}
