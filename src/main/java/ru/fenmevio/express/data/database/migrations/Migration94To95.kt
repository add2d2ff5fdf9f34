/*
 * Upgrades version 94 to 95 by adding a missed-call counter to `chats` and three participant
 * fields to `voex_calls`.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration94To95(prefHelper: PreferencesHelper) : DefaultMigration(94, 95, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        // Existing chats start with 0 missed calls. The new call columns are nullable, so existing
        // calls hold NULL in them.
        db.execSQL("ALTER TABLE `chats` ADD COLUMN `missed_calls` INTEGER DEFAULT 0 NOT NULL;")
        db.execSQL("ALTER TABLE `voex_calls` ADD COLUMN `participant_answered_at` INTEGER")
        db.execSQL("ALTER TABLE `voex_calls` ADD COLUMN `participant_hangup_at` INTEGER")
        db.execSQL("ALTER TABLE `voex_calls` ADD COLUMN `participant_status` TEXT")
    }
}
