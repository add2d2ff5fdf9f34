/*
 * Lists what the hosting activity's component must expose for this screen: the room controller and
 * the chat interactor.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController

interface SubFeatureRoomSyncingDeps : FeatureComponentDeps {
    fun roomController(): RoomController
    fun getChatVoInteractor(): GetChatVoInteractor
}
