/*
 * Persists an easy login's results in a fixed order: crypto keys, then country code, phone, udid
 * and name in user state, then the push and auth tokens, and last the user huid. The coroutine
 * scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyData
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

class SaveLoginDataLambda(
    private val interactor: EasyLoginInteractor,
    private val data: EasyData,
    private val countryCode: String,
    private val user: EasyUser
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The server RTS public key has its own save call, while the public key and the decrypted
        // private key both go through saveKey.
        val cryptoInteractor = this.interactor.cryptoInteractor
        cryptoInteractor.saveServerRtsPubKey(this.data.rtsPublicServerKey)
        cryptoInteractor.saveKey(this.data.rtsPublicKey)
        cryptoInteractor.saveKey(this.data.decryptedRtsPrivateKey)
        val userStateManager = this.interactor.userStateManager
        val tokensStore = this.interactor.tokensStore
        userStateManager.saveCountryCode(this.countryCode)
        userStateManager.setUserPhone(this.user.phone)
        userStateManager.setUserUdid(this.data.udid)
        userStateManager.saveUserName(this.user.name)
        tokensStore.savePushToken(this.data.pushToken)
        tokensStore.saveRtsToken(this.data.authToken)
        // The huid is saved last, so if any earlier call throws, it is never stored.
        userStateManager.saveUserHuid(this.data.huid)
    }
}
