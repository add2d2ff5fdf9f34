/*
 * Moves the schema from version 79 to 80 by dropping voex_active_group_calls, rebuilding chats
 * through a rename, create, copy and drop sequence, and adding deleted_at to pin_messages. The
 * order of the rebuild matters: the old table and its indexes must give up their names before the
 * new ones take them, and chats_old may be dropped only after its rows are copied.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import unnamed.SqlBatchExecutor

class Migration79To80(prefHelper: PreferencesHelper) :
    DefaultMigration(79, 80, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        // With no IF EXISTS, this statement expects the table to be present at version 79.
        db.execSQL("DROP TABLE `voex_active_group_calls`;")
        // The rows stay readable under chats_old until the copy below. SQLite moves the table's
        // indexes along with it and keeps their names.
        db.execSQL("ALTER TABLE `chats` RENAME TO `chats_old`;")
        // Index names are shared across the whole schema, so the two indexes carried over by the
        // rename must be dropped before indexes with the same names are created on the new chats
        // table.
        db.execSQL("DROP INDEX IF EXISTS `index_chats_chat_id`;")
        db.execSQL("DROP INDEX IF EXISTS `index_chats_pinned_at_sorting_timestamp`;")
        // The id values are copied as given, so existing chat ids survive the rebuild.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `members_type` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `creator` TEXT, `inserted_at` INTEGER NOT NULL, `updated_at` INTEGER, `active` INTEGER NOT NULL, `left` INTEGER NOT NULL, `keys` TEXT NOT NULL, `algo` TEXT, `chat_settings` TEXT, `last_event_sync_id` TEXT, `last_event_inserted_at` INTEGER, `sorting_sync_id` TEXT, `sorting_inserted_at` INTEGER, `position_event_sync_id` TEXT, `position_event_inserted_at` INTEGER, `stealth_enabled` INTEGER NOT NULL, `stealth_burn_in` INTEGER, `stealth_expire_in` INTEGER, `stealth_disable_web` INTEGER NOT NULL, `shared_history` INTEGER NOT NULL, `received_position_at` INTEGER, `read_position_at` INTEGER, `is_visible` INTEGER NOT NULL, `sorting_timestamp` INTEGER NOT NULL, `pinned_at` INTEGER, `pinned_by` TEXT, `my_conn_type` TEXT NOT NULL, `search_field` TEXT, `last_event_body` TEXT, `last_event_sender_name` TEXT, `last_event_status` INTEGER NOT NULL, `last_event_conn_type` TEXT, `last_event_is_my` INTEGER NOT NULL, `unread_messages` INTEGER NOT NULL, `unread_mentions_messages` INTEGER NOT NULL, `failed_messages` INTEGER NOT NULL, `is_trusted_cts_users` INTEGER NOT NULL, `am_i_admin` INTEGER NOT NULL, `user_input` TEXT, `mentions` TEXT, `reply_message` TEXT, `last_visible_sync_id` TEXT, `last_visible_inserted_at` INTEGER)")
        // The statements are passed in this order. The unique chat_id index exists before the
        // copy, so a chat_id duplicated in chats_old makes the INSERT fail. The INSERT names every
        // column of the new table, so each one must exist in chats_old.
        SqlBatchExecutor.execute(
            db,
            "CREATE UNIQUE INDEX `index_chats_chat_id` ON `chats` (`chat_id`)",
            "CREATE INDEX `index_chats_pinned_at_sorting_timestamp` ON `chats` (`pinned_at`, `sorting_timestamp`)",
            "INSERT INTO chats(`id`, `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `creator`, `inserted_at`, `updated_at`, `active`, `left`, `keys`, `algo`, `chat_settings`, `last_event_sync_id`, `last_event_inserted_at`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_sync_id`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `is_visible`, `sorting_timestamp`, `pinned_at`, `pinned_by`, `my_conn_type`, `search_field`, `last_event_body`, `last_event_sender_name`, `last_event_status`, `last_event_conn_type`, `last_event_is_my`, `unread_messages`, `unread_mentions_messages`, `failed_messages`, `is_trusted_cts_users`, `am_i_admin`, `user_input`, `mentions`, `reply_message`, `last_visible_sync_id`, `last_visible_inserted_at`) SELECT `id`, `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `creator`, `inserted_at`, `updated_at`, `active`, `left`, `keys`, `algo`, `chat_settings`, `last_event_sync_id`, `last_event_inserted_at`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_sync_id`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `is_visible`, `sorting_timestamp`, `pinned_at`, `pinned_by`, `my_conn_type`, `search_field`, `last_event_body`, `last_event_sender_name`, `last_event_status`, `last_event_conn_type`, `last_event_is_my`, `unread_messages`, `unread_mentions_messages`, `failed_messages`, `is_trusted_cts_users`, `am_i_admin`, `user_input`, `mentions`, `reply_message`, `last_visible_sync_id`, `last_visible_inserted_at` from chats_old",
            "DROP TABLE `chats_old`;"
        )
        // SQLite accepts ADD COLUMN with NOT NULL only together with a non-null default, so every
        // existing pin_messages row gets deleted_at 0.
        db.execSQL("ALTER TABLE pin_messages ADD COLUMN deleted_at INTEGER DEFAULT 0 NOT NULL;")
    }
}
