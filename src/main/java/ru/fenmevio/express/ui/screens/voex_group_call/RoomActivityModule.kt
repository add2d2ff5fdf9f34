/*
 * Supplies the room screen's view model to the activity component, building it from the chat
 * starter, room controller, room settings and pin-code interactors that Dagger resolves elsewhere
 * in the graph.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor

@Module
class RoomActivityModule(activity: RoomActivity) {

    @Provides
    @ActivityScope
    fun provideRoomViewModel(
        chatStarter: ChatStarter,
        roomController: RoomController,
        roomSettingsInteractor: RoomSettingsInteractor,
        pinCodeInteractor: PinCodeInteractor
    ): RoomViewModel {
        // Arguments follow RoomViewModel's constructor order, not this method's parameter order.
        return RoomViewModel(
            roomController,
            pinCodeInteractor,
            roomSettingsInteractor,
            chatStarter
        )
    }
}
