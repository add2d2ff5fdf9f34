/*
 * Resets the phonebook data for version 86. phone_entries and contacts are emptied, and three
 * phonebook preferences are reset. user_profiles is rebuilt with no rows and three extra nullable
 * columns: other_phone, ip_phone and other_ip_phone. No table contents are copied, so only the
 * schema carries over.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import unnamed.SqlBatchExecutor

class Migration85To86(prefHelper: PreferencesHelper) : DefaultMigration(85, 86, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        with(db) {
            execSQL("DELETE FROM `phone_entries`")
            // The timestamp, the full-sync flag and the sync stage are reset together with the
            // emptied phonebook tables.
            prefHelper.phonebookContactsGeneratedAt = null
            prefHelper.phonebookFullSync = false
            prefHelper.phonebookSyncStage = 0
            // The index drops sit between the table drop and the create statements, because the
            // CREATE INDEX calls below have no IF NOT EXISTS.
            SqlBatchExecutor.execAll(
                db,
                "DELETE FROM `contacts`",
                "DROP TABLE IF EXISTS `user_profiles`",
                "DROP INDEX IF EXISTS `index_user_profiles_user_huid_conn_type`;",
                "DROP INDEX IF EXISTS `index_user_profiles_user_huid`;")
            execSQL("CREATE TABLE IF NOT EXISTS `user_profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_huid` TEXT NOT NULL, `conn_type` TEXT NOT NULL, `phone` TEXT, `name` TEXT, `avatar` TEXT, `avatar_preview` TEXT, `company` TEXT, `company_position` TEXT, `department` TEXT, `office` TEXT, `manager` TEXT, `manager_huid` TEXT, `description` TEXT, `email` TEXT, `active` INTEGER NOT NULL, `server_id` TEXT, `server_name` TEXT, `kind` TEXT, `updated_at` INTEGER, `is_multi_huid` INTEGER NOT NULL, `search_field` TEXT NOT NULL, `other_phone` TEXT, `ip_phone` TEXT, `other_ip_phone` TEXT)")
            execSQL("CREATE UNIQUE INDEX `index_user_profiles_user_huid_conn_type` ON `user_profiles` (`user_huid`, `conn_type`)")
            execSQL("CREATE  INDEX `index_user_profiles_user_huid` ON `user_profiles` (`user_huid`)")
        }
    }

}
