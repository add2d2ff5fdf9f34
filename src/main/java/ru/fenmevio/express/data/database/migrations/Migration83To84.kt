/*
 * Rebuilds the chats, user_profiles, contacts and open_chats tables for schema version 84 and
 * empties phone_entries. Each table is dropped, then created again with its indexes, so rows in
 * these four tables are discarded rather than copied. Two preference timestamps, for phonebook
 * contacts and the open chats list, are cleared next to the tables they go with.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import unnamed.SqlBatchExecutor

/**
 * prefHelper is only a constructor argument here, so the prefHelper used inside migrateWithCheck
 * is the member inherited from DefaultMigration.
 */
class Migration83To84(prefHelper: PreferencesHelper) : DefaultMigration(83, 84, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        with(db) {
            // update chats schema
            execSQL("DROP TABLE IF EXISTS `chats`")
            // IF EXISTS lets these drops succeed whether or not the index is still there after the
            // table drop; the plain CREATE INDEX statements below need the name to be free.
            execSQL("DROP INDEX IF EXISTS `index_chats_chat_id`;")
            execSQL("DROP INDEX IF EXISTS `index_chats_pinned_at_sorting_inserted_at`;")
            // The table starts empty; `left` is backtick-quoted because LEFT is an SQL keyword.
            execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `members_type` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `creator` TEXT, `inserted_at` INTEGER NOT NULL, `updated_at` INTEGER, `active` INTEGER NOT NULL, `left` INTEGER NOT NULL, `keys` TEXT NOT NULL, `algo` TEXT, `chat_settings` TEXT, `last_event_sync_id` TEXT, `last_event_inserted_at` INTEGER, `sorting_sync_id` TEXT, `sorting_inserted_at` INTEGER, `position_event_sync_id` TEXT, `position_event_inserted_at` INTEGER, `stealth_enabled` INTEGER NOT NULL, `stealth_burn_in` INTEGER, `stealth_expire_in` INTEGER, `stealth_disable_web` INTEGER NOT NULL, `shared_history` INTEGER NOT NULL, `received_position_at` INTEGER, `read_position_at` INTEGER, `message_pinned_sync_id` TEXT, `message_pinned_at` INTEGER, `message_pinned_by` TEXT, `search_field` TEXT NOT NULL, `is_visible` INTEGER NOT NULL, `pinned_at` INTEGER, `my_conn_type` TEXT NOT NULL, `is_trusted_cts_users` INTEGER NOT NULL, `am_i_admin` INTEGER NOT NULL, `unread_messages` INTEGER NOT NULL, `unread_mentions_messages` INTEGER NOT NULL, `user_input` TEXT, `mentions` TEXT, `reply_message` TEXT, `last_visible_sync_id` TEXT, `last_visible_inserted_at` INTEGER)")
            // This has no IF NOT EXISTS, so it depends on the drops above having freed the name,
            // or the migration fails.
            execSQL("CREATE UNIQUE INDEX `index_chats_chat_id` ON `chats` (`chat_id`)")
            // The batch keeps the drop-then-create order: the second chats index, then the
            // user_profiles drops that must come before its re-creation.
            SqlBatchExecutor.execAll(
                db,
                "CREATE  INDEX `index_chats_pinned_at_sorting_inserted_at` ON `chats` (`pinned_at`, `sorting_inserted_at`)",

                "DROP TABLE IF EXISTS `user_profiles`",
                "DROP INDEX IF EXISTS `index_user_profiles_user_huid_conn_type`;",
                "DROP INDEX IF EXISTS `index_user_profiles_user_huid`;")
            execSQL("CREATE TABLE IF NOT EXISTS `user_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_huid` TEXT NOT NULL, `conn_type` TEXT NOT NULL, `phone` TEXT, `name` TEXT, `avatar` TEXT, `avatar_preview` TEXT, `company` TEXT, `company_position` TEXT, `department` TEXT, `office` TEXT, `manager` TEXT, `manager_huid` TEXT, `description` TEXT, `email` TEXT, `active` INTEGER NOT NULL, `server_id` TEXT, `server_name` TEXT, `kind` TEXT, `updated_at` INTEGER, `is_multi_huid` INTEGER NOT NULL, `search_field` TEXT NOT NULL)")
            // One profile per user and connection type; a second row with the same pair fails to
            // insert.
            execSQL("CREATE UNIQUE INDEX `index_user_profiles_user_huid_conn_type` ON `user_profiles` (`user_huid`, `conn_type`)")
            execSQL("CREATE  INDEX `index_user_profiles_user_huid` ON `user_profiles` (`user_huid`)")

            // The phonebook contacts timestamp is cleared in the same step that empties contacts.
            prefHelper.phonebookContactsGeneratedAt = null
            execSQL("DROP TABLE IF EXISTS `contacts`")
            execSQL("DROP INDEX IF EXISTS `index_contacts_entry_id_contact_type_contact`;")
            // The batch drops the remaining contacts indexes, recreates contacts and adds its
            // unique (entry_id, contact_type, contact) index.
            SqlBatchExecutor.execAll(
                db,
                "DROP INDEX IF EXISTS `index_contacts_entry_id`;",
                "DROP INDEX IF EXISTS `index_contacts_user_huid`;",
                "CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entry_id` TEXT NOT NULL, `contact_type` TEXT NOT NULL, `contact` TEXT NOT NULL, `id_uuid` TEXT, `user_huid` TEXT, `user_kind` TEXT, `active` INTEGER NOT NULL, `cts_id` TEXT, `accessory_type` TEXT NOT NULL, `contact_hash` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `sync_stage` INTEGER NOT NULL)",
                "CREATE UNIQUE INDEX `index_contacts_entry_id_contact_type_contact` ON `contacts` (`entry_id`, `contact_type`, `contact`)")
            execSQL("CREATE  INDEX `index_contacts_entry_id` ON `contacts` (`entry_id`)")
            execSQL("CREATE  INDEX `index_contacts_user_huid` ON `contacts` (`user_huid`)")


            execSQL("DELETE FROM `phone_entries`")
            // The open chats list timestamp is cleared before open_chats is rebuilt with no rows.
            prefHelper.saveOpenChatsListGeneratedAt(null)

            execSQL("DROP TABLE IF EXISTS `open_chats`")
            execSQL("DROP INDEX IF EXISTS `index_open_chats_chat_id`;")
            execSQL("CREATE TABLE IF NOT EXISTS `open_chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `conn_type` TEXT NOT NULL, `description` TEXT, `can_join` INTEGER NOT NULL, `inserted_at` INTEGER NOT NULL, `deleted_at` INTEGER, `search_field` TEXT)")
            execSQL("CREATE UNIQUE INDEX `index_open_chats_chat_id` ON `open_chats` (`chat_id`)")
        }
    }

}
