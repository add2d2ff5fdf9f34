/*
 * Lists what the add-members feature takes from outside: active rooms data, the chat description,
 * chat members and chats DAOs, a PhoenixEventSender and a user state provider. Each is a
 * no-argument function on a FeatureComponentDeps interface.
 */
package ru.fenmevio.express.ui.screens.members_add

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

interface FeatureChatMembersAddDeps : FeatureComponentDeps {
    fun activeRoomsData(): ActiveRoomsData
    fun chatDescriptionDao(): ChatDescriptionDao
    fun chatMembersDao(): ChatMembersDao
    fun chatsDao(): ChatsDao
    fun phoenixEventSender(): PhoenixEventSender
    fun userStateProvider(): UserStateProvider
}
