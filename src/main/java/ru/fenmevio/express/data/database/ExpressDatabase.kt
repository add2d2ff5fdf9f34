/*
 * Defines the app's Room database, stored encrypted through SQLCipher, and the factory functions
 * that open it. getInstance first runs the key-data migration, then buildDatabase reads or creates
 * a passphrase in encryptedKeyValueStorage and wraps it in a SupportFactory whose hook adjusts
 * each connection after keying. It also registers the step migrations from schema 78 up to
 * DATABASE_VERSION. When the file on disk is older, Room chains those steps; when no chain exists
 * it recreates the schema, and the callback records MigrationStatus.ERROR in prefHelper. Room
 * implements the abstract DAO accessors, and they all work through the one open helper configured
 * here.
 */
package ru.fenmevio.express.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SupportFactory
import ru.fenmevio.express.core_base.legacy.data.model.system.MigrationStatus
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.KeysDataMigrator
import ru.fenmevio.express.data.database.converters.DbConverters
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
import ru.fenmevio.express.data.database.migrations.Migration100To101
import ru.fenmevio.express.data.database.migrations.Migration78To79
import ru.fenmevio.express.data.database.migrations.Migration79To80
import ru.fenmevio.express.data.database.migrations.Migration80To81
import ru.fenmevio.express.data.database.migrations.Migration81To82
import ru.fenmevio.express.data.database.migrations.Migration82To83
import ru.fenmevio.express.data.database.migrations.Migration83To84
import ru.fenmevio.express.data.database.migrations.Migration84To85
import ru.fenmevio.express.data.database.migrations.Migration85To86
import ru.fenmevio.express.data.database.migrations.Migration86To87
import ru.fenmevio.express.data.database.migrations.Migration87To88
import ru.fenmevio.express.data.database.migrations.Migration88To89
import ru.fenmevio.express.data.database.migrations.Migration89To90
import ru.fenmevio.express.data.database.migrations.Migration90To91
import ru.fenmevio.express.data.database.migrations.Migration91To92
import ru.fenmevio.express.data.database.migrations.Migration92To93
import ru.fenmevio.express.data.database.migrations.Migration93To94
import ru.fenmevio.express.data.database.migrations.Migration94To95
import ru.fenmevio.express.data.database.migrations.Migration95To96
import ru.fenmevio.express.data.database.migrations.Migration96To97
import ru.fenmevio.express.data.database.migrations.Migration97To98
import ru.fenmevio.express.data.database.migrations.Migration98To99
import ru.fenmevio.express.data.database.migrations.Migration99To100
import ru.fenmevio.express.data.database.models.AppEventStackDB
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB
import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.data.database.models.CatalogDB
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDescriptionDB
import ru.fenmevio.express.data.database.models.ChatLoadingDepthDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.ChatWithSilentResponseDB
import ru.fenmevio.express.data.database.models.ConferenceDB
import ru.fenmevio.express.data.database.models.ConferencesShareEntriesDB
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.EventBufferDB
import ru.fenmevio.express.data.database.models.FCMMessageDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageStatusDB
import ru.fenmevio.express.data.database.models.MessageWithStickerDB
import ru.fenmevio.express.data.database.models.MessagesForSilentResponseDB
import ru.fenmevio.express.data.database.models.NewUserDB
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.data.database.models.PinMessageDB
import ru.fenmevio.express.data.database.models.ServerDB
import ru.fenmevio.express.data.database.models.SmartAppDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.data.database.models.StealthTimerDb
import ru.fenmevio.express.data.database.models.StickerPackDB
import ru.fenmevio.express.data.database.models.SyncEventDB
import ru.fenmevio.express.data.database.models.ThreadDB
import ru.fenmevio.express.data.database.models.ThreadMetaDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.database.models.VoexCallDB
import ru.fenmevio.express.domain_crypto.data.UserKeyDB
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.data.SettingDB
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao
import ru.fenmevio.express.stickers.data.models.FavouriteStickerDB
import ru.fenmevio.express.stickers.data.models.RecentStickerDB
import ru.fenmevio.express.stickers.data.models.StickerDB
import ru.fenmevio.express.stickers.data.models.UserStickerPackDB
import timber.log.Timber

/**
 * Each listed class becomes a table. Changing any of them without raising DATABASE_VERSION makes
 * Room fail at open with a schema identity mismatch. Raising the version without a matching
 * Migration sends the upgrade down the destructive fallback, which wipes user data.
 */
@Database(
    entities = [    Attachment::class,
        BotXStatusDB::class,
        ChatDB::class,
        SyncEventDB::class,
        ChatLoadingDepthDB::class,
        ChatMemberDB::class,
        ChatDescriptionDB::class,
        ContactDB::class,
        UserKeyDB::class,
        MessageDB::class,
        PhoneEntryDB::class,
        ServerDB::class,
        StackDB::class,
        UserProfileDB::class,
        CatalogDB::class,
        StealthTimerDb::class,
        MessageStatusDB::class,
        PinMessageDB::class,
        VoexCallDB::class,
        ChatWithSilentResponseDB::class,
        MessagesForSilentResponseDB::class,
        EventBufferDB::class,
        AttachmentsAntivirusCheckDB::class,
        AttachmentRestrictedReasonsDB::class,
        StickerPackDB::class,
        StickerDB::class,
        UserStickerPackDB::class,
        RecentStickerDB::class,
        FavouriteStickerDB::class,
        MessageWithStickerDB::class,
        SettingDB::class,
        SmartAppDB::class,
        FCMMessageDB::class,
        AppEventStackDB::class,
        NewUserDB::class,
        ConferenceDB::class,
        ConferencesShareEntriesDB::class,
        ThreadDB::class,
        ThreadMetaDB::class
    ],
    version = ExpressDatabase.DATABASE_VERSION,
    exportSchema = false,
)
/**
 * DbConverters applies database-wide, so every entity and DAO here may use the column types it
 * maps without declaring converters locally.
 */
@TypeConverters(
    DbConverters::class
)
/**
 * Room generates the concrete subclass. Obtain instances through getInstance or buildDatabase so
 * the encryption factory and migrations are attached.
 */
abstract class ExpressDatabase : RoomDatabase() {
    /**
     * Each accessor returns a Room-generated DAO bound to this database instance, so its queries
     * and transactions use the same encrypted connection.
     */
    abstract fun chatsForSyncDao(): SyncEventsDao

    abstract fun chatsDao(): ChatsDao

    abstract fun chatLoadingDepthDao(): ChatLoadingDepthDao

    abstract fun chatMembersDao(): ChatMembersDao

    abstract fun chatDescriptionDao(): ChatDescriptionDao

    abstract fun usersKeysDao(): UsersKeysDao

    abstract fun contactsDao(): ContactsDao

    abstract fun messagesDao(): MessagesDao

    abstract fun phoneEntriesDao(): PhoneEntriesDao

    abstract fun serversDao(): ServersDao

    abstract fun stackDao() : StackDao

    abstract fun userProfilesDao() : UserProfilesDao

    abstract fun catalogDao() : CatalogDao

    abstract fun stealthTimersDao() : StealthTimersDao

    abstract fun pinMessagesDao(): PinMessagesDao

    abstract fun voexCallsDao(): VoexCallsDao

    abstract fun messagesStatusesDao(): MessagesStatusesDao

    abstract fun chatWithSilentResponseDao(): ChatWithSilentResponseDao

    abstract fun messagesForSilentResponseDao() : MessagesForSilentResponseDao

    abstract fun sendEventBufferDao() : EventBufferDao

    abstract fun attachmentsAntivirusCheckDao() : AttachmentsAntivirusCheckDao

    abstract fun attachmentRestrictedReasonsDao() : AttachmentRestrictedReasonsDao

    abstract fun preloadedMessagesDao() : PreloadedMessagesDao

    abstract fun stickerPacksDao() : StickerPacksDao

    abstract fun stickersDao() : StickersDao

    abstract fun userStickerPacksDao() : UserStickerPacksDao

    abstract fun recentStickersDao() : RecentStickersDao

    abstract fun favoriteStickersDao() : FavouriteStickersDao

    abstract fun attachmentsDao() : AttachmentsDao

    abstract fun messagesWithStickerDao(): MessagesWithStickerDao

    abstract fun botXStatusesDao(): BotXStatusesDao

    abstract fun settingsDao(): SettingsDao

    abstract fun smartAppDao(): SmartAppDao

    abstract fun fcmMessagesDao(): FcmMessagesDao

    abstract fun appEventStackDao(): AppEventStackDao

    abstract fun newUsersDao(): NewUsersDao

    abstract fun conferenceDao(): ConferenceDao

    abstract fun conferenceShareEntriesDao(): ConferencesShareEntriesDao

    abstract fun threadsDao(): ThreadsDao

    abstract fun threadsMetaDao(): ThreadsMetaDao


    companion object {
        /**
         * Key under which the database passphrase is kept in encryptedKeyValueStorage. Renaming it
         * makes buildDatabase generate a fresh secret, and the existing encrypted file would no
         * longer decrypt with it.
         */
        const val DB_SECRET_PREF_KEY = "db_secret_pref_key"

        const val DATABASE_NAME = "EXPRESS_DATABASE.db"

        /**
         * Target schema version compared with the file's stored version at open. For example, a
         * file at 99 runs Migration99To100 then Migration100To101, while a file at 77 has no
         * starting step and is rebuilt destructively.
         */
        const val DATABASE_VERSION = 101

        @Synchronized
        fun getInstance(
            context: Context,
            prefHelper: PreferencesHelper,
            encryptedKeyValueStorage: EncryptedKeyValueStorage,
            keysDataMigrator: KeysDataMigrator,
            uuidUtil: UuidUtil,
            gson: Gson
        ): ExpressDatabase {
            // Runs before buildDatabase reads the passphrase from encryptedKeyValueStorage and
            // before Room can invoke Migration96To97, which receives the same keysDataMigrator.
            keysDataMigrator.migratePrefData()

            return buildDatabase(
                context,
                prefHelper,
                encryptedKeyValueStorage,
                keysDataMigrator,
                uuidUtil,
                gson
            )
        }

        @Suppress(
            "LongMethod",
            "SpreadOperator"
        )
        /**
         * Can be called directly, but then it skips getInstance's migratePrefData step and its
         * lock.
         */
        fun buildDatabase(
            context: Context,
            prefHelper: PreferencesHelper,
            encryptedKeyValueStorage: EncryptedKeyValueStorage,
            keysDataMigrator: KeysDataMigrator,
            uuidUtil: UuidUtil,
            gson: Gson
        ): ExpressDatabase {
            // allowMainThreadQueries turns off Room's check that otherwise throws
            // IllegalStateException for queries issued on the main thread.
            val builder = Room.databaseBuilder(
                context,
                ExpressDatabase::class.java,
                DATABASE_NAME,
            )
                .allowMainThreadQueries()
                .addCallback(object : Callback() {

                    // Room calls this only after fallbackToDestructiveMigration has dropped and
                    // recreated all tables because no registered migration path reached
                    // DATABASE_VERSION.
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        // Stores the failure so code reading prefHelper's last migration status
                        // can tell that local data was wiped rather than upgraded.
                        prefHelper.setLastMigrationStatus(MigrationStatus.ERROR)
                        Timber.e("DestructiveMigration happened!")
                    }
                })
                .fallbackToDestructiveMigration()

            // The elvis branch runs only when no secret is stored yet, typically on first launch.
            // Later launches reuse the stored value, which the existing file needs in order to
            // decrypt.
            val dbSecret = encryptedKeyValueStorage.getString(DB_SECRET_PREF_KEY) ?: run {
                val secret = uuidUtil.random()
                // The secret is persisted before the database is built, so if the build or the
                // first open fails, the next attempt reuses this same passphrase instead of
                // creating another.
                encryptedKeyValueStorage.putString(DB_SECRET_PREF_KEY, secret)
                // The last expression of run is its result, so the new secret becomes dbSecret.
                secret
            }
            // SQLCipher calls preKey before the passphrase is applied to a connection and postKey
            // right after. Only postKey does anything here.
            val hook = object : SQLiteDatabaseHook {
                override fun preKey(database: SQLiteDatabase?) {}
                override fun postKey(database: SQLiteDatabase?) {
                    database?.execSQL("PRAGMA cipher_memory_security = OFF;")
                }
            }
            // getBytes converts the passphrase characters into the byte array SupportFactory uses
            // as the key. The same string must produce the same bytes on every launch for the file
            // to open.
            val factory = SupportFactory(SQLiteDatabase.getBytes(dbSecret.toCharArray()), hook)

            // openHelperFactory routes every Room connection through SQLCipher. Room selects
            // migrations by their start and end versions, not by list position. Migration81To82
            // also takes gson, and Migration96To97 also takes keysDataMigrator.
            val database = builder.openHelperFactory(factory)
                .addMigrations(
                    Migration78To79(prefHelper),
                    Migration79To80(prefHelper),
                    Migration80To81(prefHelper),
                    Migration81To82(prefHelper, gson),
                    Migration82To83(prefHelper),
                    Migration83To84(prefHelper),
                    Migration84To85(prefHelper),
                    Migration85To86(prefHelper),
                    Migration86To87(prefHelper),
                    Migration87To88(prefHelper),
                    Migration88To89(prefHelper),
                    Migration89To90(prefHelper),
                    Migration90To91(prefHelper),
                    Migration91To92(prefHelper),
                    Migration92To93(prefHelper),
                    Migration93To94(prefHelper),
                    Migration94To95(prefHelper),
                    Migration95To96(prefHelper),
                    Migration96To97(prefHelper, keysDataMigrator),
                    Migration97To98(prefHelper),
                    Migration98To99(prefHelper),
                    Migration99To100(prefHelper),
                    Migration100To101(prefHelper)
                )
                .build()

            return database
        }
    }
}
