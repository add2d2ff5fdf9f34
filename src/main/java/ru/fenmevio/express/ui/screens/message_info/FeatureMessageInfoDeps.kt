/*
 * Lists the dependencies the message info feature takes from outside, each as a no-argument
 * function on a FeatureComponentDeps interface. They cover database access through the chats, chat
 * members, messages, message statuses and stickers DAOs. They also include interactors for sending
 * messages, profiles, chat backgrounds and messages with stickers. The rest are a mapper from
 * database events to state, a feature toggle manager, locale and user state providers, an activity
 * lifecycle handler and a PhoenixEventSenderGateway.
 */
package ru.fenmevio.express.ui.screens.message_info

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import ru.fenmevio.express.stickers.data.dao.StickersDao

interface FeatureMessageInfoDeps : FeatureComponentDeps {
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun chatBackgroundInteractor(): ChatBackgroundInteractor
    fun chatMembersDao(): ChatMembersDao
    fun chatsDao(): ChatsDao
    fun eventDbToStateMapper(): EventDbToStateMapper
    fun featureToggleManager(): FeatureToggleManager
    fun localeProvider(): LocaleProvider
    fun messagesDao(): MessagesDao
    fun messagesStatusesDao(): MessagesStatusesDao
    fun messagesWithStickerInteractor(): MessagesWithStickerInteractor
    fun phoenixEventSenderGateway(): PhoenixEventSenderGateway
    fun profilesInteractor(): ProfilesInteractor
    fun sendMessageInteractor(): SendMessageInteractor
    fun stickersDao(): StickersDao
    fun userStateProvider(): UserStateProvider
}
