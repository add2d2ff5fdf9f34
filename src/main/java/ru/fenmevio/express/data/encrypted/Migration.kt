/*
 * Contract for one encrypted-storage migration step, picked by the migrator through toVersion.
 */
package ru.fenmevio.express.data.encrypted

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage

interface Migration {

    val toVersion: Int

    fun migrate(keyValueStorage: EncryptedKeyValueStorage)

}
