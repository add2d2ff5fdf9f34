/*
 * Runs one easy login as a chain of suspending interactor calls and then starts key fetches as
 * async jobs in the caller's scope. The registration token drives the RTS confirm, which fixes the
 * user huid. An error response carrying a huid switches on the CTS branch: AD authentication, the
 * CTS server key and a second confirm. Key loading follows a dependency chain: each private key
 * waits on its public key, and CTS decryption needs the decrypted RTS key. All results are packed
 * into one EasyData for saveData.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.fenmevio.express.domain_crypto.KdcUserKey
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyData
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.RtsConfirmResult
import ru.fenmevio.express.feature_auth_enter_phone.model.EasyLoginException
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

/**
 * Coroutine body of the easy login of [EasyLoginInteractor]: registers and confirms the user,
 * loads and decrypts the RTS (and, for CTS users, the CTS) keys and saves the result.
 */
internal class EasyLoginFlow(
    private val interactor: EasyLoginInteractor,
    private val user: EasyUser,
    private val phoneNumber: String,
    private val serverUrl: String,
    private val sessionKey: String
) {
    /**
     * Returns whatever saveData returns; exceptions thrown inside the async blocks reach the
     * caller when those blocks are awaited.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        val token = interactor.performRegister(user, phoneNumber, serverUrl)

        val serverPK = interactor.cryptoInteractor.getServerPublicKey(serverUrl)

        val pushToken = interactor.pushTokenProvider.get()

        var authToken: String?
        val userHuid: String
        var clientServerPK: String? = null

        val confirmResponse = interactor.getRtsConfirm(user, phoneNumber, serverUrl, token)

        val confirmResult = confirmResponse as? RtsConfirmResult.Result
        // Stays null for an error response and can only be filled later by the CTS confirm.
        authToken = confirmResult?.result?.authToken

        val confirmError = confirmResponse as? RtsConfirmResult.Error
        userHuid = when (confirmResponse) {
            is RtsConfirmResult.Result -> confirmResponse.result.userHuid
            is RtsConfirmResult.Error -> confirmResponse.error.userHuid
        }
        // A user huid in the confirm error marks an existing CTS user
        val isCtsExist = confirmError?.error?.userHuid != null

        val adAuthResult = if (isCtsExist) {
            interactor.adAuthInteractor.adAuthenticate(
                user.ctsUrl,
                user.ctsLogin,
                user.ctsPassword,
                phoneNumber,
                userHuid,
                user.ctsDomain
            )
        } else null

        // The second confirm runs only after AD authentication, and its token replaces the null
        // one from the first confirm.
        if (isCtsExist) {
            clientServerPK = interactor.cryptoInteractor.getServerPublicKey(user.ctsUrl)
            val afterCtsAuthConfirmResponse = interactor.setRtsConfirmAfterCts(user, phoneNumber, serverUrl, token)
            authToken = afterCtsAuthConfirmResponse.authToken
        }


        // A non-CTS error response arrives here with a null token and ends the login.
        if (authToken == null) {
            throw EasyLoginException("Empty user auth token")
        }

        // The RTS and CTS public-key lookups start at the same time; a missing rts_pk entry throws
        // when this job is awaited.
        val deferredPK = scope.async {
            interactor.cryptoInteractor.getPublicKeys(serverUrl, userHuid).find {
                it.kind == "rts_pk"
            } ?: throw EasyLoginException("Empty rts public key")
        }

        val ctsPKdeferred = scope.async {
            if (isCtsExist) {
                interactor.cryptoInteractor.getPublicKeys(user.ctsUrl, userHuid).find {
                    it.kind == "cts_pk"
                }
            } else {
                null
            }
        }


        // Waits for the RTS public key and then fetches the matching encrypted private key with
        // the confirmed auth token.
        val deferredEncryptedPrivate = scope.async {
            val rtsKeys = deferredPK.await()

            interactor.getPrivateKey(rtsKeys, authToken, serverUrl)
                ?: throw EasyLoginException("Empty rts private key")
        }

        // A missing cts_pk entry or a null AD result makes this job yield null instead of failing
        // the login.
        val deferredEncryptedCtsPrivate = scope.async {
            if (isCtsExist && adAuthResult != null) {
                val ctsPK = ctsPKdeferred.await() ?: return@async null
                interactor.getPrivateKey(ctsPK, adAuthResult.accessToken, user.ctsUrl)
            } else {
                null
            }
        }

        val encryptedPrivate = deferredEncryptedPrivate.await()

        val decryptedPrivateKey = interactor.decryptRtsPrivateKey(encryptedPrivate, userHuid, user.rtsPassword)

        val decryptedCtsPrivateKey: KdcUserKey? = if (isCtsExist) {
            deferredEncryptedCtsPrivate.await()?.let {
                // Receives the RTS public-key entry and the already decrypted RTS private key, so
                // RTS decryption must finish first.
                interactor.decryptCtsPrivateKey(deferredPK.await(), it, userHuid, decryptedPrivateKey)
            }
        } else null
        // These jobs have already completed, so awaiting them again returns the stored result
        // without fetching again.
        val rtsPrivateKey = deferredPK.await()
        val ctsPublicKey = ctsPKdeferred.await()

        val data = EasyData(
            phoneNumber,
            userHuid,
            isCtsExist,
            serverPK,
            clientServerPK,
            authToken,
            adAuthResult,
            rtsPrivateKey,
            ctsPublicKey,
            decryptedPrivateKey,
            decryptedCtsPrivateKey,
            pushToken
        )

        return interactor.saveData(user, data, sessionKey)
    }
}
