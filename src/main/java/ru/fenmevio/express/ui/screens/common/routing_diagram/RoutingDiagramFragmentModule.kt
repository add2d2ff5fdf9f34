/*
 * Supplies the routing diagram view model under the fragment scope. It reads the chat id from the
 * fragment's arguments and builds a GetRoutingHTMLDocumentInteractor by hand from the application
 * context and the providers that the host deps supply. It then obtains the view model through
 * createViewModel, handing it a factory lambda.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetRoutingHTMLDocumentInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class RoutingDiagramFragmentModule(private val fragment: RoutingDiagramFragment) {

    @Provides
    @FragmentScope
    fun provideRoutingDiagramViewModel(
        userStateProvider: UserStateProvider,
        getChatInteractor: GetChatInteractor,
        apiProvider: ApiProvider,
        profilesInteractor: ProfilesInteractor
    ): RoutingDiagramViewModel {
        // The value is null when the fragment has no arguments or the key is absent, and it is
        // passed on unchanged.
        val chatId = fragment.arguments?.getString("chat_id_extra")

        // The application context outlives the fragment, so the interactor holds no reference to
        // the fragment's activity.
        val getRoutingHTMLDocumentInteractor = GetRoutingHTMLDocumentInteractor(
            fragment.requireContext().applicationContext,
            userStateProvider,
            apiProvider,
            getChatInteractor,
            profilesInteractor
        )

        // The lambda captures chatId and the interactor and constructs a RoutingDiagramViewModel
        // from them.
        return fragment.createViewModel(RoutingDiagramViewModel::class.java) {
            RoutingDiagramViewModel(chatId, getRoutingHTMLDocumentInteractor)
        }
    }

}
