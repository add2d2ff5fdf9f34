/*
 * Supplies the members screen's view model to a fragment-scoped Dagger graph, using the fragment
 * the module was built with. The provider first builds an update-chat interactor from the event
 * sender and the three chat DAOs. It then asks the fragment to create the view model from the room
 * controller, the chats and members DAOs, the profiles interactor, the user state provider and
 * that interactor.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

@Module
class RoomMembersModule(private val fragment: RoomMembersFragment) {

    @Provides
    @FragmentScope
    internal fun providePresenter(
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        chatDescriptionDao: ChatDescriptionDao,
        roomController: RoomController,
        profilesInteractor: ProfilesInteractor,
        userStateProvider: UserStateProvider,
        phoenixEventSender: PhoenixEventSender
    ): RoomMembersViewModel {
        // Constructed directly from injected dependencies instead of being requested from the
        // graph.
        val updateChatInteractor = UpdateChatInteractor(
            phoenixEventSender = phoenixEventSender,
            chatsDao = chatsDao,
            chatMembersDao = chatMembersDao,
            chatDescriptionDao = chatDescriptionDao
        )
        // The view model is built inside the lambda handed to createViewModel, with the fragment
        // as owner.
        return fragment.createViewModel(RoomMembersViewModel::class.java) {
            RoomMembersViewModel(roomController,
                chatsDao,
                chatMembersDao,
                profilesInteractor,
                userStateProvider,
                updateChatInteractor
            )
        }
    }
}
