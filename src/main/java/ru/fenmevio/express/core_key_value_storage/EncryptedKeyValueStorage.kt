/*
 * A minimal string key-value contract: read, write, delete one key, or wipe everything.
 */
package ru.fenmevio.express.core_key_value_storage

interface EncryptedKeyValueStorage {

    fun clearAll()

    fun getString(key: String, default: String? = null): String?

    fun putString(key: String, value: String?)

    fun remove(key: String)
}
