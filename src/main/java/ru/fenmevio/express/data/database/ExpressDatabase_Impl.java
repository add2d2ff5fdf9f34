/*
 * Implements the abstract ExpressDatabase on Room. It defines a SQLite schema of 39 entity tables
 * plus Room's master table, checks a stored file against that schema, and hands out lazily built
 * DAO implementations. Room calls createOpenHelper when the database is built, and the
 * RoomOpenHelper callback made there does the file work: createAllTables builds a fresh file,
 * dropAllTables handles a destructive rebuild, onValidateSchema compares each live table with the
 * expected columns and indices, and onOpen binds mDatabase and the invalidation tracker before
 * user callbacks run. createAllTables, dropAllTables, clearAllTables, onValidateSchema and
 * createInvalidationTracker each list the same tables, so a table change must be made in all of
 * them. Each DAO getter passes this instance to the implementation it builds.
 */
package ru.fenmevio.express.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.AppEventStackDao_Impl;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao_Impl;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao_Impl;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao_Impl;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao_Impl;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.CatalogDao_Impl;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao_Impl;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao_Impl;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao_Impl;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao_Impl;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao_Impl;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.database.dao.ConferenceDao_Impl;
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao;
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao_Impl;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.ContactsDao_Impl;
import ru.fenmevio.express.data.database.dao.EventBufferDao;
import ru.fenmevio.express.data.database.dao.EventBufferDao_Impl;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao_Impl;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesDao_Impl;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao_Impl;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao_Impl;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao_Impl;
import ru.fenmevio.express.data.database.dao.NewUsersDao;
import ru.fenmevio.express.data.database.dao.NewUsersDao_Impl;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao_Impl;
import ru.fenmevio.express.data.database.dao.PinMessagesDao;
import ru.fenmevio.express.data.database.dao.PinMessagesDao_Impl;
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao;
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao_Impl;
import ru.fenmevio.express.data.database.dao.ServersDao;
import ru.fenmevio.express.data.database.dao.ServersDao_Impl;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao_Impl;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.database.dao.StackDao_Impl;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;
import ru.fenmevio.express.data.database.dao.StealthTimersDao_Impl;
import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.data.database.dao.StickerPacksDao_Impl;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao_Impl;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao_Impl;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao_Impl;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao_Impl;
import ru.fenmevio.express.data.database.dao.VoexCallsDao;
import ru.fenmevio.express.data.database.dao.VoexCallsDao_Impl;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao_Impl;
import ru.fenmevio.express.domain_settings.data.SettingsDao;
import ru.fenmevio.express.domain_settings.data.SettingsDao_Impl;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao_Impl;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao_Impl;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.stickers.data.dao.StickersDao_Impl;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao_Impl;

/**
 * Concrete database whose public volatile fields cache one DAO implementation per getter. Each
 * field is null until its getter first runs and is then filled under the lock on this instance,
 * using double-checked locking.
 */
public final class ExpressDatabase_Impl extends ExpressDatabase {
  /**
   * Holds the AttachmentsDao_Impl built by attachmentsDao(). The field is volatile so that a
   * thread reading it on the getter's unlocked fast path sees the object fully constructed, not a
   * half-published reference.
   */
  public volatile AttachmentsDao _attachmentsDao;

  /**
   * Cached by botXStatusesDao() and null until that getter first runs, so callers should go
   * through the getter rather than read the field.
   */
  public volatile BotXStatusesDao _botXStatusesDao;

  /**
   * Backs chatLoadingDepthDao() and receives a ChatLoadingDepthDao_Impl on that getter's first
   * call.
   */
  public volatile ChatLoadingDepthDao _chatLoadingDepthDao;

  /**
   * Backs chatMembersDao(). It stays null if that getter is never called, so no
   * ChatMembersDao_Impl is built unless something asks for it.
   */
  public volatile ChatMembersDao _chatMembersDao;

  /**
   * Backs chatDescriptionDao() with a ChatDescriptionDao_Impl that is built on demand.
   */
  public volatile ChatDescriptionDao _chatDescriptionDao;

  /**
   * Backs chatsDao(). The ChatsDao_Impl is constructed with this database as its only argument.
   */
  public volatile ChatsDao _chatsDao;

  /**
   * Backs chatsForSyncDao(), whose declared return type is SyncEventsDao. The getter name and the
   * field name differ, so search by type when tracing uses of this field.
   */
  public volatile SyncEventsDao _syncEventsDao;

  /**
   * Backs contactsDao() with a ContactsDao_Impl that is created the first time the getter is
   * called.
   */
  public volatile ContactsDao _contactsDao;

  /**
   * Backs usersKeysDao(). The field is spelled _userKeysDao, while the getter and the type both
   * use UsersKeys.
   */
  public volatile UsersKeysDao _userKeysDao;

  /**
   * Backs messagesDao() and is filled with a MessagesDao_Impl on the first request.
   */
  public volatile MessagesDao _messagesDao;

  /**
   * Backs phoneEntriesDao(). It is built lazily like the other fields, so it costs nothing until a
   * caller asks for it.
   */
  public volatile PhoneEntriesDao _phoneEntriesDao;

  /**
   * Backs serversDao() with a ServersDao_Impl that is created on the first call.
   */
  public volatile ServersDao _serversDao;

  /**
   * Backs stackDao() with a StackDao_Impl that is created on the first call.
   */
  public volatile StackDao _stackDao;

  /**
   * Backs userProfilesDao() and holds a UserProfilesDao_Impl once that getter has run.
   */
  public volatile UserProfilesDao _userProfilesDao;

  /**
   * Backs catalogDao(). The field is named _catalogItemDao, although it holds a CatalogDao.
   */
  public volatile CatalogDao _catalogItemDao;

  /**
   * Backs smartAppDao(). The field name _smartApp lacks the Dao suffix that the other fields
   * carry.
   */
  public volatile SmartAppDao _smartApp;

  /**
   * Backs stealthTimersDao() with a StealthTimersDao_Impl that is built on demand.
   */
  public volatile StealthTimersDao _stealthTimersDao;

  /**
   * Backs messagesStatusesDao() and holds a MessagesStatusesDao_Impl after the first call.
   */
  public volatile MessagesStatusesDao _messagesStatusesDao;

  /**
   * Backs pinMessagesDao() and holds a PinMessagesDao_Impl after the first call.
   */
  public volatile PinMessagesDao _pinMessagesDao;

  /**
   * Backs preloadedMessagesDao(). Its name matches none of the tables created in createAllTables.
   */
  public volatile PreloadedMessagesDao _preloadedMessagesDao;

  /**
   * Backs voexCallsDao() with a VoexCallsDao_Impl that is created on the first call.
   */
  public volatile VoexCallsDao _voexCallsDao;

  /**
   * Backs chatWithSilentResponseDao() and holds a ChatWithSilentResponseDao_Impl once it has been
   * requested.
   */
  public volatile ChatWithSilentResponseDao _chatWithSilentResponseDao;

  /**
   * Backs messagesForSilentResponseDao() and holds a MessagesForSilentResponseDao_Impl once it has
   * been requested.
   */
  public volatile MessagesForSilentResponseDao _messagesForSilentResponseDao;

  /**
   * Backs sendEventBufferDao(), which returns an EventBufferDao. The field and the getter carry a
   * "send" prefix that the type does not.
   */
  public volatile EventBufferDao _sendEventBufferDao;

  /**
   * Backs attachmentsAntivirusCheckDao() with a lazily built AttachmentsAntivirusCheckDao_Impl.
   */
  public volatile AttachmentsAntivirusCheckDao _attachmentsAntivirusCheckDao;

  /**
   * Backs attachmentRestrictedReasonsDao() with a lazily built
   * AttachmentRestrictedReasonsDao_Impl.
   */
  public volatile AttachmentRestrictedReasonsDao _attachmentRestrictedReasonsDao;

  /**
   * Backs stickerPacksDao() and holds a StickerPacksDao_Impl once it has been requested.
   */
  public volatile StickerPacksDao _stickerPacksDao;

  /**
   * Backs stickersDao() and holds a StickersDao_Impl once it has been requested.
   */
  public volatile StickersDao _stickersDao;

  /**
   * Backs userStickerPacksDao() and holds a UserStickerPacksDao_Impl once it has been requested.
   */
  public volatile UserStickerPacksDao _userStickerPacksDao;

  /**
   * Backs recentStickersDao() and holds a RecentStickersDao_Impl once it has been requested.
   */
  public volatile RecentStickersDao _recentStickersDao;

  /**
   * Backs favoriteStickersDao(). The getter is spelled "favorite", while the field and the type
   * use "favourite".
   */
  public volatile FavouriteStickersDao _favouriteStickersDao;

  /**
   * Backs messagesWithStickerDao() with a MessagesWithStickerDao_Impl that is built on demand.
   */
  public volatile MessagesWithStickerDao _messagesWithStickerDao;

  /**
   * Backs settingsDao() with a SettingsDao_Impl. The type comes from a different package from most
   * DAOs here, but it is cached the same way.
   */
  public volatile SettingsDao _settingsDao;

  /**
   * Backs fcmMessagesDao() and holds an FcmMessagesDao_Impl after the first call.
   */
  public volatile FcmMessagesDao _fcmMessagesDao;

  /**
   * Backs appEventStackDao() and holds an AppEventStackDao_Impl after the first call.
   */
  public volatile AppEventStackDao _appEventStackDao;

  /**
   * Backs newUsersDao() and holds a NewUsersDao_Impl after the first call.
   */
  public volatile NewUsersDao _newUsersDao;

  /**
   * Backs conferenceDao() and holds a ConferenceDao_Impl after the first call.
   */
  public volatile ConferenceDao _conferenceDao;

  /**
   * Backs threadsDao() and holds a ThreadsDao_Impl after the first call.
   */
  public volatile ThreadsDao _threadsDao;

  /**
   * Backs threadsMetaDao() and holds a ThreadsMetaDao_Impl after the first call.
   */
  public volatile ThreadsMetaDao _threadsMetaDao;

  /**
   * Backs conferenceShareEntriesDao() and holds a ConferencesShareEntriesDao_Impl. The type uses
   * the plural "Conferences", while the field and the getter use the singular.
   */
  public volatile ConferencesShareEntriesDao _conferenceShareEntriesDao;

  /**
   * Room calls this while building the database. It wraps the schema callbacks below in a
   * RoomOpenHelper and asks the configured factory for the SupportSQLiteOpenHelper that opens the
   * file. The returned helper then routes create, upgrade and open events back into the delegate
   * defined here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given the schema version in its constructor. The two strings after the
    // delegate are the hashes RoomOpenHelper uses to check the file. The first string is the same
    // value that createAllTables writes into room_master_table, so a freshly created file passes
    // the identity check on its next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(101) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // rebuild. Every statement uses IF NOT EXISTS, so rerunning it on a partly built file only
      // adds what is missing. Each table defined here must match, column by column and index by
      // index, the TableInfo that onValidateSchema expects.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // attachment_id gets a unique index and sync_id only a plain one, so several attachments
        // can share a sync_id but each attachment_id appears once. The AUTOINCREMENT id keeps
        // rising and is not reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` TEXT NOT NULL, `group_chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `type` TEXT NOT NULL, `loading_state` INTEGER NOT NULL, `inserted_at` INTEGER NOT NULL, `file_id` TEXT, `location_for_push` TEXT, `payload` TEXT, `payload_name` TEXT, `payload_preview` TEXT, `file_size` INTEGER NOT NULL, `file_mime_type` TEXT, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `source_file_path` TEXT, `local_file_path` TEXT, `local_file_preview_path` TEXT, `file_preview_width` INTEGER NOT NULL, `file_preview_height` INTEGER NOT NULL, `url` TEXT, `url_title` TEXT, `url_text` TEXT, `sym_key` TEXT, `chunk_size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `blur_preview_file` TEXT, `parent_attachment_id` TEXT, `file_hash` TEXT, `file_encryption_algo` TEXT NOT NULL, `is_visible` INTEGER NOT NULL, `send_quality` INTEGER NOT NULL)");
        // Inserting a second row with an existing attachment_id hits this unique index. Whether
        // that fails or replaces the row depends on the conflict strategy of the insert that hits
        // it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_attachment_id` ON `attachments` (`attachment_id`)");
        // This index is non-unique, so it only speeds up lookups by sync_id and allows duplicates.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_sync_id` ON `attachments` (`sync_id`)");
        // Only bot_huid and enabled are NOT NULL besides the key, so description,
        // admin_status_message and status_info may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `botx_statuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bot_huid` TEXT NOT NULL, `description` TEXT, `enabled` INTEGER NOT NULL, `admin_status_message` TEXT, `status_info` TEXT)");
        // Allows one row per bot_huid.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_botx_statuses_bot_huid` ON `botx_statuses` (`bot_huid`)");
        // The widest table here. chat_id is the unique key, and name, keys, search_field,
        // my_conn_type and the counters are NOT NULL, so every insert must supply them. The column
        // `left` is backquoted because LEFT is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `members_type` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `creator` TEXT, `inserted_at` INTEGER NOT NULL, `updated_at` INTEGER, `active` INTEGER NOT NULL, `left` INTEGER NOT NULL, `keys` TEXT NOT NULL, `algo` TEXT, `chat_settings` TEXT, `last_event_sync_id` TEXT, `last_event_inserted_at` INTEGER, `sorting_sync_id` TEXT, `sorting_inserted_at` INTEGER, `position_event_sync_id` TEXT, `position_event_inserted_at` INTEGER, `stealth_enabled` INTEGER NOT NULL, `stealth_burn_in` INTEGER, `stealth_expire_in` INTEGER, `stealth_disable_web` INTEGER NOT NULL, `shared_history` INTEGER NOT NULL, `received_position_at` INTEGER, `read_position_at` INTEGER, `message_pinned_sync_id` TEXT, `message_pinned_at` INTEGER, `message_pinned_by` TEXT, `threads_enabled` INTEGER, `parent_chat_id` TEXT, `search_field` TEXT NOT NULL, `is_visible` INTEGER NOT NULL, `pinned_at` INTEGER, `my_conn_type` TEXT NOT NULL, `is_trusted_cts_users` INTEGER NOT NULL, `am_i_admin` INTEGER NOT NULL, `unread_messages` INTEGER NOT NULL, `unread_mentions_messages` INTEGER NOT NULL, `missed_calls` INTEGER NOT NULL, `user_input` TEXT, `mentions` TEXT, `reply_message` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chats_chat_id` ON `chats` (`chat_id`)");
        // This composite index is ordered pinned_at, then sorting_inserted_at. SQLite can use it
        // for queries that filter or sort on pinned_at first, but generally not for a sort on
        // sorting_inserted_at alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_chats_pinned_at_sorting_inserted_at` ON `chats` (`pinned_at`, `sorting_inserted_at`)");
        // sync_id is unique across the whole table, not per chat. The same sync_id therefore
        // cannot be recorded under two different chat_id values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `inserted_at` INTEGER NOT NULL, `conn_type` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_events_sync_id` ON `sync_events` (`sync_id`)");
        // Holds at most one row per chat_id. deepest_sync_id and deepest_inserted_at are nullable,
        // so a row can exist before any depth value is stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chats_loading_depth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `deepest_sync_id` TEXT, `deepest_inserted_at` INTEGER, `loading_conn_type` TEXT NOT NULL, `chat_loaded` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chats_loading_depth_chat_id` ON `chats_loading_depth` (`chat_id`)");
        // The unique pair (chat_id, huid) lets one huid belong to many chats but only once per
        // chat. For example, rows (A, u1) and (B, u1) coexist, while a second (A, u1) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `huid` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `conn_type` TEXT NOT NULL, `cts_id` TEXT, `rts_id` TEXT, `pub_key_version` TEXT, `user_kind` TEXT NOT NULL, `is_admin` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_members_chat_id_huid` ON `chat_members` (`chat_id`, `huid`)");
        // Holds at most one description per chat_id, and the chat_description text itself must not
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_description` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `chat_description` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_description_chat_id` ON `chat_description` (`chat_id`)");
        // Uniqueness covers the triple entry_id, contact_type and contact, so one entry may hold
        // several contacts, even several of the same type, as long as the contact values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entry_id` TEXT NOT NULL, `contact_type` TEXT NOT NULL, `contact` TEXT NOT NULL, `id_uuid` TEXT, `user_huid` TEXT, `user_kind` TEXT, `active` INTEGER NOT NULL, `cts_id` TEXT, `accessory_type` TEXT NOT NULL, `contact_hash` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `sync_stage` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_entry_id_contact_type_contact` ON `contacts` (`entry_id`, `contact_type`, `contact`)");
        // A separate single-column index on entry_id, in addition to the unique triple index that
        // already starts with entry_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_entry_id` ON `contacts` (`entry_id`)");
        // user_huid is nullable, and SQLite includes NULL values in this plain index, so many rows
        // without a user_huid are allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_user_huid` ON `contacts` (`user_huid`)");
        // Both the table name `keys` and its columns are backquoted. key_id is the unique handle,
        // while user_huid, kind and algo may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_id` TEXT NOT NULL, `user_huid` TEXT, `kind` TEXT, `body` TEXT NOT NULL, `version` INTEGER NOT NULL, `algo` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_keys_key_id` ON `keys` (`key_id`)");
        // Uniqueness is per (chat_id, sync_id), not per sync_id alone. The same sync_id may
        // therefore occur in two chats, and a lookup by sync_id alone can return several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `type` TEXT, `event_type` INTEGER NOT NULL, `sender` TEXT, `sender_conn_type` TEXT, `shared` INTEGER NOT NULL, `body` TEXT, `mentions` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `inserted_at` INTEGER NOT NULL, `send_state` TEXT NOT NULL, `my` INTEGER NOT NULL, `has_markdown` INTEGER NOT NULL, `has_attachment` INTEGER NOT NULL, `verification` INTEGER NOT NULL, `decryption` INTEGER NOT NULL, `payload` TEXT, `features` TEXT NOT NULL, `reply_message` TEXT, `forward_message` TEXT, `stealth_mode` TEXT, `stealth_burn_at` INTEGER, `conn_type` TEXT, `key_kind` TEXT, `backward_boundary` INTEGER NOT NULL, `forward_boundary` INTEGER NOT NULL, `sym_key` TEXT, `algo` TEXT, `edited_at` INTEGER NOT NULL, `deleted_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `affect_sorting` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_chat_id_sync_id` ON `messages` (`chat_id`, `sync_id`)");
        // A non-unique sync_id index that serves lookups which ignore chat_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_sync_id` ON `messages` (`sync_id`)");
        // Lets a query read one chat's messages in inserted_at order straight from the index,
        // without a separate sort step.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id_inserted_at` ON `messages` (`chat_id`, `inserted_at`)");
        // entry_id is unique. version, sync_status and sync_stage are required integers, and the
        // last two also appear on contacts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entry_id` TEXT NOT NULL, `name` TEXT, `company` TEXT, `company_position` TEXT, `version` INTEGER NOT NULL, `accessory_type` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `sync_stage` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_phone_entries_entry_id` ON `phone_entries` (`entry_id`)");
        // Every column except id is nullable, including server_id. SQLite treats NULLs as distinct
        // in a UNIQUE index, so any number of rows with a NULL server_id can coexist while each
        // non-null server_id appears once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT, `kind` TEXT, `name` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_servers_server_id` ON `servers` (`server_id`)");
        // Has no index besides the primary key, so the schema does not stop duplicate sync_id or
        // request_id values. Rows are told apart only by their AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `request_id` TEXT, `sync_id` TEXT NOT NULL, `payload` TEXT NOT NULL, `sym_key` TEXT, `algo` TEXT, `type` INTEGER NOT NULL)");
        // A profile is unique per (user_huid, conn_type), so one user_huid can have one row for
        // each conn_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_huid` TEXT NOT NULL, `conn_type` TEXT NOT NULL, `phone` TEXT, `name` TEXT, `avatar` TEXT, `avatar_preview` TEXT, `company` TEXT, `company_position` TEXT, `department` TEXT, `office` TEXT, `manager` TEXT, `manager_huid` TEXT, `description` TEXT, `email` TEXT, `active` INTEGER NOT NULL, `server_id` TEXT, `server_name` TEXT, `kind` TEXT, `updated_at` INTEGER, `is_multi_huid` INTEGER NOT NULL, `search_field` TEXT NOT NULL, `other_phone` TEXT, `ip_phone` TEXT, `other_ip_phone` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_profiles_user_huid_conn_type` ON `user_profiles` (`user_huid`, `conn_type`)");
        // A plain user_huid index for lookups that ignore conn_type. Such a lookup may return
        // several rows, one per conn_type.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_profiles_user_huid` ON `user_profiles` (`user_huid`)");
        // entry_id is unique while chat_id is only indexed, so several catalog entries may share
        // one chat_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catalog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entry_id` TEXT NOT NULL, `entry_type` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `conn_type` TEXT NOT NULL, `inserted_at` INTEGER, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `description` TEXT, `can_join` INTEGER NOT NULL, `visible_in_chat_list` INTEGER NOT NULL, `position` INTEGER, `search_field` TEXT, `members_type` TEXT NOT NULL, `shared_history` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_catalog_entry_id` ON `catalog` (`entry_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_catalog_chat_id` ON `catalog` (`chat_id`)");
        // Holds one timer per sync_id. burn_at is NOT NULL, so every row carries a time value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stealth_timers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `burn_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stealth_timers_sync_id` ON `stealth_timers` (`sync_id`)");
        // Holds one status row per sync_id. sent_to is required, while received_by and read_by may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages_statuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `sent_to` TEXT NOT NULL, `received_by` TEXT, `read_by` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_statuses_sync_id` ON `messages_statuses` (`sync_id`)");
        // The unique index on chat_id alone, on the next line, allows at most one row per chat in
        // this table, even though each row also stores a sync_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pin_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `pinned_at` INTEGER, `sender_huid` TEXT, `sender_conn_type` TEXT, `pin_type` TEXT, `type` TEXT, `body` TEXT, `from_pin_sender` TEXT, `attachment_sync_status` INTEGER NOT NULL, `file_mime_type` TEXT, `file_name` TEXT, `file_preview_base64` TEXT, `location_address` TEXT, `mentions` TEXT, `deleted_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pin_messages_chat_id` ON `pin_messages` (`chat_id`)");
        // call_id is the unique key. Apart from id, only call_id, inserted_at, members and
        // invalidate_needed are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voex_calls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `call_id` TEXT NOT NULL, `inserted_at` INTEGER NOT NULL, `call_group_chat_id` TEXT, `members` TEXT NOT NULL, `creator` TEXT, `call_created_at` INTEGER, `call_answered_at` INTEGER, `call_terminated_at` INTEGER, `participant_answered_at` INTEGER, `participant_hangup_at` INTEGER, `participant_status` TEXT, `group_chat_id` TEXT, `call_type` TEXT, `call_data` TEXT, `invalidate_needed` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_voex_calls_call_id` ON `voex_calls` (`call_id`)");
        // Holds at most one row per chat_id, and each row holds a single required sync_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_with_silent_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_with_silent_response_chat_id` ON `chat_with_silent_response` (`chat_id`)");
        // Holds one row per sync_id, each with a required recipients text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages_for_silent_response` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `recipients` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_for_silent_response_sync_id` ON `messages_for_silent_response` (`sync_id`)");
        // Unique on (chat_id, sync_id). ready_to_send and seq_id are both NOT NULL, so an insert
        // must set them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_buffer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `ready_to_send` INTEGER NOT NULL, `seq_id` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_event_buffer_chat_id_sync_id` ON `event_buffer` (`chat_id`, `sync_id`)");
        // Holds one integer state per attachment_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments_antivirus_check` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` TEXT NOT NULL, `state` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_antivirus_check_attachment_id` ON `attachments_antivirus_check` (`attachment_id`)");
        // Holds one reason per attachment_id. A second reason for the same attachment conflicts
        // with the unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_restricted_reasons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` TEXT NOT NULL, `reason` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachment_restricted_reasons_attachment_id` ON `attachment_restricted_reasons` (`attachment_id`)");
        // Uses `_id` as the AUTOINCREMENT row key and keeps the text `id` as a separate unique
        // column. Code that reads `id` from this table therefore gets the pack's text identifier,
        // not the row number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_packs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `cover` TEXT NOT NULL, `cover_preview` TEXT, `version` INTEGER NOT NULL, `from_users_server` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sticker_packs_id` ON `sticker_packs` (`id`)");
        // Uses the same `_id`/`id` split as sticker_packs. sticker_pack_id is indexed but no
        // foreign key is declared, so the schema accepts a pack id that has no row in
        // sticker_packs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stickers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `sticker_pack_id` TEXT NOT NULL, `link` TEXT NOT NULL, `link_preview` TEXT, `emoji` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stickers_id` ON `stickers` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stickers_sticker_pack_id` ON `stickers` (`sticker_pack_id`)");
        // Uses the same `_id`/`id` split as sticker_packs. created_at is a required integer, and
        // `id` is unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_sticker_packs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_sticker_packs_id` ON `user_sticker_packs` (`id`)");
        // The text id is itself the primary key, with no AUTOINCREMENT column, so the table holds
        // exactly one row per sticker id. Recording the same sticker again must update or replace
        // the row's used_at instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_stickers` (`id` TEXT NOT NULL, `used_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only the AUTOINCREMENT `_id` is unique here, and no index covers `id`. The schema itself
        // therefore allows the same sticker id to appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_stickers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL)");
        // Holds one row per sync_id. version and link may be null, while is_loaded is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages_with_sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `sticker_id` TEXT NOT NULL, `pack` TEXT NOT NULL, `version` INTEGER, `is_loaded` INTEGER NOT NULL, `link` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_with_sticker_sync_id` ON `messages_with_sticker` (`sync_id`)");
        // A setting is unique per (scope, key), and `key` is backquoted because KEY is an SQL
        // keyword. deleted_at is nullable, so a row may carry a deletion time or none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scope` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `deleted_at` INTEGER, `synced` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_scope_key` ON `settings` (`scope`, `key`)");
        // Holds one row per app_id. enabled and unread_counter are required, and chat_id may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smartapp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_id` TEXT NOT NULL, `app_code` TEXT, `avatar` TEXT, `avatar_preview` TEXT, `name` TEXT, `enabled` INTEGER NOT NULL, `chat_id` TEXT, `unread_counter` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_smartapp_app_id` ON `smartapp` (`app_id`)");
        // Has no index besides the primary key. Only type, inserted_at and is_silent are required;
        // the other columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fcm_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `server_type` TEXT, `inserted_at` INTEGER NOT NULL, `is_silent` INTEGER NOT NULL, `chat_id` TEXT, `sync_id` TEXT, `sender_huid` TEXT, `chat_type` TEXT)");
        // Holds one row per sync_id. event_json may be null, while chat_id is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_event_stack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `event_json` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_event_stack_sync_id` ON `app_event_stack` (`sync_id`)");
        // The index on user_huid is not unique, so the same user_huid may be stored in several
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_huid` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_users_user_huid` ON `new_users` (`user_huid`)");
        // Holds one row per call_id. members, publishers_list, admins and link are required text,
        // while end_at, link_type, link_id and access_code may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `call_id` TEXT NOT NULL, `name` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER, `members` TEXT NOT NULL, `publishers_list` TEXT NOT NULL, `admins` TEXT NOT NULL, `link_type` TEXT, `link_id` TEXT, `link` TEXT NOT NULL, `access_code` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conferences_call_id` ON `conferences` (`call_id`)");
        // Holds at most one share entry per call_id. share_type and event_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conferences_share_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `call_id` TEXT NOT NULL, `share_type` TEXT, `event_id` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conferences_share_entries_call_id` ON `conferences_share_entries` (`call_id`)");
        // Holds one row per thread_id. chat_id is stored but not indexed, so filtering threads by
        // chat_id scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thread_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `subscribers` TEXT NOT NULL, `synced` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_threads_thread_id` ON `threads` (`thread_id`)");
        // Holds one counter row per thread_id. No foreign key ties it to threads, so either table
        // can hold a thread_id the other lacks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `threads_meta` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thread_id` TEXT NOT NULL, `counter` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_threads_meta_thread_id` ON `threads_meta` (`thread_id`)");
        // room_master_table holds the identity hash Room checks on every open. It is created here
        // but is absent from dropAllTables, clearAllTables and the tracker list, so it survives a
        // destructive rebuild and a data clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row keyed by this fixed id, so running createAllTables
        // again after a destructive rebuild still leaves exactly one row. The stored hash must
        // equal the identity hash passed to RoomOpenHelper, or the next open fails its identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5ef32477806295d61569eee17ea8bad')");
      }

      // Used for a destructive rebuild. It drops every entity table, losing all their data, and
      // then notifies callbacks. room_master_table is kept; the createAllTables call that follows
      // overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `botx_statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `chats`");
        _db.execSQL("DROP TABLE IF EXISTS `sync_events`");
        _db.execSQL("DROP TABLE IF EXISTS `chats_loading_depth`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_members`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_description`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `keys`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `phone_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `servers`");
        _db.execSQL("DROP TABLE IF EXISTS `stack`");
        _db.execSQL("DROP TABLE IF EXISTS `user_profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `catalog`");
        _db.execSQL("DROP TABLE IF EXISTS `stealth_timers`");
        _db.execSQL("DROP TABLE IF EXISTS `messages_statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `pin_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `voex_calls`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_with_silent_response`");
        _db.execSQL("DROP TABLE IF EXISTS `messages_for_silent_response`");
        _db.execSQL("DROP TABLE IF EXISTS `event_buffer`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments_antivirus_check`");
        _db.execSQL("DROP TABLE IF EXISTS `attachment_restricted_reasons`");
        _db.execSQL("DROP TABLE IF EXISTS `sticker_packs`");
        _db.execSQL("DROP TABLE IF EXISTS `stickers`");
        _db.execSQL("DROP TABLE IF EXISTS `user_sticker_packs`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_stickers`");
        _db.execSQL("DROP TABLE IF EXISTS `favourite_stickers`");
        _db.execSQL("DROP TABLE IF EXISTS `messages_with_sticker`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `smartapp`");
        _db.execSQL("DROP TABLE IF EXISTS `fcm_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `app_event_stack`");
        _db.execSQL("DROP TABLE IF EXISTS `new_users`");
        _db.execSQL("DROP TABLE IF EXISTS `conferences`");
        _db.execSQL("DROP TABLE IF EXISTS `conferences_share_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `threads`");
        _db.execSQL("DROP TABLE IF EXISTS `threads_meta`");
        // mCallbacks is null when no callbacks were registered on the builder. Each callback is
        // notified only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables has built a new file. It only forwards to the registered
      // callbacks, which therefore see the complete schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after the identity check. The order matters: mDatabase and the tracker
      // are set before user callbacks run, so a callback that queries or observes tables finds
      // both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection in the superclass field that other database operations use.
        mDatabase = _db;
        // Prepares the InvalidationTracker built by createInvalidationTracker to record table
        // changes on this connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It drops any FTS content-sync triggers so they cannot fire while a
      // migration rewrites tables; the schema created here declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no FTS tables in this schema, there are no sync triggers to restore after
      // migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read, and
      // compares them. The first mismatch returns a failed result whose message names the table,
      // the entity class and both descriptions, and later tables are not checked. RoomOpenHelper
      // treats a failed result as an error that stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value. Here id has position 1 as the only key column, every NOT NULL column in the
        // CREATE TABLE is marked true, and defaults are null because the create statements declare
        // none.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(33);
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("attachment_id", new TableInfo.Column("attachment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("group_chat_id", new TableInfo.Column("group_chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("loading_state", new TableInfo.Column("loading_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_id", new TableInfo.Column("file_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("location_for_push", new TableInfo.Column("location_for_push", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("payload_name", new TableInfo.Column("payload_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("payload_preview", new TableInfo.Column("payload_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_mime_type", new TableInfo.Column("file_mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("source_file_path", new TableInfo.Column("source_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("local_file_path", new TableInfo.Column("local_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("local_file_preview_path", new TableInfo.Column("local_file_preview_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_preview_width", new TableInfo.Column("file_preview_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_preview_height", new TableInfo.Column("file_preview_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("url_title", new TableInfo.Column("url_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("url_text", new TableInfo.Column("url_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("sym_key", new TableInfo.Column("sym_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("chunk_size", new TableInfo.Column("chunk_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("blur_preview_file", new TableInfo.Column("blur_preview_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("parent_attachment_id", new TableInfo.Column("parent_attachment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_hash", new TableInfo.Column("file_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_encryption_algo", new TableInfo.Column("file_encryption_algo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("send_quality", new TableInfo.Column("send_quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set, matching the attachments statement, which declares no
        // REFERENCES clause.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        // Each Index entry carries name, uniqueness, columns and sort orders. The name and the
        // unique flag must match the CREATE INDEX statements exactly, or validation fails even
        // when the stored data is intact.
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(2);
        _indicesAttachments.add(new TableInfo.Index("index_attachments_attachment_id", true, Arrays.asList("attachment_id"), Arrays.asList("ASC")));
        _indicesAttachments.add(new TableInfo.Index("index_attachments_sync_id", false, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        // Reads the columns, foreign keys and indices of the live attachments table from the open
        // database so they can be compared with the expected description.
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        // Returns at once on a mismatch. For example, a file lacking send_quality shows a Found
        // description one column shorter than Expected, and the message names the Attachment
        // entity class.
        if (! _infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(ru.fenmevio.express.data.database.models.Attachment).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // Expects six columns. Only id, bot_huid and enabled are NOT NULL, mirroring the
        // botx_statuses create statement.
        final HashMap<String, TableInfo.Column> _columnsBotxStatuses = new HashMap<String, TableInfo.Column>(6);
        _columnsBotxStatuses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotxStatuses.put("bot_huid", new TableInfo.Column("bot_huid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotxStatuses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotxStatuses.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotxStatuses.put("admin_status_message", new TableInfo.Column("admin_status_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBotxStatuses.put("status_info", new TableInfo.Column("status_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBotxStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBotxStatuses = new HashSet<TableInfo.Index>(1);
        // Expected as unique, to match index_botx_statuses_bot_huid in createAllTables.
        _indicesBotxStatuses.add(new TableInfo.Index("index_botx_statuses_bot_huid", true, Arrays.asList("bot_huid"), Arrays.asList("ASC")));
        final TableInfo _infoBotxStatuses = new TableInfo("botx_statuses", _columnsBotxStatuses, _foreignKeysBotxStatuses, _indicesBotxStatuses);
        final TableInfo _existingBotxStatuses = TableInfo.read(_db, "botx_statuses");
        if (! _infoBotxStatuses.equals(_existingBotxStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "botx_statuses(ru.fenmevio.express.data.database.models.BotXStatusDB).\n"
                  + " Expected:\n" + _infoBotxStatuses + "\n"
                  + " Found:\n" + _existingBotxStatuses);
        }
        // The chats map holds 45 columns. Adding a column to chats means changing both the CREATE
        // TABLE string and this list, or every open fails validation.
        final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(45);
        _columnsChats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("members_type", new TableInfo.Column("members_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("chat_type", new TableInfo.Column("chat_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("avatar_preview", new TableInfo.Column("avatar_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected entry uses the plain name left; backquotes exist only in the SQL text, not
        // in the stored column name.
        _columnsChats.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("keys", new TableInfo.Column("keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("algo", new TableInfo.Column("algo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("chat_settings", new TableInfo.Column("chat_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("last_event_sync_id", new TableInfo.Column("last_event_sync_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("last_event_inserted_at", new TableInfo.Column("last_event_inserted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("sorting_sync_id", new TableInfo.Column("sorting_sync_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("sorting_inserted_at", new TableInfo.Column("sorting_inserted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("position_event_sync_id", new TableInfo.Column("position_event_sync_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("position_event_inserted_at", new TableInfo.Column("position_event_inserted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("stealth_enabled", new TableInfo.Column("stealth_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("stealth_burn_in", new TableInfo.Column("stealth_burn_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("stealth_expire_in", new TableInfo.Column("stealth_expire_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("stealth_disable_web", new TableInfo.Column("stealth_disable_web", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("shared_history", new TableInfo.Column("shared_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("received_position_at", new TableInfo.Column("received_position_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("read_position_at", new TableInfo.Column("read_position_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("message_pinned_sync_id", new TableInfo.Column("message_pinned_sync_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("message_pinned_at", new TableInfo.Column("message_pinned_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("message_pinned_by", new TableInfo.Column("message_pinned_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("threads_enabled", new TableInfo.Column("threads_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("parent_chat_id", new TableInfo.Column("parent_chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("search_field", new TableInfo.Column("search_field", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("pinned_at", new TableInfo.Column("pinned_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("my_conn_type", new TableInfo.Column("my_conn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("is_trusted_cts_users", new TableInfo.Column("is_trusted_cts_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("am_i_admin", new TableInfo.Column("am_i_admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("unread_messages", new TableInfo.Column("unread_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("unread_mentions_messages", new TableInfo.Column("unread_mentions_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("missed_calls", new TableInfo.Column("missed_calls", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("user_input", new TableInfo.Column("user_input", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("mentions", new TableInfo.Column("mentions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChats.put("reply_message", new TableInfo.Column("reply_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(2);
        _indicesChats.add(new TableInfo.Index("index_chats_chat_id", true, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        // The composite index is expected with columns pinned_at then sorting_inserted_at, both
        // ASC. Listing them in the other order would not match the live index.
        _indicesChats.add(new TableInfo.Index("index_chats_pinned_at_sorting_inserted_at", false, Arrays.asList("pinned_at", "sorting_inserted_at"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final TableInfo _existingChats = TableInfo.read(_db, "chats");
        if (! _infoChats.equals(_existingChats)) {
          // A mismatch here names the ChatDB entity class in the message.
          return new RoomOpenHelper.ValidationResult(false, "chats(ru.fenmevio.express.data.database.models.ChatDB).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        // Expects five required columns. The only index is the unique sync_id index, so a missing
        // or non-unique index fails the check.
        final HashMap<String, TableInfo.Column> _columnsSyncEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvents.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvents.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvents.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncEvents.put("conn_type", new TableInfo.Column("conn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncEvents = new HashSet<TableInfo.Index>(1);
        _indicesSyncEvents.add(new TableInfo.Index("index_sync_events_sync_id", true, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoSyncEvents = new TableInfo("sync_events", _columnsSyncEvents, _foreignKeysSyncEvents, _indicesSyncEvents);
        final TableInfo _existingSyncEvents = TableInfo.read(_db, "sync_events");
        if (! _infoSyncEvents.equals(_existingSyncEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "sync_events(ru.fenmevio.express.data.database.models.SyncEventDB).\n"
                  + " Expected:\n" + _infoSyncEvents + "\n"
                  + " Found:\n" + _existingSyncEvents);
        }
        // Expects chat_loaded and loading_conn_type as required, and the deepest_* pair as
        // nullable, matching chats_loading_depth.
        final HashMap<String, TableInfo.Column> _columnsChatsLoadingDepth = new HashMap<String, TableInfo.Column>(6);
        _columnsChatsLoadingDepth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatsLoadingDepth.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatsLoadingDepth.put("deepest_sync_id", new TableInfo.Column("deepest_sync_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatsLoadingDepth.put("deepest_inserted_at", new TableInfo.Column("deepest_inserted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatsLoadingDepth.put("loading_conn_type", new TableInfo.Column("loading_conn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatsLoadingDepth.put("chat_loaded", new TableInfo.Column("chat_loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatsLoadingDepth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatsLoadingDepth = new HashSet<TableInfo.Index>(1);
        _indicesChatsLoadingDepth.add(new TableInfo.Index("index_chats_loading_depth_chat_id", true, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatsLoadingDepth = new TableInfo("chats_loading_depth", _columnsChatsLoadingDepth, _foreignKeysChatsLoadingDepth, _indicesChatsLoadingDepth);
        final TableInfo _existingChatsLoadingDepth = TableInfo.read(_db, "chats_loading_depth");
        if (! _infoChatsLoadingDepth.equals(_existingChatsLoadingDepth)) {
          return new RoomOpenHelper.ValidationResult(false, "chats_loading_depth(ru.fenmevio.express.data.database.models.ChatLoadingDepthDB).\n"
                  + " Expected:\n" + _infoChatsLoadingDepth + "\n"
                  + " Found:\n" + _existingChatsLoadingDepth);
        }
        // Expects ten columns. The single index lists chat_id before huid, matching the unique
        // pair in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsChatMembers = new HashMap<String, TableInfo.Column>(10);
        _columnsChatMembers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("huid", new TableInfo.Column("huid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("chat_type", new TableInfo.Column("chat_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("conn_type", new TableInfo.Column("conn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("cts_id", new TableInfo.Column("cts_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("rts_id", new TableInfo.Column("rts_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("pub_key_version", new TableInfo.Column("pub_key_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("user_kind", new TableInfo.Column("user_kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMembers.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMembers = new HashSet<TableInfo.Index>(1);
        // The column order in this composite index is part of the comparison, so (huid, chat_id)
        // would count as a different index.
        _indicesChatMembers.add(new TableInfo.Index("index_chat_members_chat_id_huid", true, Arrays.asList("chat_id", "huid"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChatMembers = new TableInfo("chat_members", _columnsChatMembers, _foreignKeysChatMembers, _indicesChatMembers);
        final TableInfo _existingChatMembers = TableInfo.read(_db, "chat_members");
        if (! _infoChatMembers.equals(_existingChatMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_members(ru.fenmevio.express.data.database.models.ChatMemberDB).\n"
                  + " Expected:\n" + _infoChatMembers + "\n"
                  + " Found:\n" + _existingChatMembers);
        }
        // Expects three columns, all required, and one unique chat_id index.
        final HashMap<String, TableInfo.Column> _columnsChatDescription = new HashMap<String, TableInfo.Column>(3);
        _columnsChatDescription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDescription.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDescription.put("chat_description", new TableInfo.Column("chat_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDescription = new HashSet<TableInfo.Index>(1);
        _indicesChatDescription.add(new TableInfo.Index("index_chat_description_chat_id", true, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatDescription = new TableInfo("chat_description", _columnsChatDescription, _foreignKeysChatDescription, _indicesChatDescription);
        final TableInfo _existingChatDescription = TableInfo.read(_db, "chat_description");
        if (! _infoChatDescription.equals(_existingChatDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_description(ru.fenmevio.express.data.database.models.ChatDescriptionDB).\n"
                  + " Expected:\n" + _infoChatDescription + "\n"
                  + " Found:\n" + _existingChatDescription);
        }
        // Expects thirteen columns and three indices: the unique triple plus two plain
        // single-column indices.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(13);
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("entry_id", new TableInfo.Column("entry_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_type", new TableInfo.Column("contact_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact", new TableInfo.Column("contact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("id_uuid", new TableInfo.Column("id_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("user_huid", new TableInfo.Column("user_huid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("user_kind", new TableInfo.Column("user_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("cts_id", new TableInfo.Column("cts_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("accessory_type", new TableInfo.Column("accessory_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_hash", new TableInfo.Column("contact_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("sync_stage", new TableInfo.Column("sync_stage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(3);
        // This is the only unique index on contacts; its three columns and their order must match
        // the create statement.
        _indicesContacts.add(new TableInfo.Index("index_contacts_entry_id_contact_type_contact", true, Arrays.asList("entry_id", "contact_type", "contact"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_entry_id", false, Arrays.asList("entry_id"), Arrays.asList("ASC")));
        _indicesContacts.add(new TableInfo.Index("index_contacts_user_huid", false, Arrays.asList("user_huid"), Arrays.asList("ASC")));
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(ru.fenmevio.express.data.database.models.ContactDB).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Expects the keys table with body and version required and the other data columns
        // nullable. A mismatch names the UserKeyDB entity class.
        final HashMap<String, TableInfo.Column> _columnsKeys = new HashMap<String, TableInfo.Column>(7);
        _columnsKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("user_huid", new TableInfo.Column("user_huid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeys.put("algo", new TableInfo.Column("algo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeys = new HashSet<TableInfo.Index>(1);
        _indicesKeys.add(new TableInfo.Index("index_keys_key_id", true, Arrays.asList("key_id"), Arrays.asList("ASC")));
        final TableInfo _infoKeys = new TableInfo("keys", _columnsKeys, _foreignKeysKeys, _indicesKeys);
        final TableInfo _existingKeys = TableInfo.read(_db, "keys");
        if (! _infoKeys.equals(_existingKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "keys(ru.fenmevio.express.domain_crypto.data.UserKeyDB).\n"
                  + " Expected:\n" + _infoKeys + "\n"
                  + " Found:\n" + _existingKeys);
        }
        // Expects 36 columns. edited_at, deleted_at and updated_at are required integers here,
        // unlike updated_at on chats, which is nullable.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(36);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sender_conn_type", new TableInfo.Column("sender_conn_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("shared", new TableInfo.Column("shared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("mentions", new TableInfo.Column("mentions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("send_state", new TableInfo.Column("send_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("my", new TableInfo.Column("my", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("has_markdown", new TableInfo.Column("has_markdown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("has_attachment", new TableInfo.Column("has_attachment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("verification", new TableInfo.Column("verification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("decryption", new TableInfo.Column("decryption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("features", new TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("reply_message", new TableInfo.Column("reply_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("forward_message", new TableInfo.Column("forward_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("stealth_mode", new TableInfo.Column("stealth_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("stealth_burn_at", new TableInfo.Column("stealth_burn_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("conn_type", new TableInfo.Column("conn_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("key_kind", new TableInfo.Column("key_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("backward_boundary", new TableInfo.Column("backward_boundary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("forward_boundary", new TableInfo.Column("forward_boundary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("sym_key", new TableInfo.Column("sym_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("algo", new TableInfo.Column("algo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("edited_at", new TableInfo.Column("edited_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("affect_sorting", new TableInfo.Column("affect_sorting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(3);
        // Expects three message indices: one unique pair and two plain indices. All three must be
        // present with these exact names.
        _indicesMessages.add(new TableInfo.Index("index_messages_chat_id_sync_id", true, Arrays.asList("chat_id", "sync_id"), Arrays.asList("ASC", "ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_sync_id", false, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        _indicesMessages.add(new TableInfo.Index("index_messages_chat_id_inserted_at", false, Arrays.asList("chat_id", "inserted_at"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(ru.fenmevio.express.data.database.models.MessageDB).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Expects nine columns, with entry_id required and unique.
        final HashMap<String, TableInfo.Column> _columnsPhoneEntries = new HashMap<String, TableInfo.Column>(9);
        _columnsPhoneEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("entry_id", new TableInfo.Column("entry_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("company_position", new TableInfo.Column("company_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("accessory_type", new TableInfo.Column("accessory_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneEntries.put("sync_stage", new TableInfo.Column("sync_stage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneEntries = new HashSet<TableInfo.Index>(1);
        _indicesPhoneEntries.add(new TableInfo.Index("index_phone_entries_entry_id", true, Arrays.asList("entry_id"), Arrays.asList("ASC")));
        final TableInfo _infoPhoneEntries = new TableInfo("phone_entries", _columnsPhoneEntries, _foreignKeysPhoneEntries, _indicesPhoneEntries);
        final TableInfo _existingPhoneEntries = TableInfo.read(_db, "phone_entries");
        if (! _infoPhoneEntries.equals(_existingPhoneEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_entries(ru.fenmevio.express.data.database.models.PhoneEntryDB).\n"
                  + " Expected:\n" + _infoPhoneEntries + "\n"
                  + " Found:\n" + _existingPhoneEntries);
        }
        // Expects every servers column except id as nullable. server_id's unique index is still
        // checked.
        final HashMap<String, TableInfo.Column> _columnsServers = new HashMap<String, TableInfo.Column>(4);
        _columnsServers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServers = new HashSet<TableInfo.Index>(1);
        _indicesServers.add(new TableInfo.Index("index_servers_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoServers = new TableInfo("servers", _columnsServers, _foreignKeysServers, _indicesServers);
        final TableInfo _existingServers = TableInfo.read(_db, "servers");
        if (! _infoServers.equals(_existingServers)) {
          return new RoomOpenHelper.ValidationResult(false, "servers(ru.fenmevio.express.data.database.models.ServerDB).\n"
                  + " Expected:\n" + _infoServers + "\n"
                  + " Found:\n" + _existingServers);
        }
        // The expected index set is empty, so a database that gained an index on stack would fail
        // this comparison.
        final HashMap<String, TableInfo.Column> _columnsStack = new HashMap<String, TableInfo.Column>(8);
        _columnsStack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStack.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStack.put("request_id", new TableInfo.Column("request_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStack.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStack.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStack.put("sym_key", new TableInfo.Column("sym_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStack.put("algo", new TableInfo.Column("algo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStack.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStack = new TableInfo("stack", _columnsStack, _foreignKeysStack, _indicesStack);
        final TableInfo _existingStack = TableInfo.read(_db, "stack");
        if (! _infoStack.equals(_existingStack)) {
          return new RoomOpenHelper.ValidationResult(false, "stack(ru.fenmevio.express.data.database.models.StackDB).\n"
                  + " Expected:\n" + _infoStack + "\n"
                  + " Found:\n" + _existingStack);
        }
        // Expects 25 columns. The two indices are the unique (user_huid, conn_type) pair and the
        // plain user_huid index.
        final HashMap<String, TableInfo.Column> _columnsUserProfiles = new HashMap<String, TableInfo.Column>(25);
        _columnsUserProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("user_huid", new TableInfo.Column("user_huid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("conn_type", new TableInfo.Column("conn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("avatar_preview", new TableInfo.Column("avatar_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("company_position", new TableInfo.Column("company_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("office", new TableInfo.Column("office", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("manager_huid", new TableInfo.Column("manager_huid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("server_name", new TableInfo.Column("server_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("is_multi_huid", new TableInfo.Column("is_multi_huid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("search_field", new TableInfo.Column("search_field", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("other_phone", new TableInfo.Column("other_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("ip_phone", new TableInfo.Column("ip_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfiles.put("other_ip_phone", new TableInfo.Column("other_ip_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfiles = new HashSet<TableInfo.Index>(2);
        _indicesUserProfiles.add(new TableInfo.Index("index_user_profiles_user_huid_conn_type", true, Arrays.asList("user_huid", "conn_type"), Arrays.asList("ASC", "ASC")));
        _indicesUserProfiles.add(new TableInfo.Index("index_user_profiles_user_huid", false, Arrays.asList("user_huid"), Arrays.asList("ASC")));
        final TableInfo _infoUserProfiles = new TableInfo("user_profiles", _columnsUserProfiles, _foreignKeysUserProfiles, _indicesUserProfiles);
        final TableInfo _existingUserProfiles = TableInfo.read(_db, "user_profiles");
        if (! _infoUserProfiles.equals(_existingUserProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profiles(ru.fenmevio.express.data.database.models.UserProfileDB).\n"
                  + " Expected:\n" + _infoUserProfiles + "\n"
                  + " Found:\n" + _existingUserProfiles);
        }
        // Expects 17 catalog columns. inserted_at, position and search_field are nullable here,
        // while search_field is required on chats and user_profiles.
        final HashMap<String, TableInfo.Column> _columnsCatalog = new HashMap<String, TableInfo.Column>(17);
        _columnsCatalog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("entry_id", new TableInfo.Column("entry_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("entry_type", new TableInfo.Column("entry_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("chat_type", new TableInfo.Column("chat_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("conn_type", new TableInfo.Column("conn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("avatar_preview", new TableInfo.Column("avatar_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("can_join", new TableInfo.Column("can_join", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("visible_in_chat_list", new TableInfo.Column("visible_in_chat_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("search_field", new TableInfo.Column("search_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("members_type", new TableInfo.Column("members_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalog.put("shared_history", new TableInfo.Column("shared_history", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalog = new HashSet<TableInfo.Index>(2);
        _indicesCatalog.add(new TableInfo.Index("index_catalog_entry_id", true, Arrays.asList("entry_id"), Arrays.asList("ASC")));
        _indicesCatalog.add(new TableInfo.Index("index_catalog_chat_id", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoCatalog = new TableInfo("catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
        final TableInfo _existingCatalog = TableInfo.read(_db, "catalog");
        if (! _infoCatalog.equals(_existingCatalog)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog(ru.fenmevio.express.data.database.models.CatalogDB).\n"
                  + " Expected:\n" + _infoCatalog + "\n"
                  + " Found:\n" + _existingCatalog);
        }
        // Expects four required columns and the unique sync_id index.
        final HashMap<String, TableInfo.Column> _columnsStealthTimers = new HashMap<String, TableInfo.Column>(4);
        _columnsStealthTimers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStealthTimers.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStealthTimers.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStealthTimers.put("burn_at", new TableInfo.Column("burn_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStealthTimers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStealthTimers = new HashSet<TableInfo.Index>(1);
        _indicesStealthTimers.add(new TableInfo.Index("index_stealth_timers_sync_id", true, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoStealthTimers = new TableInfo("stealth_timers", _columnsStealthTimers, _foreignKeysStealthTimers, _indicesStealthTimers);
        final TableInfo _existingStealthTimers = TableInfo.read(_db, "stealth_timers");
        if (! _infoStealthTimers.equals(_existingStealthTimers)) {
          return new RoomOpenHelper.ValidationResult(false, "stealth_timers(ru.fenmevio.express.data.database.models.StealthTimerDb).\n"
                  + " Expected:\n" + _infoStealthTimers + "\n"
                  + " Found:\n" + _existingStealthTimers);
        }
        // Expects sent_to as required and received_by and read_by as nullable, plus one unique
        // sync_id index.
        final HashMap<String, TableInfo.Column> _columnsMessagesStatuses = new HashMap<String, TableInfo.Column>(5);
        _columnsMessagesStatuses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesStatuses.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesStatuses.put("sent_to", new TableInfo.Column("sent_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesStatuses.put("received_by", new TableInfo.Column("received_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesStatuses.put("read_by", new TableInfo.Column("read_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagesStatuses = new HashSet<TableInfo.Index>(1);
        _indicesMessagesStatuses.add(new TableInfo.Index("index_messages_statuses_sync_id", true, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoMessagesStatuses = new TableInfo("messages_statuses", _columnsMessagesStatuses, _foreignKeysMessagesStatuses, _indicesMessagesStatuses);
        final TableInfo _existingMessagesStatuses = TableInfo.read(_db, "messages_statuses");
        if (! _infoMessagesStatuses.equals(_existingMessagesStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, "messages_statuses(ru.fenmevio.express.data.database.models.MessageStatusDB).\n"
                  + " Expected:\n" + _infoMessagesStatuses + "\n"
                  + " Found:\n" + _existingMessagesStatuses);
        }
        // Expects 17 columns. attachment_sync_status and deleted_at are the only required ones
        // besides id, sync_id and chat_id.
        final HashMap<String, TableInfo.Column> _columnsPinMessages = new HashMap<String, TableInfo.Column>(17);
        _columnsPinMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("pinned_at", new TableInfo.Column("pinned_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("sender_huid", new TableInfo.Column("sender_huid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("sender_conn_type", new TableInfo.Column("sender_conn_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("pin_type", new TableInfo.Column("pin_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("from_pin_sender", new TableInfo.Column("from_pin_sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("attachment_sync_status", new TableInfo.Column("attachment_sync_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("file_mime_type", new TableInfo.Column("file_mime_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("file_preview_base64", new TableInfo.Column("file_preview_base64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("location_address", new TableInfo.Column("location_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("mentions", new TableInfo.Column("mentions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessages.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinMessages = new HashSet<TableInfo.Index>(1);
        // Expected as unique on chat_id alone, which keeps the rule of one row per chat in
        // pin_messages.
        _indicesPinMessages.add(new TableInfo.Index("index_pin_messages_chat_id", true, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoPinMessages = new TableInfo("pin_messages", _columnsPinMessages, _foreignKeysPinMessages, _indicesPinMessages);
        final TableInfo _existingPinMessages = TableInfo.read(_db, "pin_messages");
        if (! _infoPinMessages.equals(_existingPinMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "pin_messages(ru.fenmevio.express.data.database.models.PinMessageDB).\n"
                  + " Expected:\n" + _infoPinMessages + "\n"
                  + " Found:\n" + _existingPinMessages);
        }
        // Expects 16 columns for voex_calls, with call_id unique and most timestamps nullable.
        final HashMap<String, TableInfo.Column> _columnsVoexCalls = new HashMap<String, TableInfo.Column>(16);
        _columnsVoexCalls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("call_id", new TableInfo.Column("call_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("call_group_chat_id", new TableInfo.Column("call_group_chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("call_created_at", new TableInfo.Column("call_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("call_answered_at", new TableInfo.Column("call_answered_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("call_terminated_at", new TableInfo.Column("call_terminated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("participant_answered_at", new TableInfo.Column("participant_answered_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("participant_hangup_at", new TableInfo.Column("participant_hangup_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("participant_status", new TableInfo.Column("participant_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("group_chat_id", new TableInfo.Column("group_chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("call_type", new TableInfo.Column("call_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("call_data", new TableInfo.Column("call_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoexCalls.put("invalidate_needed", new TableInfo.Column("invalidate_needed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoexCalls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoexCalls = new HashSet<TableInfo.Index>(1);
        _indicesVoexCalls.add(new TableInfo.Index("index_voex_calls_call_id", true, Arrays.asList("call_id"), Arrays.asList("ASC")));
        final TableInfo _infoVoexCalls = new TableInfo("voex_calls", _columnsVoexCalls, _foreignKeysVoexCalls, _indicesVoexCalls);
        final TableInfo _existingVoexCalls = TableInfo.read(_db, "voex_calls");
        if (! _infoVoexCalls.equals(_existingVoexCalls)) {
          return new RoomOpenHelper.ValidationResult(false, "voex_calls(ru.fenmevio.express.data.database.models.VoexCallDB).\n"
                  + " Expected:\n" + _infoVoexCalls + "\n"
                  + " Found:\n" + _existingVoexCalls);
        }
        // Expects three required columns and the unique chat_id index.
        final HashMap<String, TableInfo.Column> _columnsChatWithSilentResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsChatWithSilentResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatWithSilentResponse.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatWithSilentResponse.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatWithSilentResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatWithSilentResponse = new HashSet<TableInfo.Index>(1);
        _indicesChatWithSilentResponse.add(new TableInfo.Index("index_chat_with_silent_response_chat_id", true, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        final TableInfo _infoChatWithSilentResponse = new TableInfo("chat_with_silent_response", _columnsChatWithSilentResponse, _foreignKeysChatWithSilentResponse, _indicesChatWithSilentResponse);
        final TableInfo _existingChatWithSilentResponse = TableInfo.read(_db, "chat_with_silent_response");
        if (! _infoChatWithSilentResponse.equals(_existingChatWithSilentResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_with_silent_response(ru.fenmevio.express.data.database.models.ChatWithSilentResponseDB).\n"
                  + " Expected:\n" + _infoChatWithSilentResponse + "\n"
                  + " Found:\n" + _existingChatWithSilentResponse);
        }
        // Expects three required columns and the unique sync_id index.
        final HashMap<String, TableInfo.Column> _columnsMessagesForSilentResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsMessagesForSilentResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesForSilentResponse.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesForSilentResponse.put("recipients", new TableInfo.Column("recipients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesForSilentResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagesForSilentResponse = new HashSet<TableInfo.Index>(1);
        _indicesMessagesForSilentResponse.add(new TableInfo.Index("index_messages_for_silent_response_sync_id", true, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoMessagesForSilentResponse = new TableInfo("messages_for_silent_response", _columnsMessagesForSilentResponse, _foreignKeysMessagesForSilentResponse, _indicesMessagesForSilentResponse);
        final TableInfo _existingMessagesForSilentResponse = TableInfo.read(_db, "messages_for_silent_response");
        if (! _infoMessagesForSilentResponse.equals(_existingMessagesForSilentResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "messages_for_silent_response(ru.fenmevio.express.data.database.models.MessagesForSilentResponseDB).\n"
                  + " Expected:\n" + _infoMessagesForSilentResponse + "\n"
                  + " Found:\n" + _existingMessagesForSilentResponse);
        }
        // Expects five required columns and the unique composite (chat_id, sync_id) index.
        final HashMap<String, TableInfo.Column> _columnsEventBuffer = new HashMap<String, TableInfo.Column>(5);
        _columnsEventBuffer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuffer.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuffer.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuffer.put("ready_to_send", new TableInfo.Column("ready_to_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventBuffer.put("seq_id", new TableInfo.Column("seq_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventBuffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventBuffer = new HashSet<TableInfo.Index>(1);
        _indicesEventBuffer.add(new TableInfo.Index("index_event_buffer_chat_id_sync_id", true, Arrays.asList("chat_id", "sync_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoEventBuffer = new TableInfo("event_buffer", _columnsEventBuffer, _foreignKeysEventBuffer, _indicesEventBuffer);
        final TableInfo _existingEventBuffer = TableInfo.read(_db, "event_buffer");
        if (! _infoEventBuffer.equals(_existingEventBuffer)) {
          return new RoomOpenHelper.ValidationResult(false, "event_buffer(ru.fenmevio.express.data.database.models.EventBufferDB).\n"
                  + " Expected:\n" + _infoEventBuffer + "\n"
                  + " Found:\n" + _existingEventBuffer);
        }
        // Expects three required columns, with attachment_id unique.
        final HashMap<String, TableInfo.Column> _columnsAttachmentsAntivirusCheck = new HashMap<String, TableInfo.Column>(3);
        _columnsAttachmentsAntivirusCheck.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsAntivirusCheck.put("attachment_id", new TableInfo.Column("attachment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentsAntivirusCheck.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentsAntivirusCheck = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentsAntivirusCheck = new HashSet<TableInfo.Index>(1);
        _indicesAttachmentsAntivirusCheck.add(new TableInfo.Index("index_attachments_antivirus_check_attachment_id", true, Arrays.asList("attachment_id"), Arrays.asList("ASC")));
        final TableInfo _infoAttachmentsAntivirusCheck = new TableInfo("attachments_antivirus_check", _columnsAttachmentsAntivirusCheck, _foreignKeysAttachmentsAntivirusCheck, _indicesAttachmentsAntivirusCheck);
        final TableInfo _existingAttachmentsAntivirusCheck = TableInfo.read(_db, "attachments_antivirus_check");
        if (! _infoAttachmentsAntivirusCheck.equals(_existingAttachmentsAntivirusCheck)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments_antivirus_check(ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB).\n"
                  + " Expected:\n" + _infoAttachmentsAntivirusCheck + "\n"
                  + " Found:\n" + _existingAttachmentsAntivirusCheck);
        }
        // Expects three required columns, with attachment_id unique.
        final HashMap<String, TableInfo.Column> _columnsAttachmentRestrictedReasons = new HashMap<String, TableInfo.Column>(3);
        _columnsAttachmentRestrictedReasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentRestrictedReasons.put("attachment_id", new TableInfo.Column("attachment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentRestrictedReasons.put("reason", new TableInfo.Column("reason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentRestrictedReasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentRestrictedReasons = new HashSet<TableInfo.Index>(1);
        _indicesAttachmentRestrictedReasons.add(new TableInfo.Index("index_attachment_restricted_reasons_attachment_id", true, Arrays.asList("attachment_id"), Arrays.asList("ASC")));
        final TableInfo _infoAttachmentRestrictedReasons = new TableInfo("attachment_restricted_reasons", _columnsAttachmentRestrictedReasons, _foreignKeysAttachmentRestrictedReasons, _indicesAttachmentRestrictedReasons);
        final TableInfo _existingAttachmentRestrictedReasons = TableInfo.read(_db, "attachment_restricted_reasons");
        if (! _infoAttachmentRestrictedReasons.equals(_existingAttachmentRestrictedReasons)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_restricted_reasons(ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB).\n"
                  + " Expected:\n" + _infoAttachmentRestrictedReasons + "\n"
                  + " Found:\n" + _existingAttachmentRestrictedReasons);
        }
        // Expects `_id` as the INTEGER key at position 1 and `id` as required TEXT with its own
        // unique index.
        final HashMap<String, TableInfo.Column> _columnsStickerPacks = new HashMap<String, TableInfo.Column>(8);
        _columnsStickerPacks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPacks.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPacks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPacks.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPacks.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPacks.put("cover_preview", new TableInfo.Column("cover_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPacks.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickerPacks.put("from_users_server", new TableInfo.Column("from_users_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerPacks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerPacks = new HashSet<TableInfo.Index>(1);
        _indicesStickerPacks.add(new TableInfo.Index("index_sticker_packs_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoStickerPacks = new TableInfo("sticker_packs", _columnsStickerPacks, _foreignKeysStickerPacks, _indicesStickerPacks);
        final TableInfo _existingStickerPacks = TableInfo.read(_db, "sticker_packs");
        if (! _infoStickerPacks.equals(_existingStickerPacks)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_packs(ru.fenmevio.express.data.database.models.StickerPackDB).\n"
                  + " Expected:\n" + _infoStickerPacks + "\n"
                  + " Found:\n" + _existingStickerPacks);
        }
        // Expects six columns. link_preview is the only nullable one, and there are two indices: a
        // unique one on `id` and a plain one on sticker_pack_id.
        final HashMap<String, TableInfo.Column> _columnsStickers = new HashMap<String, TableInfo.Column>(6);
        _columnsStickers.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("sticker_pack_id", new TableInfo.Column("sticker_pack_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("link_preview", new TableInfo.Column("link_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickers = new HashSet<TableInfo.Index>(2);
        _indicesStickers.add(new TableInfo.Index("index_stickers_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesStickers.add(new TableInfo.Index("index_stickers_sticker_pack_id", false, Arrays.asList("sticker_pack_id"), Arrays.asList("ASC")));
        final TableInfo _infoStickers = new TableInfo("stickers", _columnsStickers, _foreignKeysStickers, _indicesStickers);
        final TableInfo _existingStickers = TableInfo.read(_db, "stickers");
        if (! _infoStickers.equals(_existingStickers)) {
          return new RoomOpenHelper.ValidationResult(false, "stickers(ru.fenmevio.express.stickers.data.models.StickerDB).\n"
                  + " Expected:\n" + _infoStickers + "\n"
                  + " Found:\n" + _existingStickers);
        }
        // Expects three columns, all required, with `id` unique.
        final HashMap<String, TableInfo.Column> _columnsUserStickerPacks = new HashMap<String, TableInfo.Column>(3);
        _columnsUserStickerPacks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStickerPacks.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStickerPacks.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStickerPacks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStickerPacks = new HashSet<TableInfo.Index>(1);
        _indicesUserStickerPacks.add(new TableInfo.Index("index_user_sticker_packs_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoUserStickerPacks = new TableInfo("user_sticker_packs", _columnsUserStickerPacks, _foreignKeysUserStickerPacks, _indicesUserStickerPacks);
        final TableInfo _existingUserStickerPacks = TableInfo.read(_db, "user_sticker_packs");
        if (! _infoUserStickerPacks.equals(_existingUserStickerPacks)) {
          return new RoomOpenHelper.ValidationResult(false, "user_sticker_packs(ru.fenmevio.express.stickers.data.models.UserStickerPackDB).\n"
                  + " Expected:\n" + _infoUserStickerPacks + "\n"
                  + " Found:\n" + _existingUserStickerPacks);
        }
        // Here the TEXT id holds primary-key position 1, unlike the other tables, where an INTEGER
        // column does. The index set is empty because the primary key needs no named index.
        final HashMap<String, TableInfo.Column> _columnsRecentStickers = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentStickers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentStickers.put("used_at", new TableInfo.Column("used_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentStickers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentStickers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentStickers = new TableInfo("recent_stickers", _columnsRecentStickers, _foreignKeysRecentStickers, _indicesRecentStickers);
        final TableInfo _existingRecentStickers = TableInfo.read(_db, "recent_stickers");
        if (! _infoRecentStickers.equals(_existingRecentStickers)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_stickers(ru.fenmevio.express.stickers.data.models.RecentStickerDB).\n"
                  + " Expected:\n" + _infoRecentStickers + "\n"
                  + " Found:\n" + _existingRecentStickers);
        }
        // Expects two columns and an empty index set, matching the create statement. Any index
        // added to favourite_stickers must be added in both places.
        final HashMap<String, TableInfo.Column> _columnsFavouriteStickers = new HashMap<String, TableInfo.Column>(2);
        _columnsFavouriteStickers.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStickers.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteStickers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteStickers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteStickers = new TableInfo("favourite_stickers", _columnsFavouriteStickers, _foreignKeysFavouriteStickers, _indicesFavouriteStickers);
        final TableInfo _existingFavouriteStickers = TableInfo.read(_db, "favourite_stickers");
        if (! _infoFavouriteStickers.equals(_existingFavouriteStickers)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_stickers(ru.fenmevio.express.stickers.data.models.FavouriteStickerDB).\n"
                  + " Expected:\n" + _infoFavouriteStickers + "\n"
                  + " Found:\n" + _existingFavouriteStickers);
        }
        // Expects seven columns, with version and link nullable, and one unique sync_id index.
        final HashMap<String, TableInfo.Column> _columnsMessagesWithSticker = new HashMap<String, TableInfo.Column>(7);
        _columnsMessagesWithSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesWithSticker.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesWithSticker.put("sticker_id", new TableInfo.Column("sticker_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesWithSticker.put("pack", new TableInfo.Column("pack", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesWithSticker.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesWithSticker.put("is_loaded", new TableInfo.Column("is_loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagesWithSticker.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesWithSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagesWithSticker = new HashSet<TableInfo.Index>(1);
        _indicesMessagesWithSticker.add(new TableInfo.Index("index_messages_with_sticker_sync_id", true, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoMessagesWithSticker = new TableInfo("messages_with_sticker", _columnsMessagesWithSticker, _foreignKeysMessagesWithSticker, _indicesMessagesWithSticker);
        final TableInfo _existingMessagesWithSticker = TableInfo.read(_db, "messages_with_sticker");
        if (! _infoMessagesWithSticker.equals(_existingMessagesWithSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "messages_with_sticker(ru.fenmevio.express.data.database.models.MessageWithStickerDB).\n"
                  + " Expected:\n" + _infoMessagesWithSticker + "\n"
                  + " Found:\n" + _existingMessagesWithSticker);
        }
        // Expects six columns. deleted_at is the only nullable one, and the unique index lists
        // scope before key.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(1);
        _indicesSettings.add(new TableInfo.Index("index_settings_scope_key", true, Arrays.asList("scope", "key"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(ru.fenmevio.express.domain_settings.data.SettingDB).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Expects nine columns, with app_id unique and enabled and unread_counter required.
        final HashMap<String, TableInfo.Column> _columnsSmartapp = new HashMap<String, TableInfo.Column>(9);
        _columnsSmartapp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("app_code", new TableInfo.Column("app_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("avatar_preview", new TableInfo.Column("avatar_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartapp.put("unread_counter", new TableInfo.Column("unread_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartapp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartapp = new HashSet<TableInfo.Index>(1);
        _indicesSmartapp.add(new TableInfo.Index("index_smartapp_app_id", true, Arrays.asList("app_id"), Arrays.asList("ASC")));
        final TableInfo _infoSmartapp = new TableInfo("smartapp", _columnsSmartapp, _foreignKeysSmartapp, _indicesSmartapp);
        final TableInfo _existingSmartapp = TableInfo.read(_db, "smartapp");
        if (! _infoSmartapp.equals(_existingSmartapp)) {
          return new RoomOpenHelper.ValidationResult(false, "smartapp(ru.fenmevio.express.data.database.models.SmartAppDB).\n"
                  + " Expected:\n" + _infoSmartapp + "\n"
                  + " Found:\n" + _existingSmartapp);
        }
        // Expects nine columns and an empty index set, matching the index-free fcm_messages
        // statement.
        final HashMap<String, TableInfo.Column> _columnsFcmMessages = new HashMap<String, TableInfo.Column>(9);
        _columnsFcmMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("server_type", new TableInfo.Column("server_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("is_silent", new TableInfo.Column("is_silent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("sync_id", new TableInfo.Column("sync_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("sender_huid", new TableInfo.Column("sender_huid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmMessages.put("chat_type", new TableInfo.Column("chat_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFcmMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFcmMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFcmMessages = new TableInfo("fcm_messages", _columnsFcmMessages, _foreignKeysFcmMessages, _indicesFcmMessages);
        final TableInfo _existingFcmMessages = TableInfo.read(_db, "fcm_messages");
        if (! _infoFcmMessages.equals(_existingFcmMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "fcm_messages(ru.fenmevio.express.data.database.models.FCMMessageDB).\n"
                  + " Expected:\n" + _infoFcmMessages + "\n"
                  + " Found:\n" + _existingFcmMessages);
        }
        // Expects four columns, with event_json nullable and sync_id unique.
        final HashMap<String, TableInfo.Column> _columnsAppEventStack = new HashMap<String, TableInfo.Column>(4);
        _columnsAppEventStack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEventStack.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEventStack.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppEventStack.put("event_json", new TableInfo.Column("event_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppEventStack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppEventStack = new HashSet<TableInfo.Index>(1);
        _indicesAppEventStack.add(new TableInfo.Index("index_app_event_stack_sync_id", true, Arrays.asList("sync_id"), Arrays.asList("ASC")));
        final TableInfo _infoAppEventStack = new TableInfo("app_event_stack", _columnsAppEventStack, _foreignKeysAppEventStack, _indicesAppEventStack);
        final TableInfo _existingAppEventStack = TableInfo.read(_db, "app_event_stack");
        if (! _infoAppEventStack.equals(_existingAppEventStack)) {
          return new RoomOpenHelper.ValidationResult(false, "app_event_stack(ru.fenmevio.express.data.database.models.AppEventStackDB).\n"
                  + " Expected:\n" + _infoAppEventStack + "\n"
                  + " Found:\n" + _existingAppEventStack);
        }
        // Expects two columns. The user_huid index is expected as non-unique, so a unique index
        // there would fail validation.
        final HashMap<String, TableInfo.Column> _columnsNewUsers = new HashMap<String, TableInfo.Column>(2);
        _columnsNewUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewUsers.put("user_huid", new TableInfo.Column("user_huid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewUsers = new HashSet<TableInfo.Index>(1);
        _indicesNewUsers.add(new TableInfo.Index("index_new_users_user_huid", false, Arrays.asList("user_huid"), Arrays.asList("ASC")));
        final TableInfo _infoNewUsers = new TableInfo("new_users", _columnsNewUsers, _foreignKeysNewUsers, _indicesNewUsers);
        final TableInfo _existingNewUsers = TableInfo.read(_db, "new_users");
        if (! _infoNewUsers.equals(_existingNewUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "new_users(ru.fenmevio.express.data.database.models.NewUserDB).\n"
                  + " Expected:\n" + _infoNewUsers + "\n"
                  + " Found:\n" + _existingNewUsers);
        }
        // Expects twelve columns and one unique call_id index.
        final HashMap<String, TableInfo.Column> _columnsConferences = new HashMap<String, TableInfo.Column>(12);
        _columnsConferences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("call_id", new TableInfo.Column("call_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("start_at", new TableInfo.Column("start_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("end_at", new TableInfo.Column("end_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("members", new TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("publishers_list", new TableInfo.Column("publishers_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("admins", new TableInfo.Column("admins", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("link_type", new TableInfo.Column("link_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("link_id", new TableInfo.Column("link_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferences.put("access_code", new TableInfo.Column("access_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConferences = new HashSet<TableInfo.Index>(1);
        _indicesConferences.add(new TableInfo.Index("index_conferences_call_id", true, Arrays.asList("call_id"), Arrays.asList("ASC")));
        final TableInfo _infoConferences = new TableInfo("conferences", _columnsConferences, _foreignKeysConferences, _indicesConferences);
        final TableInfo _existingConferences = TableInfo.read(_db, "conferences");
        if (! _infoConferences.equals(_existingConferences)) {
          return new RoomOpenHelper.ValidationResult(false, "conferences(ru.fenmevio.express.data.database.models.ConferenceDB).\n"
                  + " Expected:\n" + _infoConferences + "\n"
                  + " Found:\n" + _existingConferences);
        }
        // Expects four columns, with share_type and event_id nullable, and one unique call_id
        // index.
        final HashMap<String, TableInfo.Column> _columnsConferencesShareEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsConferencesShareEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferencesShareEntries.put("call_id", new TableInfo.Column("call_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferencesShareEntries.put("share_type", new TableInfo.Column("share_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConferencesShareEntries.put("event_id", new TableInfo.Column("event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConferencesShareEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConferencesShareEntries = new HashSet<TableInfo.Index>(1);
        _indicesConferencesShareEntries.add(new TableInfo.Index("index_conferences_share_entries_call_id", true, Arrays.asList("call_id"), Arrays.asList("ASC")));
        final TableInfo _infoConferencesShareEntries = new TableInfo("conferences_share_entries", _columnsConferencesShareEntries, _foreignKeysConferencesShareEntries, _indicesConferencesShareEntries);
        final TableInfo _existingConferencesShareEntries = TableInfo.read(_db, "conferences_share_entries");
        if (! _infoConferencesShareEntries.equals(_existingConferencesShareEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "conferences_share_entries(ru.fenmevio.express.data.database.models.ConferencesShareEntriesDB).\n"
                  + " Expected:\n" + _infoConferencesShareEntries + "\n"
                  + " Found:\n" + _existingConferencesShareEntries);
        }
        // Expects five required columns and one unique thread_id index.
        final HashMap<String, TableInfo.Column> _columnsThreads = new HashMap<String, TableInfo.Column>(5);
        _columnsThreads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreads.put("thread_id", new TableInfo.Column("thread_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreads.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreads.put("subscribers", new TableInfo.Column("subscribers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreads.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreads = new HashSet<TableInfo.Index>(1);
        _indicesThreads.add(new TableInfo.Index("index_threads_thread_id", true, Arrays.asList("thread_id"), Arrays.asList("ASC")));
        final TableInfo _infoThreads = new TableInfo("threads", _columnsThreads, _foreignKeysThreads, _indicesThreads);
        final TableInfo _existingThreads = TableInfo.read(_db, "threads");
        if (! _infoThreads.equals(_existingThreads)) {
          return new RoomOpenHelper.ValidationResult(false, "threads(ru.fenmevio.express.data.database.models.ThreadDB).\n"
                  + " Expected:\n" + _infoThreads + "\n"
                  + " Found:\n" + _existingThreads);
        }
        // Expects three required columns and one unique thread_id index. This is the last table
        // checked.
        final HashMap<String, TableInfo.Column> _columnsThreadsMeta = new HashMap<String, TableInfo.Column>(3);
        _columnsThreadsMeta.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadsMeta.put("thread_id", new TableInfo.Column("thread_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadsMeta.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreadsMeta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreadsMeta = new HashSet<TableInfo.Index>(1);
        _indicesThreadsMeta.add(new TableInfo.Index("index_threads_meta_thread_id", true, Arrays.asList("thread_id"), Arrays.asList("ASC")));
        final TableInfo _infoThreadsMeta = new TableInfo("threads_meta", _columnsThreadsMeta, _foreignKeysThreadsMeta, _indicesThreadsMeta);
        final TableInfo _existingThreadsMeta = TableInfo.read(_db, "threads_meta");
        if (! _infoThreadsMeta.equals(_existingThreadsMeta)) {
          return new RoomOpenHelper.ValidationResult(false, "threads_meta(ru.fenmevio.express.data.database.models.ThreadMetaDB).\n"
                  + " Expected:\n" + _infoThreadsMeta + "\n"
                  + " Found:\n" + _existingThreadsMeta);
        }
        // Reached only when every table matched; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5ef32477806295d61569eee17ea8bad", "37ca37bf0782386960169df5d7b59eed");
    // Takes the context and file name from Room's configuration; a null name gives an in-memory
    // database. The callback is the RoomOpenHelper above, which is how create, upgrade and open
    // events reach this class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so these schema callbacks work with whichever
    // SupportSQLiteOpenHelper implementation was configured.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks each entity table by name. The shadow-table and view maps are empty because the schema
   * has no FTS tables or views. Observers can only watch tables named in this list, so a new table
   * must also be added here.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "attachments","botx_statuses","chats","sync_events","chats_loading_depth","chat_members","chat_description","contacts","keys","messages","phone_entries","servers","stack","user_profiles","catalog","stealth_timers","messages_statuses","pin_messages","voex_calls","chat_with_silent_response","messages_for_silent_response","event_buffer","attachments_antivirus_check","attachment_restricted_reasons","sticker_packs","stickers","user_sticker_packs","recent_stickers","favourite_stickers","messages_with_sticker","settings","smartapp","fcm_messages","app_event_stack","new_users","conferences","conferences_share_entries","threads","threads_meta");
  }

  /**
   * Deletes all rows from every entity table in one transaction while keeping the schema and
   * room_master_table intact, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not already open, which may run
    // creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the superclass transaction methods so Room's transaction handling applies. The
      // deletes then commit together or not at all.
      super.beginTransaction();
      // DELETE without a WHERE clause removes the rows but leaves sqlite_sequence untouched, so
      // AUTOINCREMENT ids continue. For example, if attachments last used id 57, the next insert
      // after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `botx_statuses`");
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `sync_events`");
      _db.execSQL("DELETE FROM `chats_loading_depth`");
      _db.execSQL("DELETE FROM `chat_members`");
      _db.execSQL("DELETE FROM `chat_description`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `keys`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `phone_entries`");
      _db.execSQL("DELETE FROM `servers`");
      _db.execSQL("DELETE FROM `stack`");
      _db.execSQL("DELETE FROM `user_profiles`");
      _db.execSQL("DELETE FROM `catalog`");
      _db.execSQL("DELETE FROM `stealth_timers`");
      _db.execSQL("DELETE FROM `messages_statuses`");
      _db.execSQL("DELETE FROM `pin_messages`");
      _db.execSQL("DELETE FROM `voex_calls`");
      _db.execSQL("DELETE FROM `chat_with_silent_response`");
      _db.execSQL("DELETE FROM `messages_for_silent_response`");
      _db.execSQL("DELETE FROM `event_buffer`");
      _db.execSQL("DELETE FROM `attachments_antivirus_check`");
      _db.execSQL("DELETE FROM `attachment_restricted_reasons`");
      _db.execSQL("DELETE FROM `sticker_packs`");
      _db.execSQL("DELETE FROM `stickers`");
      _db.execSQL("DELETE FROM `user_sticker_packs`");
      _db.execSQL("DELETE FROM `recent_stickers`");
      _db.execSQL("DELETE FROM `favourite_stickers`");
      _db.execSQL("DELETE FROM `messages_with_sticker`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `smartapp`");
      _db.execSQL("DELETE FROM `fcm_messages`");
      _db.execSQL("DELETE FROM `app_event_stack`");
      _db.execSQL("DELETE FROM `new_users`");
      _db.execSQL("DELETE FROM `conferences`");
      _db.execSQL("DELETE FROM `conferences_share_entries`");
      _db.execSQL("DELETE FROM `threads`");
      _db.execSQL("DELETE FROM `threads_meta`");
      // Skipped if any DELETE throws, in which case endTransaction rolls back every delete in this
      // batch.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally whether or not the deletes succeeded, so the transaction is closed. An
      // exception from a DELETE still propagates once this block finishes.
      super.endTransaction();
      // Runs a full WAL checkpoint so committed changes reach the main file before VACUUM. The
      // returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller was already inside one,
      // endTransaction above only closed the nested level, so compaction is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to reclaim the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, and Room checks
   * this map against the converter instances added to the builder. The map has one entry per DAO
   * getter, including PreloadedMessagesDao.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AttachmentsDao.class, AttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BotXStatusesDao.class, BotXStatusesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatLoadingDepthDao.class, ChatLoadingDepthDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMembersDao.class, ChatMembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDescriptionDao.class, ChatDescriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatsDao.class, ChatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncEventsDao.class, SyncEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersKeysDao.class, UsersKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesDao.class, MessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneEntriesDao.class, PhoneEntriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServersDao.class, ServersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StackDao.class, StackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProfilesDao.class, UserProfilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogDao.class, CatalogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmartAppDao.class, SmartAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StealthTimersDao.class, StealthTimersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesStatusesDao.class, MessagesStatusesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PinMessagesDao.class, PinMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreloadedMessagesDao.class, PreloadedMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoexCallsDao.class, VoexCallsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatWithSilentResponseDao.class, ChatWithSilentResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesForSilentResponseDao.class, MessagesForSilentResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventBufferDao.class, EventBufferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentsAntivirusCheckDao.class, AttachmentsAntivirusCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentRestrictedReasonsDao.class, AttachmentRestrictedReasonsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerPacksDao.class, StickerPacksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickersDao.class, StickersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStickerPacksDao.class, UserStickerPacksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentStickersDao.class, RecentStickersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteStickersDao.class, FavouriteStickersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesWithStickerDao.class, MessagesWithStickerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FcmMessagesDao.class, FcmMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppEventStackDao.class, AppEventStackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewUsersDao.class, NewUsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConferenceDao.class, ConferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreadsDao.class, ThreadsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreadsMetaDao.class, ThreadsMetaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConferencesShareEntriesDao.class, ConferencesShareEntriesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because this database declares no auto-migration specs.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Declares no automatic migrations. Moving from an older schema version therefore depends on
   * migrations registered on the builder or on destructive fallback, which runs dropAllTables and
   * then createAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * First reads the volatile field without locking and returns it if it is set. Otherwise the
   * getter locks this database and checks again, so two threads racing here build only one
   * AttachmentsDao_Impl, then returns the field from inside the lock. Each getter below follows
   * the same pattern with its own field.
   */
  @Override
  public AttachmentsDao attachmentsDao() {
    if (_attachmentsDao != null) {
      return _attachmentsDao;
    } else {
      synchronized(this) {
        if(_attachmentsDao == null) {
          _attachmentsDao = new AttachmentsDao_Impl(this);
        }
        return _attachmentsDao;
      }
    }
  }

  /**
   * Builds BotXStatusesDao_Impl under the same lock on this database that every getter uses, so
   * first calls to different DAOs briefly wait on one another.
   */
  @Override
  public BotXStatusesDao botXStatusesDao() {
    if (_botXStatusesDao != null) {
      return _botXStatusesDao;
    } else {
      synchronized(this) {
        if(_botXStatusesDao == null) {
          _botXStatusesDao = new BotXStatusesDao_Impl(this);
        }
        return _botXStatusesDao;
      }
    }
  }

  /**
   * Returns the cached ChatLoadingDepthDao_Impl, or builds it once under the lock.
   */
  @Override
  public ChatLoadingDepthDao chatLoadingDepthDao() {
    if (_chatLoadingDepthDao != null) {
      return _chatLoadingDepthDao;
    } else {
      synchronized(this) {
        if(_chatLoadingDepthDao == null) {
          _chatLoadingDepthDao = new ChatLoadingDepthDao_Impl(this);
        }
        return _chatLoadingDepthDao;
      }
    }
  }

  /**
   * Returns the cached ChatMembersDao_Impl, or builds it under the lock after rechecking the
   * field.
   */
  @Override
  public ChatMembersDao chatMembersDao() {
    if (_chatMembersDao != null) {
      return _chatMembersDao;
    } else {
      synchronized(this) {
        if(_chatMembersDao == null) {
          _chatMembersDao = new ChatMembersDao_Impl(this);
        }
        return _chatMembersDao;
      }
    }
  }

  /**
   * Returns the cached ChatDescriptionDao_Impl, or builds it under the lock after rechecking the
   * field.
   */
  @Override
  public ChatDescriptionDao chatDescriptionDao() {
    if (_chatDescriptionDao != null) {
      return _chatDescriptionDao;
    } else {
      synchronized(this) {
        if(_chatDescriptionDao == null) {
          _chatDescriptionDao = new ChatDescriptionDao_Impl(this);
        }
        return _chatDescriptionDao;
      }
    }
  }

  /**
   * Returns the cached ChatsDao_Impl. The second null check inside the lock keeps a racing thread
   * from replacing an instance another thread just stored.
   */
  @Override
  public ChatsDao chatsDao() {
    if (_chatsDao != null) {
      return _chatsDao;
    } else {
      synchronized(this) {
        if(_chatsDao == null) {
          _chatsDao = new ChatsDao_Impl(this);
        }
        return _chatsDao;
      }
    }
  }

  /**
   * Declared to return SyncEventsDao despite the chatsForSync name, and backed by _syncEventsDao.
   */
  @Override
  public SyncEventsDao chatsForSyncDao() {
    if (_syncEventsDao != null) {
      return _syncEventsDao;
    } else {
      synchronized(this) {
        if(_syncEventsDao == null) {
          _syncEventsDao = new SyncEventsDao_Impl(this);
        }
        return _syncEventsDao;
      }
    }
  }

  /**
   * Returns the cached ContactsDao_Impl, or builds it once under the lock.
   */
  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  /**
   * Backed by the field _userKeysDao and returns a UsersKeysDao_Impl built with this database.
   */
  @Override
  public UsersKeysDao usersKeysDao() {
    if (_userKeysDao != null) {
      return _userKeysDao;
    } else {
      synchronized(this) {
        if(_userKeysDao == null) {
          _userKeysDao = new UsersKeysDao_Impl(this);
        }
        return _userKeysDao;
      }
    }
  }

  /**
   * Returns the cached MessagesDao_Impl, or builds it under the lock after rechecking the field.
   */
  @Override
  public MessagesDao messagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  /**
   * Returns the cached PhoneEntriesDao_Impl, or builds it under the lock after rechecking the
   * field.
   */
  @Override
  public PhoneEntriesDao phoneEntriesDao() {
    if (_phoneEntriesDao != null) {
      return _phoneEntriesDao;
    } else {
      synchronized(this) {
        if(_phoneEntriesDao == null) {
          _phoneEntriesDao = new PhoneEntriesDao_Impl(this);
        }
        return _phoneEntriesDao;
      }
    }
  }

  /**
   * Returns the cached ServersDao_Impl, or builds it once under the lock.
   */
  @Override
  public ServersDao serversDao() {
    if (_serversDao != null) {
      return _serversDao;
    } else {
      synchronized(this) {
        if(_serversDao == null) {
          _serversDao = new ServersDao_Impl(this);
        }
        return _serversDao;
      }
    }
  }

  /**
   * Returns the cached StackDao_Impl, or builds it once under the lock.
   */
  @Override
  public StackDao stackDao() {
    if (_stackDao != null) {
      return _stackDao;
    } else {
      synchronized(this) {
        if(_stackDao == null) {
          _stackDao = new StackDao_Impl(this);
        }
        return _stackDao;
      }
    }
  }

  /**
   * Returns the cached UserProfilesDao_Impl, or builds it once under the lock.
   */
  @Override
  public UserProfilesDao userProfilesDao() {
    if (_userProfilesDao != null) {
      return _userProfilesDao;
    } else {
      synchronized(this) {
        if(_userProfilesDao == null) {
          _userProfilesDao = new UserProfilesDao_Impl(this);
        }
        return _userProfilesDao;
      }
    }
  }

  /**
   * Backed by the field _catalogItemDao and returns a CatalogDao_Impl.
   */
  @Override
  public CatalogDao catalogDao() {
    if (_catalogItemDao != null) {
      return _catalogItemDao;
    } else {
      synchronized(this) {
        if(_catalogItemDao == null) {
          _catalogItemDao = new CatalogDao_Impl(this);
        }
        return _catalogItemDao;
      }
    }
  }

  /**
   * Backed by the field _smartApp and returns a SmartAppDao_Impl.
   */
  @Override
  public SmartAppDao smartAppDao() {
    if (_smartApp != null) {
      return _smartApp;
    } else {
      synchronized(this) {
        if(_smartApp == null) {
          _smartApp = new SmartAppDao_Impl(this);
        }
        return _smartApp;
      }
    }
  }

  /**
   * Returns the cached StealthTimersDao_Impl, or builds it once under the lock.
   */
  @Override
  public StealthTimersDao stealthTimersDao() {
    if (_stealthTimersDao != null) {
      return _stealthTimersDao;
    } else {
      synchronized(this) {
        if(_stealthTimersDao == null) {
          _stealthTimersDao = new StealthTimersDao_Impl(this);
        }
        return _stealthTimersDao;
      }
    }
  }

  /**
   * Returns the cached MessagesStatusesDao_Impl, or builds it once under the lock.
   */
  @Override
  public MessagesStatusesDao messagesStatusesDao() {
    if (_messagesStatusesDao != null) {
      return _messagesStatusesDao;
    } else {
      synchronized(this) {
        if(_messagesStatusesDao == null) {
          _messagesStatusesDao = new MessagesStatusesDao_Impl(this);
        }
        return _messagesStatusesDao;
      }
    }
  }

  /**
   * Returns the cached PinMessagesDao_Impl, or builds it once under the lock.
   */
  @Override
  public PinMessagesDao pinMessagesDao() {
    if (_pinMessagesDao != null) {
      return _pinMessagesDao;
    } else {
      synchronized(this) {
        if(_pinMessagesDao == null) {
          _pinMessagesDao = new PinMessagesDao_Impl(this);
        }
        return _pinMessagesDao;
      }
    }
  }

  /**
   * Returns a PreloadedMessagesDao_Impl built with this database, cached like the others.
   */
  @Override
  public PreloadedMessagesDao preloadedMessagesDao() {
    if (_preloadedMessagesDao != null) {
      return _preloadedMessagesDao;
    } else {
      synchronized(this) {
        if(_preloadedMessagesDao == null) {
          _preloadedMessagesDao = new PreloadedMessagesDao_Impl(this);
        }
        return _preloadedMessagesDao;
      }
    }
  }

  /**
   * Returns the cached VoexCallsDao_Impl, or builds it once under the lock.
   */
  @Override
  public VoexCallsDao voexCallsDao() {
    if (_voexCallsDao != null) {
      return _voexCallsDao;
    } else {
      synchronized(this) {
        if(_voexCallsDao == null) {
          _voexCallsDao = new VoexCallsDao_Impl(this);
        }
        return _voexCallsDao;
      }
    }
  }

  /**
   * Returns the cached ChatWithSilentResponseDao_Impl, or builds it once under the lock.
   */
  @Override
  public ChatWithSilentResponseDao chatWithSilentResponseDao() {
    if (_chatWithSilentResponseDao != null) {
      return _chatWithSilentResponseDao;
    } else {
      synchronized(this) {
        if(_chatWithSilentResponseDao == null) {
          _chatWithSilentResponseDao = new ChatWithSilentResponseDao_Impl(this);
        }
        return _chatWithSilentResponseDao;
      }
    }
  }

  /**
   * Returns the cached MessagesForSilentResponseDao_Impl, or builds it once under the lock.
   */
  @Override
  public MessagesForSilentResponseDao messagesForSilentResponseDao() {
    if (_messagesForSilentResponseDao != null) {
      return _messagesForSilentResponseDao;
    } else {
      synchronized(this) {
        if(_messagesForSilentResponseDao == null) {
          _messagesForSilentResponseDao = new MessagesForSilentResponseDao_Impl(this);
        }
        return _messagesForSilentResponseDao;
      }
    }
  }

  /**
   * Named with a "send" prefix but returns an EventBufferDao, backed by _sendEventBufferDao.
   */
  @Override
  public EventBufferDao sendEventBufferDao() {
    if (_sendEventBufferDao != null) {
      return _sendEventBufferDao;
    } else {
      synchronized(this) {
        if(_sendEventBufferDao == null) {
          _sendEventBufferDao = new EventBufferDao_Impl(this);
        }
        return _sendEventBufferDao;
      }
    }
  }

  /**
   * Returns the cached AttachmentsAntivirusCheckDao_Impl, or builds it once under the lock.
   */
  @Override
  public AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao() {
    if (_attachmentsAntivirusCheckDao != null) {
      return _attachmentsAntivirusCheckDao;
    } else {
      synchronized(this) {
        if(_attachmentsAntivirusCheckDao == null) {
          _attachmentsAntivirusCheckDao = new AttachmentsAntivirusCheckDao_Impl(this);
        }
        return _attachmentsAntivirusCheckDao;
      }
    }
  }

  /**
   * Returns the cached AttachmentRestrictedReasonsDao_Impl, or builds it once under the lock.
   */
  @Override
  public AttachmentRestrictedReasonsDao attachmentRestrictedReasonsDao() {
    if (_attachmentRestrictedReasonsDao != null) {
      return _attachmentRestrictedReasonsDao;
    } else {
      synchronized(this) {
        if(_attachmentRestrictedReasonsDao == null) {
          _attachmentRestrictedReasonsDao = new AttachmentRestrictedReasonsDao_Impl(this);
        }
        return _attachmentRestrictedReasonsDao;
      }
    }
  }

  /**
   * Returns the cached StickerPacksDao_Impl, or builds it once under the lock.
   */
  @Override
  public StickerPacksDao stickerPacksDao() {
    if (_stickerPacksDao != null) {
      return _stickerPacksDao;
    } else {
      synchronized(this) {
        if(_stickerPacksDao == null) {
          _stickerPacksDao = new StickerPacksDao_Impl(this);
        }
        return _stickerPacksDao;
      }
    }
  }

  /**
   * Returns the cached StickersDao_Impl, or builds it once under the lock.
   */
  @Override
  public StickersDao stickersDao() {
    if (_stickersDao != null) {
      return _stickersDao;
    } else {
      synchronized(this) {
        if(_stickersDao == null) {
          _stickersDao = new StickersDao_Impl(this);
        }
        return _stickersDao;
      }
    }
  }

  /**
   * Returns the cached UserStickerPacksDao_Impl, or builds it once under the lock.
   */
  @Override
  public UserStickerPacksDao userStickerPacksDao() {
    if (_userStickerPacksDao != null) {
      return _userStickerPacksDao;
    } else {
      synchronized(this) {
        if(_userStickerPacksDao == null) {
          _userStickerPacksDao = new UserStickerPacksDao_Impl(this);
        }
        return _userStickerPacksDao;
      }
    }
  }

  /**
   * Returns the cached RecentStickersDao_Impl, or builds it once under the lock.
   */
  @Override
  public RecentStickersDao recentStickersDao() {
    if (_recentStickersDao != null) {
      return _recentStickersDao;
    } else {
      synchronized(this) {
        if(_recentStickersDao == null) {
          _recentStickersDao = new RecentStickersDao_Impl(this);
        }
        return _recentStickersDao;
      }
    }
  }

  /**
   * Spelled favoriteStickersDao but returns the FavouriteStickersDao type held in
   * _favouriteStickersDao.
   */
  @Override
  public FavouriteStickersDao favoriteStickersDao() {
    if (_favouriteStickersDao != null) {
      return _favouriteStickersDao;
    } else {
      synchronized(this) {
        if(_favouriteStickersDao == null) {
          _favouriteStickersDao = new FavouriteStickersDao_Impl(this);
        }
        return _favouriteStickersDao;
      }
    }
  }

  /**
   * Returns the cached MessagesWithStickerDao_Impl, or builds it once under the lock.
   */
  @Override
  public MessagesWithStickerDao messagesWithStickerDao() {
    if (_messagesWithStickerDao != null) {
      return _messagesWithStickerDao;
    } else {
      synchronized(this) {
        if(_messagesWithStickerDao == null) {
          _messagesWithStickerDao = new MessagesWithStickerDao_Impl(this);
        }
        return _messagesWithStickerDao;
      }
    }
  }

  /**
   * Returns the cached SettingsDao_Impl, or builds it once under the lock.
   */
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  /**
   * Returns the cached FcmMessagesDao_Impl, or builds it once under the lock.
   */
  @Override
  public FcmMessagesDao fcmMessagesDao() {
    if (_fcmMessagesDao != null) {
      return _fcmMessagesDao;
    } else {
      synchronized(this) {
        if(_fcmMessagesDao == null) {
          _fcmMessagesDao = new FcmMessagesDao_Impl(this);
        }
        return _fcmMessagesDao;
      }
    }
  }

  /**
   * Returns the cached AppEventStackDao_Impl, or builds it once under the lock.
   */
  @Override
  public AppEventStackDao appEventStackDao() {
    if (_appEventStackDao != null) {
      return _appEventStackDao;
    } else {
      synchronized(this) {
        if(_appEventStackDao == null) {
          _appEventStackDao = new AppEventStackDao_Impl(this);
        }
        return _appEventStackDao;
      }
    }
  }

  /**
   * Returns the cached NewUsersDao_Impl, or builds it once under the lock.
   */
  @Override
  public NewUsersDao newUsersDao() {
    if (_newUsersDao != null) {
      return _newUsersDao;
    } else {
      synchronized(this) {
        if(_newUsersDao == null) {
          _newUsersDao = new NewUsersDao_Impl(this);
        }
        return _newUsersDao;
      }
    }
  }

  /**
   * Returns the cached ConferenceDao_Impl, or builds it once under the lock.
   */
  @Override
  public ConferenceDao conferenceDao() {
    if (_conferenceDao != null) {
      return _conferenceDao;
    } else {
      synchronized(this) {
        if(_conferenceDao == null) {
          _conferenceDao = new ConferenceDao_Impl(this);
        }
        return _conferenceDao;
      }
    }
  }

  /**
   * Returns the cached ThreadsDao_Impl, or builds it once under the lock.
   */
  @Override
  public ThreadsDao threadsDao() {
    if (_threadsDao != null) {
      return _threadsDao;
    } else {
      synchronized(this) {
        if(_threadsDao == null) {
          _threadsDao = new ThreadsDao_Impl(this);
        }
        return _threadsDao;
      }
    }
  }

  /**
   * Returns the cached ThreadsMetaDao_Impl, or builds it once under the lock.
   */
  @Override
  public ThreadsMetaDao threadsMetaDao() {
    if (_threadsMetaDao != null) {
      return _threadsMetaDao;
    } else {
      synchronized(this) {
        if(_threadsMetaDao == null) {
          _threadsMetaDao = new ThreadsMetaDao_Impl(this);
        }
        return _threadsMetaDao;
      }
    }
  }

  /**
   * Singular in name but returns ConferencesShareEntriesDao, built as
   * ConferencesShareEntriesDao_Impl and cached in _conferenceShareEntriesDao.
   */
  @Override
  public ConferencesShareEntriesDao conferenceShareEntriesDao() {
    if (_conferenceShareEntriesDao != null) {
      return _conferenceShareEntriesDao;
    } else {
      synchronized(this) {
        if(_conferenceShareEntriesDao == null) {
          _conferenceShareEntriesDao = new ConferencesShareEntriesDao_Impl(this);
        }
        return _conferenceShareEntriesDao;
      }
    }
  }
}
