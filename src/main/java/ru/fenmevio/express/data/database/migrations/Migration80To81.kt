/*
 * Moves the schema from version 80 to 81. It rebuilds chats without sorting_timestamp and the five
 * last_event body, sender_name, status, conn_type and is_my columns, and swaps the
 * pinned_at/sorting_timestamp index for one on pinned_at and sorting_inserted_at. Stored zeros
 * then become NULL in the nullable timestamp columns. These updates must come after the copy,
 * since they target the new table.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import unnamed.SqlBatchExecutor

class Migration80To81(prefHelper: PreferencesHelper) : DefaultMigration(80, 81, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        // The rows stay under chats_old until they are copied, and the rename carries the old
        // indexes with it.
        db.execSQL("ALTER TABLE `chats` RENAME TO `chats_old`;")
        // These are dropped to free their names. Only index_chats_chat_id is recreated, because
        // the sorting_timestamp column no longer exists.
        db.execSQL("DROP INDEX IF EXISTS `index_chats_chat_id`;")
        db.execSQL("DROP INDEX IF EXISTS `index_chats_pinned_at_sorting_timestamp`;")
        // This is the version 80 column list minus sorting_timestamp and the five last_event
        // columns named above.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `members_type` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `creator` TEXT, `inserted_at` INTEGER NOT NULL, `updated_at` INTEGER, `active` INTEGER NOT NULL, `left` INTEGER NOT NULL, `keys` TEXT NOT NULL, `algo` TEXT, `chat_settings` TEXT, `last_event_sync_id` TEXT, `last_event_inserted_at` INTEGER, `sorting_sync_id` TEXT, `sorting_inserted_at` INTEGER, `position_event_sync_id` TEXT, `position_event_inserted_at` INTEGER, `stealth_enabled` INTEGER NOT NULL, `stealth_burn_in` INTEGER, `stealth_expire_in` INTEGER, `stealth_disable_web` INTEGER NOT NULL, `shared_history` INTEGER NOT NULL, `received_position_at` INTEGER, `read_position_at` INTEGER, `is_visible` INTEGER NOT NULL, `pinned_at` INTEGER, `pinned_by` TEXT, `my_conn_type` TEXT NOT NULL, `search_field` TEXT, `unread_messages` INTEGER NOT NULL, `unread_mentions_messages` INTEGER NOT NULL, `failed_messages` INTEGER NOT NULL, `is_trusted_cts_users` INTEGER NOT NULL, `am_i_admin` INTEGER NOT NULL, `user_input` TEXT, `mentions` TEXT, `reply_message` TEXT, `last_visible_sync_id` TEXT, `last_visible_inserted_at` INTEGER)")
        // This unique index exists before the copy, so a duplicate chat_id among the old rows
        // makes the INSERT fail.
        db.execSQL("CREATE UNIQUE INDEX `index_chats_chat_id` ON `chats` (`chat_id`)")
        // Any column left out of the INSERT list is lost when chats_old is dropped. The copy must
        // finish before that DROP runs.
        SqlBatchExecutor.execute(
            db,
            "CREATE  INDEX `index_chats_pinned_at_sorting_inserted_at` ON `chats` (`pinned_at`, `sorting_inserted_at`)",
            "INSERT INTO chats(`id`, `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `creator`, `inserted_at`, `updated_at`, `active`, `left`, `keys`, `algo`, `chat_settings`, `last_event_sync_id`, `last_event_inserted_at`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_sync_id`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `is_visible`, `pinned_at`, `pinned_by`, `my_conn_type`, `search_field`, `unread_messages`, `unread_mentions_messages`, `failed_messages`, `is_trusted_cts_users`, `am_i_admin`, `user_input`, `mentions`, `reply_message`, `last_visible_sync_id`, `last_visible_inserted_at`) SELECT `id`, `chat_id`, `members_type`, `chat_type`, `name`, `avatar`, `avatar_preview`, `creator`, `inserted_at`, `updated_at`, `active`, `left`, `keys`, `algo`, `chat_settings`, `last_event_sync_id`, `last_event_inserted_at`, `sorting_sync_id`, `sorting_inserted_at`, `position_event_sync_id`, `position_event_inserted_at`, `stealth_enabled`, `stealth_burn_in`, `stealth_expire_in`, `stealth_disable_web`, `shared_history`, `received_position_at`, `read_position_at`, `is_visible`, `pinned_at`, `pinned_by`, `my_conn_type`, `search_field`, `unread_messages`, `unread_mentions_messages`, `failed_messages`, `is_trusted_cts_users`, `am_i_admin`, `user_input`, `mentions`, `reply_message`, `last_visible_sync_id`, `last_visible_inserted_at` from chats_old",
            "DROP TABLE `chats_old`;",
            "UPDATE chats SET updated_at = null WHERE updated_at = 0"
        )
        // Each update maps 0 to NULL in one column. For example, a row with sorting_inserted_at 0
        // becomes NULL, while a row with 1690000000000 is left untouched. Rows that are already
        // NULL never match = 0.
        SqlBatchExecutor.execute(
            db,
            "UPDATE chats SET last_event_inserted_at = null WHERE last_event_inserted_at = 0",
            "UPDATE chats SET sorting_inserted_at = null WHERE sorting_inserted_at = 0",
            "UPDATE chats SET position_event_inserted_at = null WHERE position_event_inserted_at = 0",
            "UPDATE chats SET received_position_at = null WHERE received_position_at = 0"
        )
        // The remaining nullable timestamp columns get the same conversion. Columns declared NOT
        // NULL keep their zeros.
        db.execSQL("UPDATE chats SET read_position_at = null WHERE read_position_at = 0")
        db.execSQL("UPDATE chats SET pinned_at = null WHERE pinned_at = 0")
        db.execSQL("UPDATE chats SET last_visible_inserted_at = null WHERE last_visible_inserted_at = 0")
    }
}
