/*
 * Upgrades version 95 to 96 by adding columns to `messages`, `voex_calls` and `smartapp`. It then
 * moves the sticker marker out of `payload` into the new `features` column.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import ru.fenmevio.express.data.database.models.MessageFeature

class Migration95To96(prefHelper: PreferencesHelper) : DefaultMigration(95, 96, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE messages ADD COLUMN features TEXT")

        db.execSQL("ALTER TABLE `voex_calls` ADD COLUMN `invalidate_needed` INTEGER DEFAULT -1 NOT NULL ")

        db.execSQL("ALTER TABLE smartapp ADD COLUMN app_code TEXT")

        // Matches only a payload equal to this exact pretty-printed one-element array. Rows whose
        // payload differs in whitespace or content keep that payload and get no feature.
        db.execSQL(
            "UPDATE messages SET payload = null, features = '${MessageFeature.STICKER.realName}' WHERE payload = '[\n  \"sticker\"\n]'"
        )
    }
}
