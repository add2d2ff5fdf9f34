/*
 * Upgrades version 97 to 98. It adds `new_users`, rebuilds `chats`, removes `open_chats` and
 * `botx` and resets the preferences tied to them, creates `catalog`, and rebuilds
 * `messages_with_sticker` with renamed id columns. Each rebuild follows the same order: rename the
 * old table, drop the indexes whose names the new table reuses, create the new table and its
 * indexes, copy the rows, then drop the old table.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import unnamed.SqlBatchExecutor

class Migration97To98(prefHelper: PreferencesHelper) : DefaultMigration(97, 98, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_huid` TEXT NOT NULL)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_new_users_user_huid` ON `new_users` (`user_huid`)")

        // Renaming keeps the data and frees the name `chats` for the new definition. The renamed
        // table keeps its indexes under their old names.
        db.execSQL("ALTER TABLE `chats` RENAME TO `chats_old`")
        // Index names are global in SQLite, so these indexes must be dropped before the new table
        // is created. Otherwise the later CREATE INDEX IF NOT EXISTS would find the old index and
        // skip creating one on the new table.
        db.execSQL("DROP INDEX IF EXISTS `index_chats_chat_id`;")
        db.execSQL("DROP INDEX IF EXISTS `index_chats_pinned_at_sorting_timestamp`;")
        SqlBatchExecutor.execSQLs(
            db,
            "DROP INDEX IF EXISTS `index_chats_pinned_at_sorting_inserted_at`;",
            "CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `members_type` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `creator` TEXT, `inserted_at` INTEGER NOT NULL, `updated_at` INTEGER, `active` INTEGER NOT NULL, `left` INTEGER NOT NULL, `keys` TEXT NOT NULL, `algo` TEXT, `chat_settings` TEXT, `last_event_sync_id` TEXT, `last_event_inserted_at` INTEGER, `sorting_sync_id` TEXT, `sorting_inserted_at` INTEGER, `position_event_sync_id` TEXT, `position_event_inserted_at` INTEGER, `stealth_enabled` INTEGER NOT NULL, `stealth_burn_in` INTEGER, `stealth_expire_in` INTEGER, `stealth_disable_web` INTEGER NOT NULL, `shared_history` INTEGER NOT NULL, `received_position_at` INTEGER, `read_position_at` INTEGER, `message_pinned_sync_id` TEXT, `message_pinned_at` INTEGER, `message_pinned_by` TEXT, `search_field` TEXT NOT NULL, `is_visible` INTEGER NOT NULL, `pinned_at` INTEGER, `my_conn_type` TEXT NOT NULL, `is_trusted_cts_users` INTEGER NOT NULL, `am_i_admin` INTEGER NOT NULL, `unread_messages` INTEGER NOT NULL, `unread_mentions_messages` INTEGER NOT NULL, `missed_calls` INTEGER NOT NULL, `user_input` TEXT, `mentions` TEXT, `reply_message` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_chats_chat_id` ON `chats` (`chat_id`)",
            "CREATE INDEX IF NOT EXISTS `index_chats_pinned_at_sorting_inserted_at` ON `chats` (`pinned_at`, `sorting_inserted_at`)"
        )
        // Copies the rows column by column and keeps their ids. A chat with id 12 in `chats_old`
        // keeps id 12, and the AUTOINCREMENT sequence continues past it. The old table is dropped
        // only after this copy.
        SqlBatchExecutor.execSQLs(
            db,
            "INSERT INTO chats(`id`, `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `creator`, `inserted_at`, `updated_at`, `active`, `left`, `keys`, `algo`, `chat_settings`, `last_event_sync_id`, `last_event_inserted_at`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_sync_id`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `message_pinned_sync_id`, `message_pinned_at`, `message_pinned_by`, `search_field`, `is_visible`, `pinned_at`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `mentions`, `reply_message`) SELECT `id`, `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `creator`, `inserted_at`, `updated_at`, `active`, `left`, `keys`, `algo`, `chat_settings`, `last_event_sync_id`, `last_event_inserted_at`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_sync_id`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `message_pinned_sync_id`, `message_pinned_at`, `message_pinned_by`, `search_field`, `is_visible`, `pinned_at`, `my_conn_type`, `is_trusted_cts_users`, `am_i_admin`, `unread_messages`, `unread_mentions_messages`, `missed_calls`, `user_input`, `mentions`, `reply_message` from chats_old",
            "DROP TABLE `chats_old`",
            "DROP INDEX IF EXISTS `index_open_chats_chat_id`;",
            "DROP TABLE IF EXISTS `open_chats`;"
        )
        // The open-chats generation time is reset to null in the same step that drops
        // `open_chats`.
        prefHelper.saveOpenChatsListGeneratedAt(null)

        // `botx` and its index are removed, and in the same step the phonebook version preference
        // is set to 0.
        db.execSQL("DROP INDEX IF EXISTS `index_botx_bot_huid`;")
        db.execSQL("DROP TABLE IF EXISTS `botx`;")
        prefHelper.saveCtsBotxPhonebookVersion(0)

        // `entry_id` is unique for each catalog entry, while `chat_id` is indexed without
        // uniqueness, so several entries may point at one chat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entry_id` TEXT NOT NULL, `entry_type` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `conn_type` TEXT NOT NULL, `inserted_at` INTEGER, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `description` TEXT, `can_join` INTEGER NOT NULL, `visible_in_chat_list` INTEGER NOT NULL, `position` INTEGER, `search_field` TEXT)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_catalog_entry_id` ON `catalog` (`entry_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_catalog_chat_id` ON `catalog` (`chat_id`)")
        // The directory timestamp is reset to null right after the empty `catalog` table is
        // created.
        prefHelper.setCorporateDirectoryGeneratedAt(null)

        db.execSQL("ALTER TABLE `messages_with_sticker` RENAME TO `messages_with_sticker_old`")
        // The copy maps the old `_id` to `id` and the old `id` to `sticker_id`. An old row with
        // `_id` 5 and `id` 'abc' becomes `id` 5 and `sticker_id` 'abc'. Because of the unique
        // index on `sync_id`, duplicate sync ids in the old table would make the insert fail.
        SqlBatchExecutor.execSQLs(
            db,
            "DROP INDEX IF EXISTS `index_messages_with_sticker_sync_id`;",
            "CREATE TABLE IF NOT EXISTS `messages_with_sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `sticker_id` TEXT NOT NULL, `pack` TEXT NOT NULL, `version` INTEGER, `is_loaded` INTEGER NOT NULL, `link` TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_with_sticker_sync_id` ON `messages_with_sticker` (`sync_id`)",
            "INSERT INTO messages_with_sticker(`id`, `sync_id`, `sticker_id`, `pack`, `version`, `is_loaded`, `link`) SELECT `_id`, `sync_id`, `id`, `pack`, `version`, `is_loaded`, `link` from `messages_with_sticker_old`"
        )
        // The old table is dropped only after the copy, so the rows already exist in the new
        // table.
        db.execSQL("DROP TABLE `messages_with_sticker_old`")
    }
}
