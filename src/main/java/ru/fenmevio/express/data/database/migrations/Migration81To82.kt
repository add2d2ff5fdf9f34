/*
 * Moves the schema from version 81 to 82. It creates the sticker tables, messages_with_sticker,
 * and a settings table that is unique by scope and key. It then moves five preferences out of
 * PreferencesHelper into settings rows. Each preference is written only when it differs from its
 * default, as Gson JSON of a SettingsValue under the scope user:<huid>, with deleted_at NULL and
 * synced 0. Its preference key is removed either way, and nothing moves when no user_huid is
 * stored.
 */
package ru.fenmevio.express.data.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.DefaultMigration
import ru.fenmevio.express.domain_settings.model.SettingsValue
import unnamed.SqlBatchExecutor

class Migration81To82(
    prefHelper: PreferencesHelper,
    val gson: Gson
) :
    DefaultMigration(81, 82, prefHelper) {
    override fun migrateWithCheck(db: SupportSQLiteDatabase) {
        // The text id is unique, while _id serves only as the autoincrement row key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_packs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `preview` TEXT, `version` INTEGER NOT NULL, `from_users_server` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX `index_sticker_packs_id` ON `sticker_packs` (`id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `stickers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `sticker_pack_id` TEXT NOT NULL, `link` TEXT NOT NULL, `emoji` TEXT NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX `index_stickers_id` ON `stickers` (`id`)")
        // This index is not unique, because many stickers share one pack id.
        db.execSQL("CREATE  INDEX `index_stickers_sticker_pack_id` ON `stickers` (`sticker_pack_id`)")
        SqlBatchExecutor.execute(
            db,
            "CREATE TABLE IF NOT EXISTS `user_sticker_packs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX `index_user_sticker_packs_id` ON `user_sticker_packs` (`id`)",
            "CREATE TABLE IF NOT EXISTS `recent_stickers` (`id` TEXT NOT NULL, `used_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `favourite_stickers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL)"
        )
        // The unique (scope, key) index limits each scope to one row per setting key.
        SqlBatchExecutor.execute(
            db,
            "CREATE TABLE IF NOT EXISTS `messages_with_sticker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync_id` TEXT NOT NULL, `id` TEXT NOT NULL, `pack` TEXT NOT NULL, `version` INTEGER NOT NULL, `is_loaded` INTEGER NOT NULL, `link` TEXT)",
            "CREATE UNIQUE INDEX `index_messages_with_sticker_sync_id` ON `messages_with_sticker` (`sync_id`)",
            "CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scope` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `deleted_at` INTEGER, `synced` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX `index_settings_scope_key` ON `settings` (`scope`, `key`)"
        )
        val prefHelper = prefHelper
        // An empty huid, whether stored or the "" default, skips the whole move and leaves the old
        // preference keys in place.
        val huid = prefHelper.getString("user_huid", "")
        // Move non-default preference values into the user's settings scope
        if (huid.isNotEmpty()) {
            // For example, a huid of abc gives the scope user:abc.
            val scope = buildString {
                append("user:")
                append(huid)
            }

            // Only true is stored. When the flag is false, no row is written.
            if (prefHelper.phonebookNameEnabled) {
                val value =
                    gson.toJson(SettingsValue.PhonebookNameEnabled(true))
                // The JSON text is placed between single quotes as an SQL string literal.
                db.execSQL(
                    "INSERT INTO settings (`scope`, `key`, `value`, `deleted_at`, `synced`) " +
                            "VALUES ('$scope', 'force_phonebook_names', '${value ?: ""}', NULL, 0)"
                )
            }
            // The removal comes after the insert, so if execSQL throws, this key stays in
            // preferences.
            prefHelper.remove("phonebook_name_enabled")

            // A value of 0 means unset, and only a nonzero time is written.
            if (prefHelper.notificationEnableTime != 0L) {
                val value =
                    gson.toJson(SettingsValue.NotificationEnabledTime(prefHelper.notificationEnableTime))
                db.execSQL(
                    "INSERT INTO `settings` (`scope`, `key`, `value`, `deleted_at`, `synced`) " +
                            "VALUES ('$scope', 'notification_enabled_time', '${value ?: ""}', NULL, 0)"
                )
            }
            prefHelper.remove("notification_enable_time")

            // This flag and the two after it are written only when false, which is their
            // non-default state.
            if (!prefHelper.isNotificationReceivedSoundEnabled) {
                val value =
                    gson.toJson(SettingsValue.NotificationReceivedSoundEnabled(false))
                db.execSQL(
                    "INSERT INTO `settings` (`scope`, `key`, `value`, `deleted_at`, `synced`) " +
                            "VALUES ('$scope', 'notification_received_sound_enabled', '${value ?: ""}', NULL, 0)"
                )
            }
            prefHelper.remove("notification_received_sound")

            if (!prefHelper.isNotificationSendSoundEnabled) {
                val value =
                    gson.toJson(SettingsValue.NotificationSendSoundEnabled(false))
                db.execSQL(
                    "INSERT INTO `settings` (`scope`, `key`, `value`, `deleted_at`, `synced`) " +
                            "VALUES ('$scope', 'notification_send_sound_enabled', '${value ?: ""}', NULL, 0)"
                )
            }
            prefHelper.remove("notification_send_sound")

            if (!prefHelper.isNotificationPreviewEnabled) {
                val value =
                    gson.toJson(SettingsValue.NotificationPreviewEnabled(false))
                db.execSQL(
                    "INSERT INTO `settings` (`scope`, `key`, `value`, `deleted_at`, `synced`) " +
                            "VALUES ('$scope', 'notification_preview_enabled', '${value ?: ""}', NULL, 0)"
                )
            }
            prefHelper.remove("notification_preview")
        }
    }
}
