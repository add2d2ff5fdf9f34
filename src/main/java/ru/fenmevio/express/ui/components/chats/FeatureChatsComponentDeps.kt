/*
 * Declares every outside dependency the chats feature needs, as a list of no-argument provider
 * functions that an implementing object must supply. It extends FeatureComponentDeps, so an
 * implementer must also meet that base contract. The dependencies cover database DAOs, mappers,
 * repositories and event buses, and domain interactors for chats, the chat list, search, threads,
 * calls, phonebook and settings. The interface holds no state and needs no call order. It only
 * fixes which objects the feature can get and the accessor names it uses to get them.
 */
package ru.fenmevio.express.ui.components.chats

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

/**
 * Adding a function here obliges every implementer to provide that dependency. Removing one breaks
 * any feature code that calls it, so both sides must change together.
 */
interface FeatureChatsComponentDeps : FeatureComponentDeps {
    /**
     * Four DAOs are exposed: chats, chat members and messages nearby, and the catalog DAO further
     * down under the name botXDao.
     */
    fun chatsDao(): ChatsDao
    fun chatDbToVoMapper(): ChatDbToVoMapper
    fun eventDbToVoMapper(): EventDbToVoMapper
    fun chatsSynchronizer(): ChatsSynchronizer
    fun chatMembersDao(): ChatMembersDao
    fun messagesDao(): MessagesDao
    fun connectionInteractor(): ConnectionInteractor
    fun userStateProvider(): UserStateProvider
    fun userStateManager(): UserStateManager
    fun chatMarkReadOrUnreadInteractor(): ChatMarkReadOrUnreadInteractor
    fun createChatInteractor(): CreateChatInteractor
    fun notificationsPanelEventBus(): NotificationsPanelEventBus
    fun voExCallStarter(): VoExCallStarter
    fun uxCallStateInteractor(): UXCallStateInteractor
    fun threadsSearcher(): ThreadsSearcher
    fun chatsSearcher(): ChatsSearcher
    fun chatStarter(): ChatStarter
    /**
     * The accessor name says subscribeThreads, but the returned type is SubscribeThreadInteractor,
     * and callers must use the name as written.
     */
    fun subscribeThreadsInteractor(): SubscribeThreadInteractor
    fun threadsInteractor(): ThreadsInteractor
    fun typingEventBus(): TypingEventBus
    fun preferencesHelper(): PreferencesHelper
    fun deleteAndLeaveChatInteractor(): DeleteAndLeaveChatInteractor
    fun catalogInteractor(): CatalogInteractor
    fun pinChatInteractor(): PinChatInteractor
    fun activeRoomsData(): ActiveRoomsData
    /**
     * The accessor name is roomParticipantData, singular, while the type it returns is
     * RoomParticipantsData.
     */
    fun roomParticipantData(): RoomParticipantsData
    fun featureToggleManager(): FeatureToggleManager
    fun roomController(): RoomController
    fun settingsInteractor(): SettingsInteractor
    /**
     * The catalog DAO is reached through botXDao, not through a name matching CatalogDao, so
     * searching for catalogDao will not find this accessor.
     */
    fun botXDao(): CatalogDao
    fun searchMergedContactsInteractor(): SearchMergedContactsInteractor
    fun getPhoneEntriesVoInteractor(): GetPhoneEntriesVoInteractor
    fun profilesInteractor(): ProfilesInteractor
    fun chatSettingsInteractor(): ChatSettingsInteractor
}
