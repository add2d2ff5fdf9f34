/*
 * Supplies ChatsViewModel to the chats fragment graph, building it from the user state provider
 * and the connection interactor.
 */
package ru.fenmevio.express.ui.screens.main.chats

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class ChatsFragmentModule(private val fragment: ChatsFragment) {
    @Provides
    @FragmentScope
    fun provideChatsPresenter(
        userStateProvider: UserStateProvider,
        connectionInteractor: ConnectionInteractor
    ): ChatsViewModel {
        // The lambda is the factory passed to createViewModel, tied to this fragment.
        // FragmentScope makes the component hand out one instance for every request.
        return createViewModel(fragment, ChatsViewModel::class.java) {
            ChatsViewModel(
                userStateProvider,
                connectionInteractor
            )
        }
    }
}
