/*
 * Dagger module that builds the publisher stream view model for the fragment given to its
 * constructor. It takes user state, the room controller, profiles and chat member storage from the
 * graph and passes them on.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOMapper
import ru.fenmevio.express.ui.screens.voex_group_call.PublisherVOSort

@Module
class PublisherStreamModule(val fragment: PublisherStreamFragment) {
    /**
     * Fragment-scoped, so one view model is provided per fragment component, and createViewModel
     * gets a factory lambda rather than a ready instance.
     */
    @Provides
    @FragmentScope
    fun publisherStreamViewModel(
        userStateProvider: UserStateProvider,
        roomController: RoomController,
        profilesInteractor: ProfilesInteractor,
        chatMembersDao: ChatMembersDao
    ): PublisherStreamViewModel = fragment.createViewModel {
        // The mapper and sort helpers are created here with no arguments instead of being
        // injected, so each run of this lambda makes its own.
        PublisherStreamViewModel(
            userStateProvider = userStateProvider,
            roomController = roomController,
            publisherVOMapper = PublisherVOMapper(),
            chatMembersDao = chatMembersDao,
            profilesInteractor = profilesInteractor,
            publisherVOSort = PublisherVOSort()
        )
    }
}
