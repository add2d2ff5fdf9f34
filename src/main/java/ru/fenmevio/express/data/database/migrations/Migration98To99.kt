/*
 * Upgrades version 98 to 99 by creating `conferences_share_entries`, whose `share_type` and
 * `calendar_event_id` may be NULL, along with a unique index on its id.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration98To99(prefHelper: PreferencesHelper) : DefaultMigration(98, 99, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `conferences_share_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `call_id` TEXT NOT NULL, `share_type` TEXT, `calendar_event_id` INTEGER)")
        db.execSQL("CREATE UNIQUE INDEX `index_conferences_id` ON `conferences_share_entries` (`id`)")
    }
}
