/*
 * Implements CryptoInteractor by combining local key decryption, a key API reached per endpoint
 * through ApiProvider, and key storage in KeysManager. Fetched keys become KdcUserKey values whose
 * kind gets an _sk or _pk suffix according to whether the key is private or public. saveKey copies
 * such a key field by field into KeyData for storage. Both decryptKey overloads are synchronous,
 * while the network and storage calls suspend and bridge Rx types with await or awaitFirst.
 */
package ru.fenmevio.express.domain.interactors.encryption

import android.util.Base64
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.data.model.kdc.GetKeyResult
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_crypto.KdcUserKey
import ru.fenmevio.express.domain_crypto.encryption.Cipher
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.createFromString
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymDecryptor
import ru.fenmevio.express.domain_crypto.model.KeyData

class CryptoInteractorImpl(
    private val apiProvider: ApiProvider,
    private val stringAsymDecryptor: StringAsymDecryptor,
    private val keysManager: KeysManager,
) : CryptoInteractor {

    override fun decryptKey(privateKey: String, encryptionKey: String): String {
        val cipher = Cipher.fromBase64(privateKey)
        val decryptedKey = SodiumSymDecryptor(createFromString(encryptionKey)).decrypt(cipher)
        // A decrypted result longer than 32 bytes is treated as Base64 text, decoded and
        // re-encoded; a result of 32 bytes or fewer is raw bytes and is Base64-encoded directly.
        return if (decryptedKey.size > 32) {
            Base64.encodeToString(Base64.decode(decryptedKey, Base64.DEFAULT), Base64.DEFAULT)
        } else {
            toBase64(decryptedKey)
        }
    }

    /**
     * Returns null when the result, its id or its body is missing. Any kind other than "cts" maps
     * to the rts type. For example, kind "cts" with isPrivate true gives "cts_sk", while kind
     * "xyz" with isPrivate false gives "rts_pk".
     */
    private fun GetKeyResult?.toKdcUserKey(isPrivate: Boolean) =
        if (this?.id != null && body != null) {
            val type = if (isPrivate) {
                if (kind == "cts") "cts_sk" else "rts_sk"
            } else {
                if (kind == "cts") "cts_pk" else "rts_pk"
            }
            KdcUserKey(
                keyId = id,
                kind = type,
                body = body,
                version = version,
                algo = algo,
            )
        } else {
            null
        }

    override fun decryptKey(
        privateCtsKey: String,
        publicRtsKey: String,
        privateRtsKey: String,
    ): String {
        // The arguments are passed in a different order from the parameters: publicRtsKey, then
        // privateRtsKey, then privateCtsKey.
        return stringAsymDecryptor.decrypt(publicRtsKey, privateRtsKey, privateCtsKey)
    }

    override suspend fun deleteAllKeys() {
        // The user keys are cleared only after the first deletion completes; if that deletion
        // fails, await throws and the second step is skipped.
        keysManager.deleteAllKeys().await()
        keysManager.deleteAllUsersKeys()
    }

    override fun generateAndSaveAuthSignKeyPair(): Pair<KeyData, KeyData> {
        return keysManager.generateAndSaveAuthSignKeyPair()
    }

    /**
     * Yields null when the response result is null or lacks an id or body; awaitFirst throws if
     * the stream completes without emitting.
     */
    override suspend fun getPrivateKey(endpoint: String, authToken: String, keyId: String): KdcUserKey? {
        return apiProvider.provideKdcApi(endpoint)
            .getPrivateKey("Bearer $authToken", keyId)
            .awaitFirst().result?.toKdcUserKey(isPrivate = true)
    }

    override suspend fun getPublicKeys(endpoint: String, huid: String): List<KdcUserKey> {
        return apiProvider.provideKdcApi(endpoint)
            .getPublicKeysByHuids(huid)
            .awaitFirst().result
            ?.filter { it.kind == "cts" || it.kind == "rts" }
            ?.mapNotNull { it.toKdcUserKey(isPrivate = false) }
            .orEmpty()
    }

    override suspend fun getServerPublicKey(endpoint: String): String {
        // A null result throws instead of returning empty text.
        return apiProvider.provideKdcApi(endpoint = endpoint).getServerPublicKey().result
            ?: throw IllegalStateException("Empty server public key")
    }

    override suspend fun saveKey(key: KdcUserKey) {
        keysManager.saveUserKey(
            KeyData(
                keyId = key.keyId,
                kind = key.kind,
                body = key.body,
                version = key.version,
                algo = key.algo,
            ),
        )
    }

    override suspend fun saveServerCtsPubKey(key: String) {
        keysManager.saveServerCtsPubKey(key)
    }

    override suspend fun saveServerRtsPubKey(key: String) {
        keysManager.saveServerRtsPubKey(key)
    }
}
