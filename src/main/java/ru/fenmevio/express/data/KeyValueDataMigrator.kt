package ru.fenmevio.express.data

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesMigrator
import ru.fenmevio.express.data.encrypted.EncryptedStorageMigrator

/**
 * Migrator to the EncryptedKeyValueStorage.
 *
 * This migrator migrates preferences data and moves key-value data to the encrypted key-value storage.
 */
class KeyValueDataMigrator(
    private val prefHelper: PreferencesHelper,
    private val encryptedKeyValueStorage: EncryptedKeyValueStorage
) {

    /**
     * Order is fixed: preferences are migrated first, then the encrypted-storage migration runs,
     * reading the same prefHelper.
     */
    fun migrate() {
        PreferencesMigrator(prefHelper).migrate()
        EncryptedStorageMigrator(prefHelper, encryptedKeyValueStorage).migrate()
    }
}
