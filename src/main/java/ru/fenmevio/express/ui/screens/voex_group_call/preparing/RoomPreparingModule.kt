/*
 * Provides the screen's view model once per fragment scope. It is created through createViewModel
 * on the held fragment, starting from the RoomPreparingState object and using the injected
 * RoomController.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

@Module
class RoomPreparingModule(private val fragment: RoomPreparingFragment) {

    @Provides
    @FragmentScope
    fun provideRoomPreparingViewModel(
        roomController: RoomController
    ): RoomPreparingViewModel = fragment.createViewModel(RoomPreparingViewModel::class.java) {
        RoomPreparingViewModel(
            initialState = RoomPreparingState,
            roomController = roomController
        )
    }
}
