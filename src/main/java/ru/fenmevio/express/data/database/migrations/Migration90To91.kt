package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

// Reset phonebook state and CTS phonebook version in preferences,
// then clear phone entries, contacts and user profiles tables.
class Migration90To91(prefHelper: PreferencesHelper) : DefaultMigration(90, 91, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {

        // Preferences are reset before the tables are cleared. They live outside the database, so
        // they stay reset even if a DELETE below fails.
        prefHelper.phonebookContactsGeneratedAt = null
        prefHelper.phonebookSyncStage = 0
        prefHelper.resetCtsPhonebookVersion()

        with(db) {
            execSQL("DELETE FROM `phone_entries`")
            execSQL("DELETE FROM `contacts`")
            execSQL("DELETE FROM `user_profiles`")
        }
    }
}
