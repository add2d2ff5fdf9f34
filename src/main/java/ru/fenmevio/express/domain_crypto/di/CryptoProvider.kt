/*
 * Exposes the crypto component's encrypted key-value storage and singleton MyKeysStore.
 */
package ru.fenmevio.express.domain_crypto.di

import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueProvider
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore

interface CryptoProvider : EncryptedKeyValueProvider {

    fun myKeysStore(): MyKeysStore
}
