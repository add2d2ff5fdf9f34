/*
 * Declares the dependencies that the room joining sub-feature's component must be given, on top of
 * those in FeatureComponentDeps. Each function supplies one instance, such as the DAOs,
 * interactors, user state provider and room controller that the joining view model is built from.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface SubFeatureRoomJoiningDeps : FeatureComponentDeps {
    fun activeConferencesInteractor(): ActiveConferencesInteractor
    fun userStateProvider(): UserStateProvider
    fun chatMembersDao(): ChatMembersDao
    fun chatsDao(): ChatsDao
    fun featureToggleManager(): FeatureToggleManager
    fun getChatVoInteractor(): GetChatVoInteractor
    /**
     * The controller whose state drives the joining screen and which receives its answer and
     * hangup messages.
     */
    fun roomController(): RoomController
    fun profilesInteractor(): ProfilesInteractor
}
