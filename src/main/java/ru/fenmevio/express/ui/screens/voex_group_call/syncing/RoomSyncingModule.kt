/*
 * Provides the screen's view model, created through the fragment with an empty initial state and
 * with the controller and interactor from the parent deps. The method is fragment-scoped, so one
 * component instance returns the same view model on every request.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

@Module
class RoomSyncingModule(
    private val fragment: RoomSyncingFragment,
) {

    @Provides
    @FragmentScope
    fun roomSyncingPresenter(
        roomController: RoomController,
        getChatVoInteractor: GetChatVoInteractor,
    ) = fragment.createViewModel(RoomSyncingViewModel::class.java) {
        RoomSyncingViewModel(
            RoomSyncingState(),
            roomController,
            getChatVoInteractor
        )
    }
}
