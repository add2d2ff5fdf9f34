/*
 * Lists the three outside dependencies that the member-selection component takes from its host: a
 * profiles interactor, a user state provider and a chat members DAO.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureRoomSelectMembersDeps : FeatureComponentDeps {
    fun profilesInteractor(): ProfilesInteractor
    fun userStateProvider(): UserStateProvider
    fun chatMembersDao(): ChatMembersDao
}
