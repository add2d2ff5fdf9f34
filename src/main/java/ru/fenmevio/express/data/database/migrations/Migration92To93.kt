/*
 * Upgrades the schema from version 92 to 93 by creating the `app_event_stack` table, which stores
 * event JSON per chat and sync id under an auto-incremented id.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration92To93(prefHelper: PreferencesHelper) : DefaultMigration(92, 93, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        db.execSQL("CREATE TABLE IF NOT EXISTS `app_event_stack` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `event_json` TEXT)")
        // The unique index allows at most one row for each `sync_id`.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_event_stack_sync_id` ON `app_event_stack` (`sync_id`)")
    }
}
