/*
 * Dependencies this sub-feature takes from its parent component; they are the same four that the
 * module's view model provider asks for.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.publisher_stream

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface SubFeaturePublisherStreamDeps : FeatureComponentDeps {
    fun userStateProvider(): UserStateProvider

    fun roomController(): RoomController

    fun profilesInteractor(): ProfilesInteractor

    fun chatMembersDao(): ChatMembersDao
}
