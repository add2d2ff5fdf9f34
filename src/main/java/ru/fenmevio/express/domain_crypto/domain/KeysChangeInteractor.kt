/*
 * Changes or regenerates a user's RTS keys and, for CTS-connected users, their CTS keys.
 * changeRtsKeyPairPassword reads the stored RTS pair from myKeysStore. It first re-backs up legacy
 * CTS keys under that pair through backupLegacyCtsKeys, then backs up the RTS secret key with the
 * new password. createNewRtsAndCtsPairs generates an RTS pair, then a CTS pair whose backup route
 * depends on the CTS connection, saves all four keys to myKeysStore and sets the auth status to
 * KEYS_CREATED. URLs and tokens are read from the providers on each call.
 */
package ru.fenmevio.express.domain_crypto.domain

import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.domain_crypto.model.MigrationStatus
import ru.fenmevio.express.domain_crypto.model.RawKdcKeyPair
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

/**
 * Описание интерактора смены ключей RTS-пользователя
 */
class KeysChangeInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val userTokenProvider: UserTokenProvider,
    private val myKeysStore: MyKeysStore,
    private val keysBackupInteractor: KeysBackupInteractor,
    private val keysRequestInteractor: KeysRequestInteractor,
) {

    /**
     * Если Legacy-ключи СТС, бэкапим их под уже существующим хранилищем ключей RTS.
     */
    private suspend fun backupLegacyCtsKeys(rtsPrivatePublicKey: KeyData, rtsPrivateSecretKey: KeyData) {
        // For users whose CTS status is not CONNECTED this method does nothing.
        if (userStateProvider.ctsStatus != CtsStatus.CONNECTED) return

        val ctsRawKeys = keysRequestInteractor.getCtsRawKeys(
            userStateProvider.rtsUrl,
            userTokenProvider.getRts(),
            userStateProvider.ctsUrl,
            userTokenProvider.getCts(),
        )

        // This check runs before the legacy test, so a missing local CTS secret key throws even
        // when the server pair is not legacy.
        val currentCtsKeyData = myKeysStore.ctsSK
            ?: throw IllegalStateException("CTS keys do not exist for CTS-user")

        // Only an existing pair marked LEGACY is backed up; any other RawKdcKeyPair result ends
        // the method with no backup.
        if (ctsRawKeys is RawKdcKeyPair.Existing && ctsRawKeys.migrationStatus == MigrationStatus.LEGACY) {
            // The server's CTS public key id and body are sent together with the locally stored
            // CTS secret key body and the RTS key bodies.
            keysBackupInteractor.backupLegacyCtsKeyPair(
                rtsPrivatePublicKey.body,
                rtsPrivateSecretKey.body,
                userStateProvider.ctsUrl,
                userTokenProvider.getCts(),
                ctsRawKeys.publicKey.id,
                ctsRawKeys.publicKey.body,
                currentCtsKeyData.body
            )
        }
    }

    /**
     * Сброс пароля RTS
     */
    suspend fun changeRtsKeyPairPassword(password: String) {
        val rtsPrivatePublicKey = myKeysStore.rtsPK
        val rtsPrivateSecretKey = myKeysStore.rtsSK
        // Both halves of the RTS pair are required; if either is missing, nothing is backed up.
        if (rtsPrivatePublicKey == null || rtsPrivateSecretKey == null) {
            throw IllegalStateException("RTS keys do not exist")
        }

        // If the legacy CTS backup throws, the RTS backup below is never attempted.
        backupLegacyCtsKeys(rtsPrivatePublicKey, rtsPrivateSecretKey)

        // The existing RTS secret key is re-backed up under the new password and the public key
        // id; no new keys are generated here.
        keysBackupInteractor.backupRtsPrivateKey(
            userStateProvider.rtsUrl,
            userTokenProvider.getRts(),
            rtsPrivatePublicKey.keyId,
            rtsPrivateSecretKey.body,
            password
        )
    }

    /**
     * Генерация новых RTS и СТС ключей.
     */
    suspend fun createNewRtsAndCtsPairs(password: String) {
        // The RTS pair is generated first because the CTS-connected branch needs its public key
        // body and private key.
        val generatedRtsKdcKeys = keysBackupInteractor.generateRtsKeyPairAndBackupOnRts(
            userStateProvider.rtsUrl,
            userTokenProvider.getRts(),
            password
        )

        val generatedCtsKdcKeys =  if (userStateProvider.ctsStatus != CtsStatus.CONNECTED) {
            keysBackupInteractor.generateCtsKeyPairAndBackupAsRtsUser(
                userStateProvider.rtsUrl,
                userTokenProvider.getRts()
            )
        } else {
            keysBackupInteractor.generateCtsKeyPairAndBackupAsCtsUser(
                userStateProvider.rtsUrl,
                userTokenProvider.getRts(),
                generatedRtsKdcKeys.kdcPublicKey.body,
                generatedRtsKdcKeys.privateKey,
                userStateProvider.ctsUrl,
                userTokenProvider.getCts()
            )
        }

        // Public keys keep the id, version and algo returned by the server.
        myKeysStore.saveRtsPK(
            KeyData(
                keyId = generatedRtsKdcKeys.kdcPublicKey.id,
                body = generatedRtsKdcKeys.kdcPublicKey.body,
                version = generatedRtsKdcKeys.kdcPublicKey.version,
                algo = generatedRtsKdcKeys.kdcPublicKey.algo
            )
        )
        myKeysStore.saveCtsPK(
            KeyData(
                keyId = generatedCtsKdcKeys.kdcPublicKey.id,
                body = generatedCtsKdcKeys.kdcPublicKey.body,
                version = generatedCtsKdcKeys.kdcPublicKey.version,
                algo = generatedCtsKdcKeys.kdcPublicKey.algo
            )
        )

        // Secret key ids are the user's huid plus a suffix, e.g. huid "u1" gives "u1_rts" and
        // "u1_cts", with a fixed version 1 and algo "xsalsa20".
        myKeysStore.saveRtsSK(
            KeyData(
                keyId = generatedRtsKdcKeys.kdcPublicKey.userHuid + "_rts",
                body = generatedRtsKdcKeys.privateKey,
                version = 1,
                algo = "xsalsa20"
            )
        )
        myKeysStore.saveCtsSK(
            KeyData(
                keyId = generatedCtsKdcKeys.kdcPublicKey.userHuid + "_cts",
                body = generatedCtsKdcKeys.privateKey,
                version = 1,
                algo = "xsalsa20"
            )
        )

        // This runs only after all four saves succeed; an exception earlier leaves the auth status
        // unchanged.
        userStateManager.setUserAuthStatus(UserAuthStatus.KEYS_CREATED)
    }
}
