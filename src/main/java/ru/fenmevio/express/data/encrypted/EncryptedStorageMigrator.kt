/*
 * Brings the encrypted key-value storage up to the current schema version: it reads the stored
 * version from preferences, runs the matching Migration for each later version in ascending order,
 * then records the target version.
 */
package ru.fenmevio.express.data.encrypted

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.encrypted.migrations.Migration0To1

import timber.log.Timber

class EncryptedStorageMigrator(
        private val preferencesHelper: PreferencesHelper,
        private val keyValueStorage: EncryptedKeyValueStorage
) {

    fun migrate() {
        val migrations = listOf(
                Migration0To1()
        )
        // A missing version reads as 0, so with 0 stored and a target of 1 the range below is 1..1
        // and only Migration0To1 runs.
        val encryptedStorageVersion = preferencesHelper.getInt(ENCRYPTED_STORAGE_VERSION_KEY, 0)
        if (encryptedStorageVersion < ENCRYPTED_STORAGE_TARGET_VERSION) {
            ((encryptedStorageVersion + 1)..ENCRYPTED_STORAGE_TARGET_VERSION).forEach { nextVersion ->
                Timber.d("Encrypted storage migration to $nextVersion")
                // A version with no matching migration is skipped without error.
                migrations.firstOrNull { it.toVersion == nextVersion }?.migrate(keyValueStorage)
            }

            // Written only after every step returns, so an exception mid-loop keeps the old
            // version and the steps run again on the next call.
            preferencesHelper.putInt(ENCRYPTED_STORAGE_VERSION_KEY, ENCRYPTED_STORAGE_TARGET_VERSION)
        } else if (encryptedStorageVersion > ENCRYPTED_STORAGE_TARGET_VERSION) {
            // A stored version above the target is only logged, and the storage is left as it is.
            Timber.e("Wrong encrypted storage migration version! prev=$encryptedStorageVersion, current=$ENCRYPTED_STORAGE_TARGET_VERSION")
        }
    }

    companion object {
        const val ENCRYPTED_STORAGE_VERSION_KEY = "version"
        const val ENCRYPTED_STORAGE_TARGET_VERSION = 1
    }

}
