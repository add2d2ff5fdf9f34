/*
 * Brings stored preferences up to CURRENT_VERSION one version at a time. Each step applies the
 * changes tied to its source version, then saves the next version number, so a run that stops
 * midway resumes at the following step. A store with no saved phone is only stamped with the
 * current version. A stored version newer than the known one clears everything.
 */
package ru.fenmevio.express.core_key_value_storage

import timber.log.Timber

class PreferencesMigrator(private val prefHelper: PreferencesHelper) {

    companion object {
        /**
         * A new migration step needs a matching `when` case and this value raised by one.
         */
        private const val CURRENT_VERSION = 32

        private const val DEFAULT_BITRATE = 16_000
        private const val OLD_BITRATE = 12_000
    }

    fun migrate() {
        // An empty phone is taken to mean there is no earlier user data to migrate.
        val phone = prefHelper.getString("user_phone", "")
        if (phone.isEmpty()) {
            prefHelper.prefsVersion = CURRENT_VERSION
            return
        }
        var oldVersion = prefHelper.prefsVersion

        // -1 is treated as version 0. Versions below 24 have no case, so those steps only move the
        // counter forward.
        if (oldVersion == -1) {
            prefHelper.prefsVersion = 0
            oldVersion = 0
        }
        if (oldVersion < CURRENT_VERSION) {
            Timber.d("Preferences migration from %s to %s", oldVersion, CURRENT_VERSION)
            while (oldVersion < CURRENT_VERSION) {
                when (oldVersion) {
                    24 -> {
                        prefHelper.saveRtsChatListGeneratedAt(null)
                        prefHelper.saveCtsChatListGeneratedAt(null)
                    }
                    25 -> {
                        prefHelper.phonebookSyncStage = 0
                    }
                    26 -> {
                        prefHelper.saveRtsChatListGeneratedAt(null)
                        prefHelper.saveCtsChatListGeneratedAt(null)
                    }
                    27 -> {
                        val corpAvatar = prefHelper.getString("user_corp_avatar_url", "")
                        if (corpAvatar.endsWith("null")) {
                            prefHelper.putString("user_corp_avatar_url", null)
                        }
                    }
                    28 -> {
                        prefHelper.remove("migrated_to_room")
                    }
                    29 -> {
                        prefHelper.resetCtsPhonebookVersion()
                        prefHelper.saveCtsBotxPhonebookVersion(0)
                        prefHelper.saveCtsSmartAppsPhonebookVersion(0)
                        prefHelper.setSettingsGeneratedAt(null)
                    }
                    30 -> {
                        // Only the old default is replaced: a stored 12000 becomes 16000, while a
                        // user value such as 20000 stays.
                        val bitrate = prefHelper.getInt("voex_bitrate", OLD_BITRATE)
                        if (bitrate == OLD_BITRATE) {
                            prefHelper.putInt("voex_bitrate", DEFAULT_BITRATE)
                        }
                    }
                    31 -> {
                        prefHelper.setSettingsGeneratedAt(null)
                    }
                }
                // The increment lives inside this call, and arguments are evaluated left to right,
                // so it logs "from 30 to 31" and advances the loop; taking the call out would
                // leave the loop endless.
                Timber.d(
                    "Finished migration from %s to %s", oldVersion, ++oldVersion
                )

                prefHelper.prefsVersion = oldVersion
            }
        } else if (oldVersion > CURRENT_VERSION) {
            // Версия в SharedPreferences больше текущей — очищаем все данные
            prefHelper.clear(true)
            prefHelper.prefsVersion = CURRENT_VERSION
        }
    }
}
