/*
 * Backs up user key material to RTS and CTS key servers, whose clients KdcApiProvider builds from
 * a URL and an API version. Public keys go through the V2 postPublicKey call with the user huid,
 * and private keys go through the V1 postPrivateKey call. A CTS private key is encrypted with the
 * caller's RTS key pair, while an RTS private key is encrypted with a password-derived symmetric
 * key. The generating methods create a fresh Sodium key pair, post its public key to RTS first,
 * and reuse the id RTS returns for any later uploads and in the returned KdcKeyPair. The requests
 * run one after another, so if one throws, the later uploads in that method are not made.
 */
package ru.fenmevio.express.domain_crypto.domain

import ru.fenmevio.express.core_network.api.ApiVersion
import ru.fenmevio.express.domain_crypto.encryption.ByteAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.createFromString
import ru.fenmevio.express.domain_crypto.encryption.fromBase64
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumEncryptKeyPair
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymEncryptor
import ru.fenmevio.express.domain_crypto.model.KdcKey
import ru.fenmevio.express.domain_crypto.model.KdcKeyPair
import ru.fenmevio.express.domain_crypto.model.KeyKind
import ru.fenmevio.express.domain_crypto.model.PostKeyResponse
import ru.fenmevio.express.domain_crypto.model.PostPrivateKeyRequest
import ru.fenmevio.express.domain_crypto.model.PostPublicKeyRequest
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Отвечает за:
 * 1) бэкап ключей, которые перенесли с клиента, на RTS и CTS
 * 2) генерацию ключей и их бэкап на RTS и CTS
 */
class KeysBackupInteractor(
    private val userStateProvider: UserStateProvider,
    private val kdcApiProvider: KdcApiProvider,
) {
    //region Backup keys from client
    suspend fun backupLegacyCtsKeyPair(
        rtsPublicKey: String,
        rtsPrivateKey: String,
        ctsUrl: String,
        ctsAuthToken: String,
        ctsPublicKeyId: String,
        ctsPublicKey: String,
        ctsPrivateKey: String,
    ) {
        // The huid is read once per call and sent only with the V2 public-key requests; the V1
        // private-key request does not take it.
        val userHuId: String = userStateProvider.getUserHuid()
        // Both clients point at the same ctsUrl: V2 handles the public key and V1 handles the
        // private key.
        val ctsServiceV2 = kdcApiProvider.provideKdcApi(ctsUrl, ApiVersion.V2)
        val ctsServiceV1 = kdcApiProvider.provideKdcApi(ctsUrl, ApiVersion.V1)
        // The Base64 CTS private key is decoded to raw bytes and encrypted with the RTS public and
        // private keys; the result goes into the request unchanged.
        val encryptedCtsPrivateKeyV2 = ByteAsymEncryptor()
            .encryptBytes(
                bytes = fromBase64(ctsPrivateKey),
                pkBase64 = rtsPublicKey,
                skBase64 = rtsPrivateKey
            )
        // Отправка на CTS
        ctsServiceV2.postPublicKey(
            ctsAuthToken,
            userHuId,
            PostPublicKeyRequest(
                key = ctsPublicKey,
                kind = KeyKind.CTS.stringName,
                algo = "xsalsa20",
                keyId = ctsPublicKeyId,
            )
        )
        // This runs after the public-key post and reuses the caller-supplied ctsPublicKeyId, so
        // both halves are stored under one id on CTS.
        ctsServiceV1.postPrivateKey(
            ctsAuthToken,
            PostPrivateKeyRequest(
                encryptedCtsPrivateKeyV2,
                KeyKind.CTS.stringName,
                "xsalsa20",
                ctsPublicKeyId
            )
        )
    }

    /**
     * Only the private half is sent, protected by the password alone; no public key or huid is
     * posted, so rtsPublicKeyId must already exist on RTS.
     */
    suspend fun backupRtsPrivateKey(
        rtsUrl: String,
        rtsAuthToken: String,
        rtsPublicKeyId: String,
        rtsPrivateKey: String,
        password: String,
    ) {
        // Зашифровка приватника паролем
        val encryptedRtsPrivateKey = SodiumSymEncryptor(createFromString(password))
            .encrypt(fromBase64(rtsPrivateKey))

        // Отправка на RTS
        kdcApiProvider.provideKdcApi(rtsUrl, ApiVersion.V1).postPrivateKey(
            rtsAuthToken,
            PostPrivateKeyRequest(
                encryptedRtsPrivateKey.nonceAndMessageBase64,
                KeyKind.RTS.stringName,
                "xsalsa20",
                rtsPublicKeyId
            )
        )
    }
    //endregion

    //region Backup keys on the fly
    suspend fun generateCtsKeyPairAndBackupAsCtsUser(
        rtsUrl: String,
        rtsAuthToken: String,
        rtsPublicKey: String,
        rtsPrivateKey: String,
        ctsUrl: String,
        ctsAuthToken: String,
    ): KdcKeyPair {
        // Генерация пары ключей
        val userHuId: String = userStateProvider.getUserHuid()
        // A new key pair is made on every call and is not stored here, so the caller must keep the
        // returned private key.
        val ctsKeyPair = SodiumEncryptKeyPair()
        // The Base64 forms serve as request bodies and as the returned values.
        val ctsPublicKey = toBase64(ctsKeyPair.getPublicKey())
        val ctsPrivateKey = toBase64(ctsKeyPair.getPrivateKey())
        // The raw private bytes are encrypted directly, with no Base64 step as in the legacy path.
        val encryptedCtsPrivateKeyV2 = ByteAsymEncryptor()
            .encryptBytes(
                bytes = ctsKeyPair.getPrivateKey(),
                pkBase64 = rtsPublicKey,
                skBase64 = rtsPrivateKey
            )

        // Последовательная отправка на RTS и CTS
        val rtsServiceV2 = kdcApiProvider.provideKdcApi(rtsUrl, ApiVersion.V2)
        val ctsServiceV2 = kdcApiProvider.provideKdcApi(ctsUrl, ApiVersion.V2)
        val ctsServiceV1 = kdcApiProvider.provideKdcApi(ctsUrl, ApiVersion.V1)

        // The CTS public key is posted to RTS without a keyId, and RTS assigns the id that every
        // later step depends on, so this call must come first.
        val rtsPostKeysResult: PostKeyResponse = rtsServiceV2.postPublicKey(
            rtsAuthToken,
            userHuId,
            PostPublicKeyRequest(
                key = ctsPublicKey,
                kind = KeyKind.CTS.stringName,
                algo = "xsalsa20",
            )
        )

        // The same public key is mirrored to CTS under the id RTS assigned.
        ctsServiceV2.postPublicKey(
            ctsAuthToken,
            userHuId,
            PostPublicKeyRequest(
                key = ctsPublicKey,
                kind = KeyKind.CTS.stringName,
                algo = "xsalsa20",
                keyId = rtsPostKeysResult.result.id
            )
        )
        // The encrypted private key is stored on CTS under that same id, matching the public key.
        ctsServiceV1.postPrivateKey(
            ctsAuthToken,
            PostPrivateKeyRequest(
                encryptedCtsPrivateKeyV2,
                KeyKind.CTS.stringName,
                "xsalsa20",
                rtsPostKeysResult.result.id
            )
        )

        // The returned key combines the local public key and huid with the id, kind, version and
        // algo echoed by RTS, and pairs them with the unencrypted Base64 private key.
        return KdcKeyPair(
            KdcKey(
                id = rtsPostKeysResult.result.id,
                userHuid = userHuId,
                body = ctsPublicKey,
                kind = rtsPostKeysResult.result.kind,
                version = rtsPostKeysResult.result.version,
                algo = rtsPostKeysResult.result.algo,
            ),
            ctsPrivateKey
        )
    }

    /**
     * Что делает:
     * 1) генерация CTS ключей
     * 2) backup публичного ключа
     */
    suspend fun generateCtsKeyPairAndBackupAsRtsUser(
        rtsUrl: String, rtsAuthToken: String
    ): KdcKeyPair {
        // Генерация пары ключей
        val userHuId: String = userStateProvider.getUserHuid()
        // This follows the CTS-user flow, but the private key is never uploaded; it exists only in
        // the return value.
        val ctsKeyPair = SodiumEncryptKeyPair()
        val ctsPublicKey = toBase64(ctsKeyPair.getPublicKey())
        val ctsPrivateKey = toBase64(ctsKeyPair.getPrivateKey())

        // Отправка на RTS
        val rtsServiceV2 = kdcApiProvider.provideKdcApi(rtsUrl, ApiVersion.V2)

        // A single RTS request is made, and the id it returns becomes the key's id.
        val rtsPostKeysResult: PostKeyResponse = rtsServiceV2.postPublicKey(
            rtsAuthToken,
            userHuId,
            PostPublicKeyRequest(
                key = ctsPublicKey,
                kind = KeyKind.CTS.stringName,
                algo = "xsalsa20",
            )
        )

        return KdcKeyPair(
            KdcKey(
                id = rtsPostKeysResult.result.id,
                userHuid = userHuId,
                body = ctsPublicKey,
                kind = rtsPostKeysResult.result.kind,
                version = rtsPostKeysResult.result.version,
                algo = rtsPostKeysResult.result.algo,
            ),
            ctsPrivateKey
        )
    }

    /**
     * Что делает:
     * 1) генерация RTS ключей
     * 2) backup RTS ключей на RTS
     * 3) backup публичного ключа
     * Возвращает сгенерированные приватный и публичный RTS ключи
     */
    suspend fun generateRtsKeyPairAndBackupOnRts(
        rtsUrl: String, rtsAuthToken: String, password: String
    ): KdcKeyPair {
        // Генерация пары ключей
        val userHuId: String = userStateProvider.getUserHuid()
        // This RTS key pair replaces nothing on its own; the caller decides what to do with the
        // returned pair.
        val rtsKeyPair = SodiumEncryptKeyPair()
        val rtsPublicKey = toBase64(rtsKeyPair.getPublicKey())
        val rtsPrivateKey = toBase64(rtsKeyPair.getPrivateKey())
        // The private key is Base64-encoded and then decoded back, so the same bytes are
        // encrypted; the ciphertext string carries the nonce together with the message.
        val encryptedRtsPrivateKeyOnRtsPin = SodiumSymEncryptor(createFromString(password))
            .encrypt(fromBase64(rtsPrivateKey))
            .nonceAndMessageBase64

        // Отправка на RTS
        val rtsServiceV2 = kdcApiProvider.provideKdcApi(rtsUrl, ApiVersion.V2)
        val rtsServiceV1 = kdcApiProvider.provideKdcApi(rtsUrl, ApiVersion.V1)

        // The public key is posted first, because the V1 private-key request below needs the id
        // RTS assigns here.
        val rtsPostKeysResult: PostKeyResponse = rtsServiceV2.postPublicKey(
            rtsAuthToken,
            userHuId,
            PostPublicKeyRequest(
                key = rtsPublicKey,
                kind = KeyKind.RTS.stringName,
                algo = "xsalsa20"
            )
        )
        // The password-encrypted private key is stored on RTS under the new id.
        rtsServiceV1.postPrivateKey(
            rtsAuthToken,
            PostPrivateKeyRequest(
                encryptedRtsPrivateKeyOnRtsPin,
                KeyKind.RTS.stringName,
                "xsalsa20",
                rtsPostKeysResult.result.id
            )
        )
        // The plain Base64 RTS private key is returned alongside the server metadata, so only the
        // server copy is password-protected.
        return KdcKeyPair(
            KdcKey(
                id = rtsPostKeysResult.result.id,
                userHuid = userHuId,
                body = rtsPublicKey,
                kind = rtsPostKeysResult.result.kind,
                version = rtsPostKeysResult.result.version,
                algo = rtsPostKeysResult.result.algo,
            ),
            rtsPrivateKey
        )
    }
    //endregion
}
