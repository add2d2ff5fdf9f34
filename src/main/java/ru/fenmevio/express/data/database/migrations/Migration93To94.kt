/*
 * Rebuilds sticker storage for version 94. Both sticker tables are dropped and recreated empty, so
 * any stored packs and stickers are discarded rather than converted.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration

class Migration93To94(prefHelper: PreferencesHelper) : DefaultMigration(93, 94, prefHelper) {

    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `sticker_packs`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_packs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `cover` TEXT NOT NULL, `cover_preview` TEXT, `version` INTEGER NOT NULL, `from_users_server` INTEGER NOT NULL)")
        // Dropping the table also removed its indexes, so this plain CREATE without IF NOT EXISTS
        // cannot clash with an older index of the same name.
        db.execSQL("CREATE UNIQUE INDEX `index_sticker_packs_id` ON `sticker_packs` (`id`)")
        db.execSQL("DROP TABLE IF EXISTS `stickers`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `stickers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `sticker_pack_id` TEXT NOT NULL, `link` TEXT NOT NULL, `link_preview` TEXT, `emoji` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX `index_stickers_id` ON `stickers` (`id`)")
        // This index on `sticker_pack_id` is not unique, so many stickers may share one pack id.
        db.execSQL("CREATE  INDEX `index_stickers_sticker_pack_id` ON `stickers` (`sticker_pack_id`)")
    }
}
