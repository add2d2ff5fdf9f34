/*
 * Existing attachment rows get is_visible = 1 from the column default, since SQLite needs a
 * non-null default to add a NOT NULL column.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

// Add column is_visible to table attachments
class Migration86To87(prefHelper: PreferencesHelper) : DefaultMigration(86, 87, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `attachments` ADD COLUMN `is_visible` INTEGER DEFAULT 1 NOT NULL;")
    }
}
