/*
 * Moves the schema from version 78 to 79 mostly by rebuilding tables instead of altering them.
 * messages, stack and chats are dropped and recreated empty with their indexes. attachments is
 * rebuilt but keeps its rows: it is renamed to attachments_old, the new layout is created, the
 * rows are copied across and the old table is dropped. chats_loading_depth,
 * chat_with_silent_response and sync_events are emptied, and event_buffer,
 * attachments_antivirus_check and attachment_restricted_reasons are created, each with a unique
 * index. The statements run in the order written, and the attachments steps depend on that order.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

import unnamed.SqlBatchExecutor

class Migration78To79(prefHelper: PreferencesHelper) : DefaultMigration(78, 79, prefHelper) {

    /**
     * messages, stack and attachments must exist when this runs, since their DROP and RENAME
     * statements have no IF EXISTS guard.
     */
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        // In SQLite, dropping a table also removes its indexes, so the three guarded index drops
        // below do nothing when they run after this line.
        db.execSQL("DROP TABLE messages;");
        db.execSQL("DROP INDEX IF EXISTS index_messages_message_id;")
        db.execSQL("DROP INDEX IF EXISTS index_messages_sync_id;")
        db.execSQL("DROP INDEX IF EXISTS index_messages_chat_id_inserted_at;")

        // Recreated empty. sync_id becomes unique across the whole table through the index created
        // next.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `type` TEXT, `event_type` INTEGER NOT NULL, `sender` TEXT, `sender_conn_type` TEXT, `shared` INTEGER NOT NULL, `body` TEXT, `mentions` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `inserted_at` INTEGER NOT NULL, `send_state` TEXT NOT NULL, `my` INTEGER NOT NULL, `has_markdown` INTEGER NOT NULL, `has_attachment` INTEGER NOT NULL, `verification` INTEGER NOT NULL, `decryption` INTEGER NOT NULL, `payload` TEXT, `reply_message` TEXT, `forward_message` TEXT, `stealth_mode` TEXT, `stealth_burn_at` INTEGER, `conn_type` TEXT, `key_kind` TEXT, `backward_boundary` INTEGER NOT NULL, `forward_boundary` INTEGER NOT NULL, `sym_key` TEXT, `algo` TEXT, `edited_at` INTEGER NOT NULL, `deleted_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, affect_sorting INTEGER NOT NULL)");
        // index_messages_sync_id is UNIQUE here, so two messages with the same sync_id cannot
        // coexist, even in different chats. stack is rebuilt empty in the same batch.
        SqlBatchExecutor.execute(
                db,
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_sync_id` ON `messages` (`sync_id`)",
                "CREATE INDEX IF NOT EXISTS `index_messages_chat_id_inserted_at` ON `messages` (`chat_id`, `inserted_at`)",
                "DROP TABLE stack;",
                "CREATE TABLE IF NOT EXISTS `stack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `request_id` TEXT, `sync_id` TEXT NOT NULL, `payload` TEXT NOT NULL, `sym_key` TEXT, `type` INTEGER NOT NULL, `algo` TEXT)"
        );

        // IF EXISTS lets the drop pass when chats is missing. Every chat row is lost,
        // index_chats_chat_id makes chat_id unique again, and a second index covers (pinned_at,
        // sorting_timestamp).
        SqlBatchExecutor.execute(db,
                "DROP TABLE IF EXISTS chats;",
                "CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `members_type` TEXT NOT NULL, `chat_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `avatar_preview` TEXT, `creator` TEXT, `inserted_at` INTEGER NOT NULL, `updated_at` INTEGER, `active` INTEGER NOT NULL, `left` INTEGER NOT NULL, `keys` TEXT NOT NULL, `algo` TEXT, `chat_settings` TEXT, `last_event_sync_id` TEXT, `last_event_inserted_at` INTEGER, `sorting_sync_id` TEXT, `sorting_inserted_at` INTEGER, `position_event_sync_id` TEXT, `position_event_inserted_at` INTEGER, `stealth_enabled` INTEGER NOT NULL, `stealth_burn_in` INTEGER, `stealth_expire_in` INTEGER, `stealth_disable_web` INTEGER NOT NULL, `shared_history` INTEGER NOT NULL, `received_position_at` INTEGER, `read_position_at` INTEGER, `is_visible` INTEGER NOT NULL, `sorting_timestamp` INTEGER NOT NULL, `pinned_at` INTEGER, `my_conn_type` TEXT NOT NULL, `search_field` TEXT, `last_event_body` TEXT, `last_event_sender_name` TEXT, `last_event_status` INTEGER NOT NULL, `last_event_conn_type` TEXT, `last_event_is_my` INTEGER NOT NULL, `unread_messages` INTEGER NOT NULL, `unread_mentions_messages` INTEGER NOT NULL, `failed_messages` INTEGER NOT NULL, `is_trusted_cts_users` INTEGER NOT NULL, `am_i_admin` INTEGER NOT NULL, `user_input` TEXT, `mentions` TEXT, `reply_message` TEXT, `last_visible_sync_id` TEXT, `last_visible_inserted_at` INTEGER, pinned_by TEXT, group_call_active INTEGER NOT NULL)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_chats_chat_id` ON `chats` (`chat_id`)",
                "CREATE  INDEX IF NOT EXISTS `index_chats_pinned_at_sorting_timestamp` ON `chats` (`pinned_at`, `sorting_timestamp`)"
        )

        // In SQLite, renaming keeps the attachment rows and also moves the old indexes with the
        // renamed table under their old names. Those names have to be dropped before the new table
        // can reuse them, which the next batch does.
        SqlBatchExecutor.execute(db,
                "DELETE FROM chats_loading_depth",
                "DELETE FROM chat_with_silent_response",
                "DELETE FROM sync_events",
                "ALTER TABLE attachments RENAME TO attachments_old;"
        )

        // recreate attachments and copy the rows over from the renamed old table
        SqlBatchExecutor.execute(db,
                "DROP INDEX IF EXISTS index_attachments_attachment_id;",
                "DROP INDEX IF EXISTS index_attachments_sync_id;",
                "CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` TEXT NOT NULL, `file_id` TEXT, `group_chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `type` TEXT NOT NULL, `loading_state` INTEGER NOT NULL, `location_for_push` TEXT, `payload` TEXT, `payload_name` TEXT, `payload_preview` TEXT, `file_size` INTEGER NOT NULL, `file_mime_type` TEXT, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `local_file_path` TEXT, `local_file_preview_path` TEXT, `file_preview_width` INTEGER NOT NULL, `file_preview_height` INTEGER NOT NULL, `url` TEXT, `url_title` TEXT, `url_text` TEXT, `sym_key` TEXT, `is_prepared` INTEGER NOT NULL, `chunk_size` INTEGER NOT NULL, `inserted_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `blur_preview_file` TEXT, `parent_attachment_id` TEXT, `file_hash` TEXT, `file_encryption_algo` TEXT NOT NULL)",
                "CREATE UNIQUE INDEX `index_attachments_attachment_id` ON `attachments` (`attachment_id`)",
        )
        // The copy lists every column except location_for_push, so copied rows get NULL there, and
        // copying id keeps each attachment's primary key. attachments_old is dropped only after
        // the INSERT has read from it.
        SqlBatchExecutor.execute(db,
                "CREATE  INDEX `index_attachments_sync_id` ON `attachments` (`sync_id`)",
                "INSERT INTO attachments(`id`, `attachment_id`, `file_id`, `group_chat_id`, `sync_id`, `type`, `loading_state`, `payload`, `payload_name`, `payload_preview`, `file_size`, `file_mime_type`, `location_latitude`, `location_longitude`, `local_file_path`, `local_file_preview_path`, `file_preview_width`, `file_preview_height`, `url`, `url_title`, `url_text`, `sym_key`, `is_prepared`, `chunk_size`, `inserted_at`, `duration`, `blur_preview_file`, `parent_attachment_id`, `file_hash`, `file_encryption_algo`) SELECT `id`, `attachment_id`, `file_id`, `group_chat_id`, `sync_id`, `type`, `loading_state`, `payload`, `payload_name`, `payload_preview`, `file_size`, `file_mime_type`, `location_latitude`, `location_longitude`, `local_file_path`, `local_file_preview_path`, `file_preview_width`, `file_preview_height`, `url`, `url_title`, `url_text`, `sym_key`, `is_prepared`, `chunk_size`, `inserted_at`, `duration`, `blur_preview_file`, `parent_attachment_id`, `file_hash`, `file_encryption_algo` from attachments_old",
                "DROP TABLE attachments_old;",
                "CREATE TABLE IF NOT EXISTS `event_buffer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `ready_to_send` INTEGER NOT NULL, `seq_id` TEXT NOT NULL)"
        )

        // The unique indexes allow one event_buffer row per (chat_id, sync_id) pair and one
        // antivirus state per attachment_id.
        SqlBatchExecutor.execute(db,
                "CREATE UNIQUE INDEX `index_event_buffer_chat_id_sync_id` ON `event_buffer` (`chat_id`, `sync_id`)",
                "CREATE TABLE IF NOT EXISTS `attachments_antivirus_check` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` TEXT NOT NULL, `state` INTEGER NOT NULL)",
                "CREATE UNIQUE INDEX `index_attachments_antivirus_check_attachment_id` ON `attachments_antivirus_check` (`attachment_id`)",
                "CREATE TABLE IF NOT EXISTS `attachment_restricted_reasons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` TEXT NOT NULL, `reason` INTEGER NOT NULL)"
        )
        // Unique on attachment_id, so attachment_restricted_reasons holds at most one reason per
        // attachment. Without IF NOT EXISTS, this statement fails if the index already exists.
        db.execSQL("CREATE UNIQUE INDEX `index_attachment_restricted_reasons_attachment_id` ON `attachment_restricted_reasons` (`attachment_id`)")


    }
}
