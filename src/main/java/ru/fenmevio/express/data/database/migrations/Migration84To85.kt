/*
 * Rebuilds the attachments table for version 85: it is renamed, the new layout is created under
 * the old name, the rows are copied over, and the renamed table is dropped. The tasks table is
 * also dropped and not recreated. The new layout adds source_file_path, which the copy leaves out,
 * so every copied row gets NULL there. Ids are copied explicitly, so existing row ids stay the
 * same.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import unnamed.SqlBatchExecutor

class Migration84To85(prefHelper: PreferencesHelper) : DefaultMigration(84, 85, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        with(db) {
            // SQLite keeps a renamed table's indexes under their old names, so both names must be
            // dropped before the new table's indexes can reuse them.
            execSQL("ALTER TABLE `attachments` RENAME TO `attachments_old`;")
            execSQL("DROP INDEX IF EXISTS `index_attachments_attachment_id`;")
            execSQL("DROP INDEX IF EXISTS `index_attachments_sync_id`;")
            execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` TEXT NOT NULL, `group_chat_id` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `type` TEXT NOT NULL, `loading_state` INTEGER NOT NULL, `inserted_at` INTEGER NOT NULL, `file_id` TEXT, `location_for_push` TEXT, `payload` TEXT, `payload_name` TEXT, `payload_preview` TEXT, `file_size` INTEGER NOT NULL, `file_mime_type` TEXT, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, `source_file_path` TEXT, `local_file_path` TEXT, `local_file_preview_path` TEXT, `file_preview_width` INTEGER NOT NULL, `file_preview_height` INTEGER NOT NULL, `url` TEXT, `url_title` TEXT, `url_text` TEXT, `sym_key` TEXT, `chunk_size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `blur_preview_file` TEXT, `parent_attachment_id` TEXT, `file_hash` TEXT, `file_encryption_algo` TEXT NOT NULL)")
            // The unique index is in place before the copy, so the copy fails if two old rows
            // share an attachment_id.
            execSQL("CREATE UNIQUE INDEX `index_attachments_attachment_id` ON `attachments` (`attachment_id`)")

            // Order matters: the INSERT reads attachments_old, so dropping that table has to come
            // after it.
            SqlBatchExecutor.execAll(
                db,
                "CREATE  INDEX `index_attachments_sync_id` ON `attachments` (`sync_id`)",
                "INSERT INTO attachments(`id`, `attachment_id`, `group_chat_id`, `sync_id`, `type`, `loading_state`, `inserted_at`, `file_id`, `location_for_push`, `payload`, `payload_name`, `payload_preview`, `file_size`, `file_mime_type`, `location_latitude`, `location_longitude`, `local_file_path`, `local_file_preview_path`, `file_preview_width`, `file_preview_height`, `url`, `url_title`, `url_text`, `sym_key`, `chunk_size`, `duration`, `blur_preview_file`, `parent_attachment_id`, `file_hash`, `file_encryption_algo`) SELECT `id`, `attachment_id`, `group_chat_id`, `sync_id`, `type`, `loading_state`, `inserted_at`, `file_id`, `location_for_push`, `payload`, `payload_name`, `payload_preview`, `file_size`, `file_mime_type`, `location_latitude`, `location_longitude`, `local_file_path`, `local_file_preview_path`, `file_preview_width`, `file_preview_height`, `url`, `url_title`, `url_text`, `sym_key`, `chunk_size`, `duration`, `blur_preview_file`, `parent_attachment_id`, `file_hash`, `file_encryption_algo` from attachments_old",
                "DROP TABLE `attachments_old`;",
                "DROP TABLE IF EXISTS `tasks`")
        }
    }
}
