/*
 * Supplies the view model for the member-selection component, built from the chat id in the
 * fragment's arguments and the three host dependencies.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

@Module
class RoomSelectMembersModule(private val fragment: RoomSelectMembersFragment) {

    /**
     * FragmentScope keeps one view model for each component instance.
     */
    @FragmentScope
    @Provides
    internal fun provideSelectRoomMembersViewModel(
        profilesInteractor: ProfilesInteractor,
        userStateProvider: UserStateProvider,
        chatMembersDao: ChatMembersDao
    ): RoomSelectMembersViewModel {
        // A missing argument throws here during injection, so the sheet must be made through
        // newInstance.
        val chatId = fragment.arguments?.getString(RoomSelectMembersFragment.EXTRA_CHAT_ID)
            ?: throw IllegalArgumentException("Wrong chatId")
        // createViewModel takes a factory lambda; the state starts with only the chat id set and
        // every other field at its default.
        return fragment.createViewModel(RoomSelectMembersViewModel::class.java) {
            RoomSelectMembersViewModel(
                initialState = RoomSelectMembersState(
                    chatId = chatId
                ),
                chatMembersDao = chatMembersDao,
                profilesInteractor = profilesInteractor,
                userStateProvider = userStateProvider
            )
        }
    }
}
