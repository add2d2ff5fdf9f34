/*
 * Lists the objects the settings feature's component receives from outside, on top of the
 * FeatureComponentDeps contract. Each entry is a parameterless provider function, 53 in all. They
 * are grouped by blank lines: user-state and settings services, event and stack DAOs, per-entity
 * database DAOs, settings and key DAOs, sticker DAOs, and finally call, room, chat and connection
 * services. Adding a dependency means adding a function here and an implementation wherever this
 * interface is implemented.
 */
package ru.fenmevio.express.ui.screens.main.settings

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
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
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao

/**
 * None of the functions has a default body, so any concrete class implementing this interface must
 * override every one of them, plus whatever FeatureComponentDeps itself requires.
 */
interface FeatureSettingsDeps : FeatureComponentDeps {

    /**
     * User and preference services: clearing the user, reading user state, profiles, settings,
     * feature toggles and key-value preferences.
     */
    fun clearUserInteractor(): ClearUserInteractor
    fun userStateProvider(): UserStateProvider
    fun profilesInteractor(): ProfilesInteractor
    fun settingsInteractor(): SettingsInteractor
    fun featureToggleManager(): FeatureToggleManager
    fun preferencesHelper(): PreferencesHelper

    /**
     * The four stack and event DAOs are kept apart from the per-entity DAOs that follow, even
     * though they come from the same data.database.dao package.
     */
    fun stackDao(): StackDao
    fun appEventStackDao(): AppEventStackDao
    fun syncEventsDao(): SyncEventsDao
    fun eventBufferDao(): EventBufferDao

    /**
     * From here down to voexCallsDao the DAOs are listed in roughly alphabetical order. Keeping
     * that order when inserting a new one makes a duplicate or skipped entry easier to spot.
     */
    fun attachmentRestrictedReasonsDao(): AttachmentRestrictedReasonsDao
    fun attachmentsAntivirusCheckDao(): AttachmentsAntivirusCheckDao
    fun attachmentsDao(): AttachmentsDao
    fun botXStatusesDao(): BotXStatusesDao
    fun catalogDao(): CatalogDao
    fun chatDescriptionDao(): ChatDescriptionDao
    fun chatLoadingDepthDao(): ChatLoadingDepthDao
    fun chatMembersDao(): ChatMembersDao
    fun chatWithSilentResponseDao(): ChatWithSilentResponseDao
    fun chatsDao(): ChatsDao
    fun conferenceDao(): ConferenceDao
    /**
     * The function name says conference in the singular while the return type is
     * ConferencesShareEntriesDao. Implementers must override the name exactly as written here.
     */
    fun conferenceShareEntriesDao(): ConferencesShareEntriesDao
    fun contactsDao(): ContactsDao
    fun fcmMessagesDao(): FcmMessagesDao
    fun messagesDao(): MessagesDao
    fun messagesForSilentResponseDao(): MessagesForSilentResponseDao
    fun messagesStatusesDao(): MessagesStatusesDao
    fun messagesWithStickerDao(): MessagesWithStickerDao
    fun newUsersDao(): NewUsersDao
    fun phoneEntriesDao(): PhoneEntriesDao
    fun pinMessagesDao(): PinMessagesDao
    fun serversDao(): ServersDao
    fun smartAppDao(): SmartAppDao
    fun stealthTimersDao(): StealthTimersDao
    fun threadsDao(): ThreadsDao
    fun threadsMetaDao(): ThreadsMetaDao
    fun userProfilesDao(): UserProfilesDao
    fun voexCallsDao(): VoexCallsDao

    /**
     * These two come from the settings and crypto domain modules rather than the main
     * data.database.dao package.
     */
    fun settingsDao(): SettingsDao
    fun usersKeysDao(): UsersKeysDao

    /**
     * The sticker DAOs are grouped by topic, not by source. StickerPacksDao is imported from
     * data.database.dao, while the other four come from the stickers module.
     */
    fun favouriteStickersDao(): FavouriteStickersDao
    fun recentStickersDao(): RecentStickersDao
    fun stickersDao(): StickersDao
    fun stickerPacksDao(): StickerPacksDao
    fun userStickerPacksDao(): UserStickerPacksDao

    /**
     * Call, room, chat and connection services, plus two room data holders. ConnectionInteractor
     * is the same type the contacts dependencies expose.
     */
    fun roomController(): RoomController
    fun voExCallStarter(): VoExCallStarter
    fun uxCallStateInteractor(): UXCallStateInteractor
    fun chatStarter(): ChatStarter
    fun createChatInteractor(): CreateChatInteractor
    fun connectionInteractor(): ConnectionInteractor
    fun activeRoomsData(): ActiveRoomsData
    /**
     * The name reads roomParticipantData while the type is RoomParticipantsData, so overrides must
     * use this exact spelling.
     */
    fun roomParticipantData(): RoomParticipantsData
}
