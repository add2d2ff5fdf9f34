package ru.fenmevio.express.ui.screens.voex_group_call.joining

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Dagger module that supplies the joining fragment with a permission helper and its view model,
 * both held for the fragment scope. It keeps the fragment it was built with, so each fragment
 * needs its own module instance.
 */
@Module
class RoomJoiningModule(
    @JvmField val fragment: RoomJoiningFragment,
) {

    @Provides
    @FragmentScope
    fun providePermissionsHelper(): PermissionsHelper {
        // requireActivity throws when the fragment has no activity, so this can only be resolved
        // after the fragment is attached.
        return PermissionsHelper(fragment.requireActivity(), fragment)
    }

    @FragmentScope
    @Provides
    fun provideViewModel(
        userStateProvider: UserStateProvider,
        getChatVoInteractor: GetChatVoInteractor,
        roomController: RoomController,
        profilesInteractor: ProfilesInteractor,
        chatMembersDao: ChatMembersDao,
        chatsDao: ChatsDao,
    ): RoomJoiningViewModel {
        // The arguments are passed by position in the order of the RoomJoiningViewModel
        // constructor, which differs from this method's parameter order.
        return fragment.createViewModel(RoomJoiningViewModel::class.java) {
            RoomJoiningViewModel(
                userStateProvider,
                chatMembersDao,
                chatsDao,
                getChatVoInteractor,
                roomController,
                profilesInteractor,
            )
        }
    }
}
