/*
 * Lists what the parent component must provide for DebugChatsComponent. DebugChatsModule uses the
 * DAO, the interactors and the user state provider for the facade and the adapter. The log-sharing
 * interactor goes to the presenter's base class.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface SubFeatureDebugChatsDeps : FeatureComponentDeps {
    fun chatMembersDao(): ChatMembersDao
    fun getChatInteractor(): GetChatInteractor
    fun getChatVoInteractor(): GetChatVoInteractor
    fun userStateProvider(): UserStateProvider
    fun shareLogInteractor(): ShareLogInteractor
}
