/*
 * Supplies the presenter and list adapter for the debug chats screen, both scoped to the fragment.
 * The presenter is given a DebugChatsFacade built from the fragment's activity, the chat members
 * DAO, the chat VO interactor and the user state provider.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats

import dagger.Module
import dagger.Provides

import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.debug.DebugChatsFacade
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.chats.model.DebugChatsAdapterDelegate

@Module
class DebugChatsModule(
        private val fragment: DebugChatsFragment
) {
    /**
     * The fragment serves as the presenter's view. requireActivity holds here because
     * setUpFragmentComponent has already obtained the activity before injecting.
     */
    @Provides
    @FragmentScope
    fun provideDebugChatsPresenter(
            chatMembersDao: ChatMembersDao,
            getChatVoInteractor: GetChatVoInteractor,
            userStateProvider: UserStateProvider,
            shareLogInteractor: ShareLogInteractor
    ): DebugChatsPresenter {
        // The facade is created here rather than injected, so it lives exactly as long as the
        // presenter that holds it.
        val debugChatsFacade = DebugChatsFacade(
                fragment.requireActivity(),
                chatMembersDao,
                getChatVoInteractor,
                userStateProvider
        )
        return DebugChatsPresenter(fragment, debugChatsFacade, shareLogInteractor)
    }

    //Adapters
    @Provides
    @FragmentScope
    fun provideDebugRvAdapter(
            getChatInteractor: GetChatInteractor
    ): DebugRvAdapter = DebugRvAdapter(
            DebugChatsAdapterDelegate(
                    fragment.requireContext(),
                    fragment,
                    getChatInteractor
            )
    )
}
