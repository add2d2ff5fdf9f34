/*
 * Upgrades version 99 to 100 by emptying `catalog`, resetting the directory timestamp to null, and
 * adding two NOT NULL columns that have defaults.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration99To100(prefHelper: PreferencesHelper) : DefaultMigration(99, 100, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        prefHelper.setCorporateDirectoryGeneratedAt(null)
        // Rows are deleted before the columns are added, so no existing entry is left holding the
        // column defaults.
        db.execSQL("DELETE FROM `catalog`")
        db.execSQL("ALTER TABLE `catalog` ADD COLUMN `members_type` TEXT DEFAULT '' NOT NULL ")
        db.execSQL("ALTER TABLE `catalog` ADD COLUMN `shared_history` INTEGER DEFAULT 0 NOT NULL ")
    }
}
