/*
 * Deletes every row of user_profiles but keeps its schema and indexes, so moving from version 89
 * to 90 changes no structure.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration89To90(prefHelper: PreferencesHelper) : DefaultMigration(89, 90, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        with(db) {
            execSQL("DELETE FROM `user_profiles`")
        }
    }
}
