/*
 * Upgrades the schema from version 91 to 92 by adding columns to `smartapp` and `attachments`.
 * Existing rows get 0 in the two NOT NULL columns and NULL in `chat_id`.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration91To92(prefHelper: PreferencesHelper) : DefaultMigration(91, 92, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `smartapp` ADD COLUMN `unread_counter` INTEGER NOT NULL DEFAULT 0;")
        db.execSQL("ALTER TABLE `smartapp` ADD COLUMN `chat_id` TEXT;")

        db.execSQL("ALTER TABLE `attachments` ADD COLUMN `send_quality` INTEGER DEFAULT 0 NOT NULL;")


    }
}
