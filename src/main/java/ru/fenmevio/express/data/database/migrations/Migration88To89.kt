/*
 * Empties voex_calls and then adds two nullable text columns, call_type and call_data. Because the
 * table is cleared first, no older rows are left with these columns unset.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration88To89(prefHelper: PreferencesHelper) : DefaultMigration(88, 89, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        with(db) {
            execSQL("DELETE FROM `voex_calls`")
            execSQL("ALTER TABLE voex_calls ADD COLUMN call_type TEXT;")
            execSQL("ALTER TABLE voex_calls ADD COLUMN call_data TEXT;")
        }
    }
}
