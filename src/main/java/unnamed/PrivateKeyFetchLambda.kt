/*
 * A suspending helper that asks the interactor's cryptoInteractor for a private key, passing the
 * tenant, the login and the key's keyId.
 */
package unnamed

import ru.fenmevio.express.domain_crypto.KdcUserKey
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor

suspend fun fetchPrivateKey(
    interactor: EasyLoginInteractor,
    tenantId: String,
    userLogin: String,
    userKey: KdcUserKey,
) = interactor.cryptoInteractor.getPrivateKey(tenantId, userLogin, userKey.keyId)
