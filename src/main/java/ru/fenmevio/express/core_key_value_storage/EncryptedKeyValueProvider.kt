/*
 * Hands out the app's EncryptedKeyValueStorage instance to whoever depends on it.
 */
package ru.fenmevio.express.core_key_value_storage

interface EncryptedKeyValueProvider {
    fun encryptedKeyValueStorage(): EncryptedKeyValueStorage
}
