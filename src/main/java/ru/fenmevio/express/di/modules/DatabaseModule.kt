/*
 * Puts the app's ExpressDatabase into the Dagger graph and exposes each of its DAOs as its own
 * injectable binding. The database provider takes context, preferences, encrypted key-value
 * storage, a keys migrator, a UUID utility and Gson from elsewhere in the graph and passes them
 * all to ExpressDatabase.getInstance. Every DAO provider then takes that database as its only
 * input, so Dagger builds the database before any DAO. All DAOs in one component therefore come
 * from the same database object. Every provider here is @Singleton, so each runs at most once per
 * component.
 */
package ru.fenmevio.express.di.modules

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.KeysDataMigrator
import ru.fenmevio.express.data.database.ExpressDatabase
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
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao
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
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun expressDatabase(
        context: Context,
        prefHelper: PreferencesHelper,
        encryptedKeyValueStorage: EncryptedKeyValueStorage,
        keysDataMigrator: KeysDataMigrator,
        uuidUtil: UuidUtil,
        gson: Gson
    ): ExpressDatabase {
        // All six dependencies are passed on unchanged. Any setup the database does with the
        // preferences, the encrypted storage or the keys migrator happens inside getInstance, not
        // in this module.
        return ExpressDatabase.getInstance(
            context,
            prefHelper,
            encryptedKeyValueStorage,
            keysDataMigrator,
            uuidUtil,
            gson
        )
    }

    @Provides
    @Singleton
    fun contactsDao(database: ExpressDatabase): ContactsDao {
        return database.contactsDao()
    }

    /**
     * Dagger matches bindings by return type, not by method name, so the favorite/Favourite
     * spelling has no effect. A second provider returning FavouriteStickersDao in the same
     * component would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun favoriteStickersDao(database: ExpressDatabase): FavouriteStickersDao {
        return database.favoriteStickersDao()
    }

    @Provides
    @Singleton
    fun conferenceDao(database: ExpressDatabase): ConferenceDao {
        return database.conferenceDao()
    }

    @Provides
    @Singleton
    fun chatsDao(database: ExpressDatabase): ChatsDao {
        return database.chatsDao()
    }

    @Provides
    @Singleton
    fun messagesStatusesDao(database: ExpressDatabase): MessagesStatusesDao {
        return database.messagesStatusesDao()
    }

    @Provides
    @Singleton
    fun messagesDao(database: ExpressDatabase): MessagesDao {
        return database.messagesDao()
    }

    @Provides
    @Singleton
    fun stackDao(database: ExpressDatabase): StackDao {
        return database.stackDao()
    }

    /**
     * Injection points ask for EventBufferDao; the method name sendEventBufferDao and the accessor
     * it calls only matter inside this module.
     */
    @Provides
    @Singleton
    fun sendEventBufferDao(database: ExpressDatabase): EventBufferDao {
        return database.sendEventBufferDao()
    }

    @Provides
    @Singleton
    fun serversDao(database: ExpressDatabase): ServersDao {
        return database.serversDao()
    }

    /**
     * Supplies SyncEventsDao through the database's chatsForSyncDao accessor. Code that needs sync
     * events injects the type, so renaming this method changes nothing for callers.
     */
    @Provides
    @Singleton
    fun chatForSyncDao(database: ExpressDatabase): SyncEventsDao {
        return database.chatsForSyncDao()
    }

    /**
     * The sticker DAOs come from a separate stickers package, but they are still served by the
     * same ExpressDatabase instance as the chat and message DAOs.
     */
    @Provides
    @Singleton
    fun recentStickersDao(database: ExpressDatabase): RecentStickersDao {
        return database.recentStickersDao()
    }

    @Provides
    @Singleton
    fun stickersDao(database: ExpressDatabase): StickersDao {
        return database.stickersDao()
    }

    @Provides
    @Singleton
    fun newUsersDao(database: ExpressDatabase): NewUsersDao {
        return database.newUsersDao()
    }

    @Provides
    @Singleton
    fun phoneEntriesDao(database: ExpressDatabase): PhoneEntriesDao {
        return database.phoneEntriesDao()
    }

    @Provides
    @Singleton
    fun messagesWithStickerDao(database: ExpressDatabase): MessagesWithStickerDao {
        return database.messagesWithStickerDao()
    }

    @Provides
    @Singleton
    fun chatWithSilentResponseDao(database: ExpressDatabase): ChatWithSilentResponseDao {
        return database.chatWithSilentResponseDao()
    }

    @Provides
    @Singleton
    fun messagesForSilentResponseDao(database: ExpressDatabase): MessagesForSilentResponseDao {
        return database.messagesForSilentResponseDao()
    }

    @Provides
    @Singleton
    fun userStickerPacksDao(database: ExpressDatabase): UserStickerPacksDao {
        return database.userStickerPacksDao()
    }

    /**
     * Binds UsersKeysDao, whose type lives in the crypto domain package, to the shared database,
     * so key records share the same database as the rest of the app data.
     */
    @Provides
    @Singleton
    fun keysDao(database: ExpressDatabase): UsersKeysDao {
        return database.usersKeysDao()
    }

    @Provides
    @Singleton
    fun voexCallsDao(database: ExpressDatabase): VoexCallsDao {
        return database.voexCallsDao()
    }

    /**
     * SettingsDao belongs to the settings domain package, yet it is provided here so that it uses
     * the single scoped database.
     */
    @Provides
    @Singleton
    fun settingsDao(database: ExpressDatabase): SettingsDao {
        return database.settingsDao()
    }

    @Provides
    @Singleton
    fun preloadedMessagesDao(database: ExpressDatabase): PreloadedMessagesDao {
        return database.preloadedMessagesDao()
    }

    @Provides
    @Singleton
    fun chatLoadingDepthDao(database: ExpressDatabase): ChatLoadingDepthDao {
        return database.chatLoadingDepthDao()
    }

    @Provides
    @Singleton
    fun chatDescriptionDao(database: ExpressDatabase): ChatDescriptionDao {
        return database.chatDescriptionDao()
    }

    @Provides
    @Singleton
    fun fcmMessagesDao(database: ExpressDatabase): FcmMessagesDao {
        return database.fcmMessagesDao()
    }

    @Provides
    @Singleton
    fun conferenceShareEntriesDao(database: ExpressDatabase): ConferencesShareEntriesDao {
        return database.conferenceShareEntriesDao()
    }

    /**
     * BotXStatusesDao and the CatalogDao bound below are different types, so both bindings can
     * live in one component without clashing.
     */
    @Provides
    @Singleton
    fun botXStatusDao(database: ExpressDatabase): BotXStatusesDao {
        return database.botXStatusesDao()
    }

    /**
     * The method name says botX, but the binding is keyed on CatalogDao. Callers injecting
     * CatalogDao receive the result of database.catalogDao().
     */
    @Provides
    @Singleton
    fun botXDao(database: ExpressDatabase): CatalogDao {
        return database.catalogDao()
    }

    @Provides
    @Singleton
    fun appEventStackDao(database: ExpressDatabase): AppEventStackDao {
        return database.appEventStackDao()
    }

    @Provides
    @Singleton
    fun threadsMetaDao(database: ExpressDatabase): ThreadsMetaDao {
        return database.threadsMetaDao()
    }

    @Provides
    @Singleton
    fun threadsDao(database: ExpressDatabase): ThreadsDao {
        return database.threadsDao()
    }

    @Provides
    @Singleton
    fun chatMembersDao(database: ExpressDatabase): ChatMembersDao {
        return database.chatMembersDao()
    }

    @Provides
    @Singleton
    fun pinMessagesDao(database: ExpressDatabase): PinMessagesDao {
        return database.pinMessagesDao()
    }

    /**
     * Each DAO type in this module has exactly one provider. Adding a new DAO to ExpressDatabase
     * needs a matching provider here before it can be injected.
     */
    @Provides
    @Singleton
    fun userProfilesDao(database: ExpressDatabase): UserProfilesDao {
        return database.userProfilesDao()
    }

    @Provides
    @Singleton
    fun attachmentsDao(database: ExpressDatabase): AttachmentsDao {
        return database.attachmentsDao()
    }

    @Provides
    @Singleton
    fun stealthTimersDao(database: ExpressDatabase): StealthTimersDao {
        return database.stealthTimersDao()
    }

    @Provides
    @Singleton
    fun smartAppDao(database: ExpressDatabase): SmartAppDao {
        return database.smartAppDao()
    }

    @Provides
    @Singleton
    fun stickerPacksDao(database: ExpressDatabase): StickerPacksDao {
        return database.stickerPacksDao()
    }

    /**
     * The antivirus-check and restricted-reasons DAOs are separate types from AttachmentsDao, so
     * each needs its own binding even though all three cover attachments.
     */
    @Provides
    @Singleton
    fun attachmentsAntivirusCheckDao(database: ExpressDatabase): AttachmentsAntivirusCheckDao {
        return database.attachmentsAntivirusCheckDao()
    }

    @Provides
    @Singleton
    fun attachmentRestrictedReasonsDao(database: ExpressDatabase): AttachmentRestrictedReasonsDao {
        return database.attachmentRestrictedReasonsDao()
    }
}
