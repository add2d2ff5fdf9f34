/*
 * Moves the schema from version 82 to 83. It creates the smartapp table with a unique app_id
 * index, drops notifications if it exists, and creates fcm_messages. The index is created without
 * IF NOT EXISTS, so it must not already exist at version 82.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration82To83(prefHelper: PreferencesHelper) :
    DefaultMigration(82, 83, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `smartapp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_id` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `avatar_preview` TEXT, `enabled` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX `index_smartapp_app_id` ON `smartapp` (`app_id`)")
        db.execSQL("DROP TABLE IF EXISTS `notifications`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `fcm_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `server_type` TEXT, `inserted_at` INTEGER NOT NULL, `is_silent` INTEGER NOT NULL, `chat_id` TEXT, `sync_id` TEXT, `sender_huid` TEXT)")
    }
}
