/*
 * Moves the database schema from version 100 to 101 through the migrateWithCheck hook of
 * DefaultMigration. It adds the threads and threads_meta tables, two columns on chats and one
 * column each on fcm_messages and pin_messages. The messages table is dropped and rebuilt empty
 * with a unique (chat_id, sync_id) index, and chats_loading_depth and sync_events are emptied as
 * well. The drop of messages has to come before its CREATE TABLE IF NOT EXISTS, which would
 * otherwise skip the existing table and keep the old layout.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

import unnamed.SqlBatchExecutor

/**
 * Passes prefHelper and the version pair 100 and 101 to DefaultMigration.
 */
class Migration100To101(prefHelper: PreferencesHelper) : DefaultMigration(100, 101, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        // thread_id gets a unique index on the next line, so each thread has at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `thread_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `subscribers` TEXT NOT NULL, `synced` INT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_threads_thread_id` ON `threads` (`thread_id`)")
        // threads_meta holds one counter per thread_id, also enforced by a unique index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `threads_meta` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thread_id` TEXT NOT NULL,`counter` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_threads_meta_thread_id` ON `threads_meta` (`thread_id`)")

        // The column is nullable with no default, so existing chats read NULL for threads_enabled.
        db.execSQL("ALTER TABLE `chats` ADD COLUMN `threads_enabled` INTEGER")
        // Dropping messages discards every stored message. The rebuilt table then makes (chat_id,
        // sync_id) unique, so one sync_id may repeat across chats and index_messages_sync_id
        // becomes a plain lookup index.
        SqlBatchExecutor.execute(db, "ALTER TABLE `chats` ADD COLUMN `parent_chat_id` TEXT",
            "DROP INDEX IF EXISTS `index_messages_sync_id`;",
            "DROP INDEX IF EXISTS `index_messages_chat_id_inserted_at`;",
            "DROP TABLE `messages`"
        )
        // Recreate the messages table, unique by chat and sync id
        SqlBatchExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `type` TEXT, `event_type` INTEGER NOT NULL, `sender` TEXT, `sender_conn_type` TEXT, `shared` INTEGER NOT NULL, `body` TEXT, `mentions` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `inserted_at` INTEGER NOT NULL, `send_state` TEXT NOT NULL, `my` INTEGER NOT NULL, `has_markdown` INTEGER NOT NULL, `has_attachment` INTEGER NOT NULL, `verification` INTEGER NOT NULL, `decryption` INTEGER NOT NULL, `payload` TEXT, `reply_message` TEXT, `forward_message` TEXT, `stealth_mode` TEXT, `stealth_burn_at` INTEGER, `conn_type` TEXT, `key_kind` TEXT, `backward_boundary` INTEGER NOT NULL, `forward_boundary` INTEGER NOT NULL, `sym_key` TEXT, `algo` TEXT, `edited_at` INTEGER NOT NULL, `deleted_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `affect_sorting` INTEGER NOT NULL, `features` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_messages_chat_id_sync_id` ON `messages` (`chat_id`, `sync_id`)",
            "CREATE INDEX IF NOT EXISTS `index_messages_sync_id` ON `messages` (`sync_id`)",
            "CREATE INDEX IF NOT EXISTS `index_messages_chat_id_inserted_at` ON `messages` (`chat_id`, `inserted_at`)"
        )
        
        // SQLite's ADD COLUMN needs a non-null default for a NOT NULL column, so existing
        // pin_messages rows get attachment_sync_status 1. chat_type on fcm_messages is nullable
        // and starts as NULL.
        SqlBatchExecutor.execute(db, "DELETE FROM chats_loading_depth",
            "DELETE FROM sync_events",
            "ALTER TABLE `fcm_messages` ADD COLUMN `chat_type` TEXT",
            "ALTER TABLE `pin_messages` ADD COLUMN `attachment_sync_status` INTEGER DEFAULT 1 NOT NULL ",
        )
    }
}
