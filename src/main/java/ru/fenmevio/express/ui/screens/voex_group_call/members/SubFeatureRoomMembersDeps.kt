/*
 * Declares what a parent component must expose to build the room members sub-feature. The seven
 * accessors match, type for type, the seven parameters of RoomMembersModule.providePresenter, so a
 * dependency added to or removed from that provider needs the same change here.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

interface SubFeatureRoomMembersDeps : FeatureComponentDeps {
    fun roomController(): RoomController
    fun profilesInteractor(): ProfilesInteractor
    fun userStateProvider(): UserStateProvider
    fun chatsDao(): ChatsDao
    fun chatMembersDao(): ChatMembersDao
    fun chatDescriptionDao(): ChatDescriptionDao
    fun phoenixEventSender(): PhoenixEventSender
}
