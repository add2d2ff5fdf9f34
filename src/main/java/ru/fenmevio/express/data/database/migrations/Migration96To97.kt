/*
 * Upgrades version 96 to 97. It first hands the open database to the injected KeysDataMigrator and
 * then creates the `conferences` table with an index on its id.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.KeysDataMigrator
import ru.fenmevio.express.data.database.DefaultMigration

class Migration96To97(
    prefHelper: PreferencesHelper,
    val keysDataMigrator: KeysDataMigrator
) : DefaultMigration(96, 97, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        // Runs before anything else in this step, so the migrator sees the database exactly as it
        // was at version 96.
        keysDataMigrator.migrateDbData(db)

        db.execSQL("CREATE TABLE IF NOT EXISTS `conferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,  `name` TEXT NOT NULL, `start_at` INTEGER NOT NULL, `end_at` INTEGER, `members` TEXT NOT NULL, `publishers_list` TEXT NOT NULL, `admins` TEXT NOT NULL, `link_type` TEXT NOT NULL, `link_id` TEXT NOT NULL, `link` TEXT NOT NULL, `access_code` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX `index_conferences_id` ON `conferences` (`id`)")
    }
}
