/*
 * Restores a user's RTS and, where present, CTS key pairs by decrypting them with the user's
 * password and saving the public and secret keys into MyKeysStore. restore chooses a path from the
 * shape of UserRawKeys. RTS-only users get their RTS secret decrypted and stored. CTS users with
 * an existing CTS pair get it decrypted with help from the RTS keys; a legacy-format pair is
 * backed up again, and a pair that cannot be decrypted is replaced by a newly generated one. CTS
 * users with an Empty CTS pair get a new pair. Every path throws when the RTS secret cannot be
 * decrypted.
 */
package ru.fenmevio.express.domain_crypto.domain

import kotlinx.coroutines.coroutineScope
import ru.fenmevio.express.domain_crypto.model.DecryptedPrivateKey
import ru.fenmevio.express.domain_crypto.model.KdcKey
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_crypto.model.MigrationStatus
import ru.fenmevio.express.domain_crypto.model.RawKdcKeyPair
import ru.fenmevio.express.domain_crypto.model.UserRawKeys
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

class KeysRestoreInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val userTokenProvider: UserTokenProvider,
    private val keysDecryptInteractor: KeysDecryptInteractor,
    private val keysBackupInteractor: KeysBackupInteractor,
    private val myKeysStore: MyKeysStore
) {

    suspend fun restoreCtsUserKeys(
        rtsRawKeyPair: RawKdcKeyPair.Existing,
        ctsRawKeyPair: RawKdcKeyPair.Existing,
        password: String
    ) {
        val rtsPrivateKey = keysDecryptInteractor.decryptRtsPrivateKey(rtsRawKeyPair.encryptedPrivateKey.body, password)
        // Any result other than Decrypted stops the restore with IllegalStateException before
        // anything is stored or any backup call is made.
        if (rtsPrivateKey !is DecryptedPrivateKey.Decrypted) error("RTS-User keys not decrypted: wrong password.")

        // Decrypting the CTS secret needs the RTS public and decrypted private keys as well as the
        // password.
        val ctsPrivateKey = keysDecryptInteractor.decryptCtsPrivateKey(
            ctsPrivateKey = ctsRawKeyPair.encryptedPrivateKey.body,
            password = password,
            rtsPublicKey = rtsRawKeyPair.publicKey.body,
            rtsPrivateKey = rtsPrivateKey.body
        )
        if (ctsPrivateKey is DecryptedPrivateKey.Decrypted) {
            // A legacy-format CTS pair is backed up again to the CTS server, using its URL and
            // token, before the keys are stored locally.
            if (ctsPrivateKey.migrationStatus == MigrationStatus.LEGACY) {
                keysBackupInteractor.backupLegacyCtsKeyPair(
                    rtsPublicKey = rtsRawKeyPair.publicKey.body,
                    rtsPrivateKey = rtsPrivateKey.body,
                    ctsUrl = userStateProvider.getCtsUrl(),
                    ctsAuthToken = userTokenProvider.getCts(),
                    ctsPublicKeyId = ctsRawKeyPair.publicKey.id,
                    ctsPublicKey = ctsRawKeyPair.publicKey.body,
                    ctsPrivateKey = ctsPrivateKey.body
                )
            }
            // Keys are stored only after any backup returns, so a failing backup call leaves the
            // store untouched.
            storeRtsKeys(rtsRawKeyPair.publicKey, rtsPrivateKey.body)
            storeCtsKeys(ctsRawKeyPair.publicKey, ctsPrivateKey.body)
        } else if (ctsPrivateKey is DecryptedPrivateKey.Error) {
            // When the stored CTS secret cannot be decrypted, a fresh CTS pair is generated and
            // backed up. It then replaces the old pair in the local store.
            val newCtsKeys = keysBackupInteractor.generateCtsKeyPairAndBackupAsCtsUser(
                rtsUrl = userStateProvider.getRtsUrl(),
                rtsAuthToken = userTokenProvider.getRts(),
                rtsPublicKey = rtsRawKeyPair.publicKey.body,
                rtsPrivateKey = rtsPrivateKey.body,
                ctsUrl = userStateProvider.getCtsUrl(),
                ctsAuthToken = userTokenProvider.getCts()
            )
            storeRtsKeys(rtsRawKeyPair.publicKey, rtsPrivateKey.body)
            storeCtsKeys(newCtsKeys.kdcPublicKey, newCtsKeys.privateKey)
        }
    }

    /**
     * Used when the user has no CTS pair yet: only the RTS secret is decrypted, and a new CTS pair
     * is generated from it.
     */
    suspend fun restoreRtsUserWithNewCtsKeys(
        rtsRawKeyPair: RawKdcKeyPair.Existing,
        password: String
    ) {
        val rtsPrivateKey = keysDecryptInteractor.decryptRtsPrivateKey(rtsRawKeyPair.encryptedPrivateKey.body, password)
        if (rtsPrivateKey !is DecryptedPrivateKey.Decrypted) error("RTS-User keys not decrypted: wrong password.")

        val ctsPrivateKey = keysBackupInteractor.generateCtsKeyPairAndBackupAsCtsUser(
            rtsUrl = userStateProvider.getRtsUrl(),
            rtsAuthToken = userTokenProvider.getRts(),
            rtsPublicKey = rtsRawKeyPair.publicKey.body,
            rtsPrivateKey = rtsPrivateKey.body,
            ctsUrl = userStateProvider.getCtsUrl(),
            ctsAuthToken = userTokenProvider.getCts()
        )
        storeRtsKeys(rtsRawKeyPair.publicKey, rtsPrivateKey.body)
        storeCtsKeys(ctsPrivateKey.kdcPublicKey, ctsPrivateKey.privateKey)
    }

    /**
     * Plain RTS-only path: no server calls are made, only decryption and local storage.
     */
    suspend fun restoreRtsUserKeys(
        rtsRawKeyPair: RawKdcKeyPair.Existing,
        password: String
    ) {
        val rtsDecryptedPrivateKey = keysDecryptInteractor.decryptRtsPrivateKey(rtsRawKeyPair.encryptedPrivateKey.body, password)
        if (rtsDecryptedPrivateKey is DecryptedPrivateKey.Decrypted) {
            storeRtsKeys(rtsRawKeyPair.publicKey, rtsDecryptedPrivateKey.body)
        } else {
            error("RTS-User keys not decrypted: wrong password.")
        }
    }

    /**
     * Saves the public key with its server id, version and algo. The secret is saved under the id
     * "<userHuid>_cts" with version 1 and algo "xsalsa20"; for example, userHuid "u1" gives
     * "u1_cts".
     */
    private suspend fun storeCtsKeys(
        keys: KdcKey,
        sk: String
    ) = coroutineScope {
        myKeysStore.saveCtsPK(
            KeyData(
                keyId = keys.id,
                body = keys.body,
                version = keys.version,
                algo = keys.algo
            )
        )
        myKeysStore.saveCtsSK(
            KeyData(
                keyId = "${keys.userHuid}_cts",
                body = sk,
                version = 1,
                algo = "xsalsa20"
            )
        )
    }

    /**
     * Same layout as storeCtsKeys, but the secret id ends in "_rts"; for example, userHuid "u1"
     * gives "u1_rts".
     */
    private suspend fun storeRtsKeys(
        keys: KdcKey,
        sk: String
    ) = coroutineScope {
        myKeysStore.saveRtsPK(
            KeyData(
                keyId = keys.id,
                body = keys.body,
                version = keys.version,
                algo = keys.algo
            )
        )
        myKeysStore.saveRtsSK(
            KeyData(
                keyId = "${keys.userHuid}_rts",
                body = sk,
                version = 1,
                algo = "xsalsa20"
            )
        )
    }

    suspend fun restore(userKeys: UserRawKeys, password: String) {
        when (userKeys) {
            is UserRawKeys.RtsUser -> restoreRtsUserKeys(userKeys.rtsRawKeyPair, password)
            is UserRawKeys.CtsUser -> {
                when (val ctsKeys = userKeys.ctsRawKeyPair) {
                    is RawKdcKeyPair.Existing -> restoreCtsUserKeys(userKeys.rtsRawKeyPair, ctsKeys, password)
                    is RawKdcKeyPair.Empty -> restoreRtsUserWithNewCtsKeys(userKeys.rtsRawKeyPair, password)
                }
            }
        }
        // Reached only when the chosen path returns without throwing, so a wrong password leaves
        // the auth status unchanged.
        userStateManager.setUserAuthStatus(UserAuthStatus.KEYS_CREATED)
    }
}
