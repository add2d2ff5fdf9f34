/*
 * Declares what the dialpad feature needs supplied from outside its own component: network API
 * access, chat and chat-member database access, profile lookup, and the current user's state and
 * token.
 */
package ru.fenmevio.express.ui.screens.dialpad

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

interface FeatureDialpadDeps : FeatureComponentDeps {
    fun apiProvider(): ApiProvider
    fun chatMembersDao(): ChatMembersDao
    fun chatsDao(): ChatsDao
    fun profilesInteractor(): ProfilesInteractor
    fun userStateProvider(): UserStateProvider
    fun userTokenProvider(): UserTokenProvider
}
