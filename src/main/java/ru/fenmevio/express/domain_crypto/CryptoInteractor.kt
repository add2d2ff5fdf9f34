/*
 * Declares the key operations the app needs: decrypting key material, saving a KdcUserKey and the
 * server cts and rts public keys, fetching keys from a given endpoint, generating an auth signing
 * key pair and deleting all keys.
 */
package ru.fenmevio.express.domain_crypto

import kotlin.Pair
import ru.fenmevio.express.domain_crypto.model.KeyData

interface CryptoInteractor {
	fun decryptKey(privateKey: String, encryptionKey: String): String
	fun decryptKey(
		privateCtsKey: String,
		publicRtsKey: String,
		privateRtsKey: String
	): String

	suspend fun saveKey(key: KdcUserKey)
	suspend fun saveServerCtsPubKey(key: String)
	suspend fun saveServerRtsPubKey(key: String)
	suspend fun getPrivateKey(
		endpoint: String,
		authToken: String,
		keyId: String
	): KdcUserKey?

	suspend fun getServerPublicKey(endpoint: String): String
	suspend fun getPublicKeys(
		endpoint: String,
		huid: String
	): List<KdcUserKey>

	fun generateAndSaveAuthSignKeyPair(): Pair<KeyData, KeyData>
	suspend fun deleteAllKeys()
}
