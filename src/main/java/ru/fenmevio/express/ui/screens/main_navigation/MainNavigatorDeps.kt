/*
 * Declares everything MainNavigatorComponent takes from its parent graph: each function is a
 * Dagger provision method whose return type becomes a binding inside the component.
 * MainNavigatorModule takes five of these bindings to build MainNavigatorViewModel. The rest are
 * available to the provision methods MainNavigatorComponent inherits from the chats, contacts,
 * call history and smart app catalog deps interfaces. The object implementing this interface must
 * be passed to MainNavigatorComponent.Initializer.init, which hands it to the generated builder
 * before build().
 */
package ru.fenmevio.express.ui.screens.main_navigation

import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.EventBufferDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.dao.NewUsersDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.PinMessagesDao
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.database.dao.VoexCallsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao

/**
 * Dagger matches these methods by return type, not by name. Renaming one is harmless to the graph,
 * but deleting one or changing its return type breaks code generation wherever MainNavigatorModule
 * or an inherited sub-feature deps method needs that type. Provision methods inherited from
 * FeatureComponentDeps become bindings in the same way.
 */
interface MainNavigatorDeps : FeatureComponentDeps {

    fun userTokenProvider(): UserTokenProvider

    /**
     * MainNavigatorModule passes this straight into MainNavigatorViewModel and does not call it
     * while building the initial state.
     */
    fun unreadChatsInteractor(): UnreadChatsInteractor

    fun getChatInteractor(): GetChatInteractor

    fun profilesInteractor(): ProfilesInteractor

    fun appEventSender(): AppEventSender

    /**
     * MainNavigatorModule takes none of the DAOs declared here. Inside this component they serve
     * the inherited sub-feature provision methods and anything else the component constructs.
     */
    fun stackDao(): StackDao

    fun eventBufferDao(): EventBufferDao

    fun messagesStatusesDao(): MessagesStatusesDao

    fun contactsDao(): ContactsDao

    fun roomController(): RoomController

    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor

    /**
     * Besides handing it to the view model, MainNavigatorModule reads its callsBadgeCounter once,
     * when the view model is built, to seed BadgeState.unreadCalls.
     */
    fun missedCallCounterInteractor(): MissedCallCounterInteractor

    /**
     * The method name says service app, but the type is AppMenuUpdateEventBus. Because Dagger
     * binds by type, this method fills the module's appMenuUpdateEventBus parameter. Keep the
     * return type as it is even if the name changes.
     */
    fun serviceAppUpdateEventBus(): AppMenuUpdateEventBus

    fun createConferenceInteractor(): CreateConferenceInteractor

    fun chatSettingsInteractor(): ChatSettingsInteractor

    fun messagesDao(): MessagesDao

    fun stealthTimersDao(): StealthTimersDao

    /**
     * Passed to MainNavigatorViewModel by the module and not read while building the initial
     * state.
     */
    fun unreadNewUsersInteractor(): UnreadNewUsersInteractor

    fun clearUserInteractor(): ClearUserInteractor

    fun settingsInteractor(): SettingsInteractor

    fun notificationPanelEventBus(): NotificationsPanelEventBus

    /**
     * The module calls getAppMenu() and reads isSmartAppsEnabled while building the first state.
     * Both must therefore work at the moment the view model is built. The same instance is then
     * given to the view model.
     */
    fun smartAppsInteractor(): SmartAppsInteractor

    fun userStateProvider(): UserStateProvider

    fun pinMessagesDao(): PinMessagesDao

    fun attachmentsDao(): AttachmentsDao

    fun serversDao(): ServersDao

    fun botXStatusesDao(): BotXStatusesDao

    fun usersKeysDao(): UsersKeysDao

    fun settingsDao(): SettingsDao

    fun deviceInfoHelper(): DeviceInfoHelper

    fun voExCallStarter(): VoExCallStarter

    fun uxCallStateInteractor(): UXCallStateInteractor

    fun localeProvider(): LocaleProvider

    fun phoneNumberUtils(): PhoneNumberUtils

    fun activeRoomsData(): ActiveRoomsData

    fun getPhoneEntriesVoInteractor(): GetPhoneEntriesVoInteractor

    fun smartAppDao(): SmartAppDao

    fun catalogDao(): CatalogDao

    fun smartAppEventBus(): SmartAppEventBus

    fun chatStarter(): ChatStarter

    fun smartAppContactHandler(): SmartAppContactHandler

    fun smartAppSendMessageInteractor(): SmartAppSendMessageInteractor

    fun chatsDao(): ChatsDao

    fun fcmSmartAppMessageHandler(): FcmSmartAppMessageHandler

    fun conferenceDao(): ConferenceDao

    /**
     * The sticker DAOs come from the separate stickers data package rather than the main database
     * dao package. Like the other DAOs here, the module does not take them.
     */
    fun stickersDao(): StickersDao

    fun phoenixEventSender(): PhoenixEventSender

    fun phoneEntriesDao(): PhoneEntriesDao

    fun featureToggleManager(): FeatureToggleManager

    fun chatLoadingDepthDao(): ChatLoadingDepthDao

    fun chatWithSilentResponseDao(): ChatWithSilentResponseDao

    fun messagesForSilentResponseDao(): MessagesForSilentResponseDao

    fun threadsDao(): ThreadsDao

    fun stickerPacksDao(): StickerPacksDao

    fun connectionInteractor(): ConnectionInteractor

    fun messagesWithStickerDao(): MessagesWithStickerDao

    fun conferenceShareEntriesDao(): ConferencesShareEntriesDao

    fun favouriteStickersDao(): FavouriteStickersDao

    fun threadsMetaDao(): ThreadsMetaDao

    fun syncEventsDao(): SyncEventsDao

    fun userProfilesDao(): UserProfilesDao

    /**
     * AttachmentFileSaver comes from the file storage module. MainNavigatorModule does not use it,
     * so it is one of the bindings kept only for the component's other consumers.
     */
    fun attachmentFileSaver(): AttachmentFileSaver

    fun newUsersDao(): NewUsersDao

    fun createChatInteractor(): CreateChatInteractor

    fun fcmMessagesDao(): FcmMessagesDao

    fun attachmentRestrictedReasonsDao(): AttachmentRestrictedReasonsDao

    fun chatMembersDao(): ChatMembersDao

    fun chatDescriptionDao(): ChatDescriptionDao

    fun getForeignPhonebookInteractor(): GetForeignPhonebookInteractor

    fun phonebookV4Synchronizer(): PhonebookV4Synchronizer

    fun appEventStackDao(): AppEventStackDao

    fun envelopeParser(): EnvelopeParser

    fun recentStickersDao(): RecentStickersDao

    fun preferencesHelper(): PreferencesHelper

    fun userStickerPacksDao(): UserStickerPacksDao

    fun attachmentsAntivirusCheckDao(): AttachmentsAntivirusCheckDao

    /**
     * Adding a binding for a sub-feature means adding a provision method here and making sure the
     * parent graph's implementation supplies it. Otherwise the generated MainNavigatorComponent
     * cannot satisfy the inherited deps method.
     */
    fun voexCallsDao(): VoexCallsDao
}
